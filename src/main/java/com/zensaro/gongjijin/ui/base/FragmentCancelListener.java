package com.zensaro.gongjijin.ui.base;

import android.content.DialogInterface;

/**
 * 功能描述: 取消回调
 */

class FragmentCancelListener implements DialogInterface.OnCancelListener
{
	final BaseFragment fragment;

	FragmentCancelListener(BaseFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Cancelling the loading dialog makes the fragment show its placeholder view.
	 */
	@Override public void onCancel(DialogInterface dialog) {
		fragment.createPlaceholderView();
	}
}
