/*
 * Forwards each click to the owning fragment's onButtonClick, passing the clicked view along
 * unchanged.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

class HomeLinkClickListener implements View.OnClickListener {
    final ExtractionPageFragment owner;

    HomeLinkClickListener(ExtractionPageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick(view);
    }
}
