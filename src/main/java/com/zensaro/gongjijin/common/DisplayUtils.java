/*
 * Multiplies by the screen density and adds 0.5 before the int cast truncates: 15 dp at density
 * 1.5 gives 22.5 + 0.5 = 23 px.
 */
package com.zensaro.gongjijin.common;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels of the current screen.
 */
public class DisplayUtils {

	public static int dpToPx(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f);
	}
}
