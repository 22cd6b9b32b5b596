/*
 * Forwards each click to onButtonClick on its owner, handing over the clicked view so the owner
 * can tell sources apart.
 */
package com.zensaro.gongjijin.ui.other;

import android.view.View;

class PhoneSettingSendCodeListener implements View.OnClickListener {
    final PhoneSettingFragmentViews owner;

    PhoneSettingSendCodeListener(PhoneSettingFragmentViews fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick(view);
    }
}
