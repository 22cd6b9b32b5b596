/*
 * Holds one AccountMergeViewsFragment and calls its handleClick with whatever view was clicked, so
 * the fragment decides what the click does.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards date clicks to handleClick, which opens the date picker.
 */
class AccountDateClickListener implements View.OnClickListener {
    final AccountMergeViewsFragment fragment;

    AccountDateClickListener(AccountMergeViewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.handleClick(view);
    }
}
