/*
 * Holds the OverdueRepaymentFragmentImpl that built it and passes every click, with its view, to
 * that fragment's onButtonClick. It has no logic of its own.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards home-link clicks to onButtonClick, which shows the home page.
 */
class OverdueHomeClickListener implements View.OnClickListener {
    final OverdueRepaymentFragmentImpl owner;

    OverdueHomeClickListener(OverdueRepaymentFragmentImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick(view);
    }
}
