/*
 * Relays each click, along with the clicked view, to onButtonClick on the
 * OverdueRepaymentFragmentImpl passed in at construction. It keeps no other state.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards date-field clicks to onButtonClick, which opens the date picker.
 */
class OverdueDateClickListener implements View.OnClickListener {
    final OverdueRepaymentFragmentImpl owner;

    OverdueDateClickListener(OverdueRepaymentFragmentImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick(view);
    }
}
