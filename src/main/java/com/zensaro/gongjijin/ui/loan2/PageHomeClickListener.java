package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards home-link clicks to onButtonClick, which shows the home page.
 */
class PageHomeClickListener implements View.OnClickListener {
    final GuaranteePageFragment owner;

    PageHomeClickListener(GuaranteePageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick(view);
    }
}
