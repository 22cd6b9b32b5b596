/*
 * Relays every click, together with the clicked view, to onButtonClick on the LoanTermFragmentImpl
 * that created it. It keeps no state of its own.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards action button clicks to onButtonClick with the clicked view.
 */
class LoanTermActionClickListener implements View.OnClickListener {
    final LoanTermFragmentImpl fragment;

    LoanTermActionClickListener(LoanTermFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onButtonClick(view);
    }
}
