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
	 * Cancelling the loading dialog calls the fragment's onLoadingCancel.
	 */
	@Override public void onCancel(DialogInterface dialog) {
		fragment.onLoadingCancel();
	}
}
