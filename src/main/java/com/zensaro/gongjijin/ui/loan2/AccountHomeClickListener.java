/*
 * Has no logic of its own: each click goes, with its view, to handleClick on the
 * AccountMergeViewsFragment given to the constructor.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards home button clicks to handleClick, which shows DisclaimerFragmentViews.
 */
class AccountHomeClickListener implements View.OnClickListener {
    final AccountMergeViewsFragment fragment;

    AccountHomeClickListener(AccountMergeViewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.handleClick(view);
    }
}
