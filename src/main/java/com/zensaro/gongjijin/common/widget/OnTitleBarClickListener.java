/*
 * Receives clicks on the title bar's left and right image buttons.
 */
package com.zensaro.gongjijin.common.widget;

import android.widget.ImageButton;

public interface OnTitleBarClickListener {
	void onLeftButtonClick(ImageButton button);
	void onRightButtonClick(ImageButton button);
}
