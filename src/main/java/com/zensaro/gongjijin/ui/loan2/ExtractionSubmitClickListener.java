/*
 * Ignores which view was clicked and calls onSubmitClick on the ExtractionPageFragment passed to
 * the constructor. It holds no other state.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards submit-button clicks to the fragment's onSubmitClick.
 */
class ExtractionSubmitClickListener implements View.OnClickListener {
    final ExtractionPageFragment owner;

    ExtractionSubmitClickListener(ExtractionPageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onSubmitClick();
    }
}
