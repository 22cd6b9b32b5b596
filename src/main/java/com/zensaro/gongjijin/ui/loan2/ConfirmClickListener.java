/*
 * Forwards a confirm-button click to the fragment's onAgreeClick, ignoring which view was clicked.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final AccountMergeViewsFragment fragment;

    ConfirmClickListener(AccountMergeViewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onAgreeClick();
    }
}
