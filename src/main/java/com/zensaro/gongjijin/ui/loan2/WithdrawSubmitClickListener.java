/*
 * Drops the clicked view and calls onSubmitClick on the WithdrawFragmentImpl passed to the
 * constructor. The listener keeps no other state.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards submit clicks to onSubmitClick, which checks the agreement box first.
 */
class WithdrawSubmitClickListener
        implements View.OnClickListener {

    final WithdrawFragmentImpl fragment;

    WithdrawSubmitClickListener(WithdrawFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onSubmitClick();
    }

}
