package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards home button clicks to handleClick, which shows HomeFragment.
 */
class AccountThirdActionClickListener implements View.OnClickListener {
    final AccountMergeViewsFragment fragment;

    AccountThirdActionClickListener(AccountMergeViewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.handleClick(view);
    }
}
