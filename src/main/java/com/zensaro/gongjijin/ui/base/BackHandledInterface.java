/*
 * Implemented by hosts that keep the fragment which should see back presses first.
 */
package com.zensaro.gongjijin.ui.base;

public interface BackHandledInterface {
	void registerBackHandler(BackHandledFragment backHandledFragment);
}
