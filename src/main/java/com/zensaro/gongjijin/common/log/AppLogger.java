/*
 * Only when enabled is true does msg reach Log.v under tag; otherwise the call does nothing.
 */
package com.zensaro.gongjijin.common.log;

import android.util.Log;

/**
 * Verbose log lines that the caller switches on or off.
 */
public class AppLogger {

	public static void verbose(boolean enabled, String tag, String msg) {
		if (enabled) {
			Log.v(tag, msg);
		}
	}
}
