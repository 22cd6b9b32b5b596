/*
 * Passes the clicked view to WithdrawFragmentImpl.onClick. The listener keeps only the fragment
 * reference and makes no checks of its own.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards detail-link clicks to onClick, which shows the message dialog for that id.
 */
class WithdrawDetailClickListener
        implements View.OnClickListener {

    final WithdrawFragmentImpl fragment;

    WithdrawDetailClickListener(WithdrawFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onClick(view);
    }

}
