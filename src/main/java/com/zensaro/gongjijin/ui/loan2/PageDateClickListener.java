package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards date-field clicks to onButtonClick, which opens the date picker.
 */
class PageDateClickListener implements View.OnClickListener {
    final GuaranteePageFragment owner;

    PageDateClickListener(GuaranteePageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick(view);
    }
}
