package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards records-link clicks to onClick, where the view id picks the action.
 */
class InfoClickListener
        implements View.OnClickListener {

    final WithdrawFragmentImpl fragment;

    InfoClickListener(WithdrawFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onClick(view);
    }

}
