/*
 * Ignores the clicked view and calls onSubmitClick on the OverdueRepaymentFragmentImpl given at
 * construction. It holds no other state.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards submit-button clicks to the fragment's onSubmitClick.
 */
class OverdueSubmitClickListener implements View.OnClickListener {
    final OverdueRepaymentFragmentImpl owner;

    OverdueSubmitClickListener(OverdueRepaymentFragmentImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onSubmitClick();
    }
}
