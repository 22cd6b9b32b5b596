package com.zensaro.gongjijin.ui.base;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * When finishOnDismiss is true, onPositive finishes the activity after the base handling runs.
 */
class ActivityDismissCallback extends MaterialDialog.ButtonCallback {

	final BaseActivity activity;
	final boolean finishOnDismiss;

	ActivityDismissCallback(BaseActivity activity, boolean finishOnDismiss) {
		this.activity = activity;
		this.finishOnDismiss = finishOnDismiss;
	}

	@Override public void onPositive(MaterialDialog dialog) {
		super.onPositive(dialog);
		if (finishOnDismiss) {
			activity.finish();
		}
	}
}
