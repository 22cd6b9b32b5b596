/*
 * Keeps a reference to one LoanTermFragmentImpl and calls its onSubmitClick on every click. The
 * listener does nothing else and changes no state.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards confirm clicks to onSubmitClick. The clicked view is not passed on.
 */
class LoanTermSubmitClickListener implements View.OnClickListener {
    final LoanTermFragmentImpl fragment;

    LoanTermSubmitClickListener(LoanTermFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onSubmitClick();
    }
}
