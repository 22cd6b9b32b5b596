/*
 * Forwards cancellation of an activity's loading dialog to BaseActivity.onLoadingCancel, so a
 * subclass can stop its pending work.
 */
package com.zensaro.gongjijin.ui.base;

import android.content.DialogInterface;

class ActivityCancelListener implements DialogInterface.OnCancelListener {

	final BaseActivity activity;

	ActivityCancelListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override public void onCancel(DialogInterface dialog) {
		activity.onLoadingCancel();
	}
}
