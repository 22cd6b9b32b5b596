/*
 * Passes every click on its view to the UserCenterFragmentBinder's onViewClick, with the view as
 * the only argument.
 */
package com.zensaro.gongjijin.ui.main;

import android.view.View;

class PhoneSettingClickListener
    implements View.OnClickListener
{

    final UserCenterFragmentBinder fragment;

    PhoneSettingClickListener(UserCenterFragmentBinder fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.onViewClick(view);
    }

}
