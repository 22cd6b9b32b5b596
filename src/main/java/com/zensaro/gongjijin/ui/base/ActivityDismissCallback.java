package com.zensaro.gongjijin.ui.base;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * When finishOnDismiss is true, b finishes the activity after the base handling runs.
 */
class ActivityDismissCallback extends com.afollestad.materialdialogs.i {

	final BaseActivity activity;
	final boolean finishOnDismiss;

	ActivityDismissCallback(BaseActivity activity, boolean finishOnDismiss) {
		this.activity = activity;
		this.finishOnDismiss = finishOnDismiss;
	}

	@Override public void b(MaterialDialog dialog) {
		super.b(dialog);
		if (finishOnDismiss) {
			activity.finish();
		}
	}
}
