package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards submit clicks to onSubmitClick, which checks the agreement box first.
 */
class SubmitClickListener2
        implements View.OnClickListener {

    final WithdrawFragmentImpl fragment;

    SubmitClickListener2(WithdrawFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onSubmitClick();
    }

}
