package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards submit-button clicks to the fragment's onSubmitClick.
 */
class PageSubmitClickListener implements View.OnClickListener {
    final GuaranteePageFragment owner;

    PageSubmitClickListener(GuaranteePageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onSubmitClick();
    }
}
