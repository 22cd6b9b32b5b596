package com.zensaro.gongjijin.ui.base;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zensaro.gongjijin.ui.main.MainActivity;

/**
 * When finishOnDismiss is true, onPositive pops one fragment through MainActivity, so the host must
 * be MainActivity.
 */
class FragmentDismissCallback extends MaterialDialog.ButtonCallback {

	final BaseFragment fragment;
	final boolean finishOnDismiss;

	FragmentDismissCallback(BaseFragment fragment, boolean finishOnDismiss) {
		this.fragment = fragment;
		this.finishOnDismiss = finishOnDismiss;
	}

	@Override public void onPositive(MaterialDialog dialog) {
		super.onPositive(dialog);
		if (finishOnDismiss) {
			((MainActivity) fragment.activity).popFragment(false);
		}
	}
}
