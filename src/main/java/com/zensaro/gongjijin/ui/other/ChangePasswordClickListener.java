/*
 * Forwards every click it receives to onSubmitClick on its owner, passing the clicked view
 * unchanged.
 */
package com.zensaro.gongjijin.ui.other;

import android.view.View;

class ChangePasswordClickListener implements View.OnClickListener {
    final ChangePasswordFragmentViews owner;

    ChangePasswordClickListener(ChangePasswordFragmentViews fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        owner.onSubmitClick(view);
    }
}
