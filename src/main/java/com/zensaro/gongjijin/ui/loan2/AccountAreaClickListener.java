/*
 * Passes every click it receives, with the clicked view, to handleClick on the
 * AccountMergeViewsFragment it was built with, and keeps no other state.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards area clicks to handleClick, which opens the outlet list.
 */
class AccountAreaClickListener implements View.OnClickListener {
    final AccountMergeViewsFragment fragment;

    AccountAreaClickListener(AccountMergeViewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.handleClick(view);
    }
}
