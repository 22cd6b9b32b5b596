package com.zensaro.gongjijin.ui.base;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zensaro.gongjijin.ui.main.MainActivity;

/**
 * When clearBackStackOnDismiss is true, onPositive pops one fragment through MainActivity, so the host must
 * be MainActivity.
 */
class FragmentDismissCallback extends MaterialDialog.ButtonCallback {

	final BaseFragment fragment;
	final boolean clearBackStackOnDismiss;

	FragmentDismissCallback(BaseFragment fragment, boolean clearBackStackOnDismiss) {
		this.fragment = fragment;
		this.clearBackStackOnDismiss = clearBackStackOnDismiss;
	}

	@Override public void onPositive(MaterialDialog dialog) {
		super.onPositive(dialog);
		if (clearBackStackOnDismiss) {
			((MainActivity) fragment.activity).popFragment(false);
		}
	}
}
