/*
 * Holds one WithdrawFragmentImpl and forwards every click, unchanged and with its view, to that
 * fragment's onClick method.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards records-link clicks to onClick, where the view id picks the action.
 */
class WithdrawRecordsClickListener
        implements View.OnClickListener {

    final WithdrawFragmentImpl fragment;

    WithdrawRecordsClickListener(WithdrawFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onClick(view);
    }

}
