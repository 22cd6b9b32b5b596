/*
 * Passes every click straight to onButtonClick on its owner, together with the view that was
 * clicked.
 */
package com.zensaro.gongjijin.ui.other;

import android.view.View;

class PhoneSettingSubmitListener implements View.OnClickListener {
    final PhoneSettingFragmentViews owner;

    PhoneSettingSubmitListener(PhoneSettingFragmentViews fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick(view);
    }
}
