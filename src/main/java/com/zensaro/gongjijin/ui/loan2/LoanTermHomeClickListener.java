/*
 * Holds one LoanTermFragmentImpl and hands each click, with the clicked view, to its
 * onButtonClick. Nothing else happens here and no state changes.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards home button clicks to onButtonClick, the same method as the action button.
 */
class LoanTermHomeClickListener implements View.OnClickListener {
    final LoanTermFragmentImpl fragment;

    LoanTermHomeClickListener(LoanTermFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onButtonClick(view);
    }
}
