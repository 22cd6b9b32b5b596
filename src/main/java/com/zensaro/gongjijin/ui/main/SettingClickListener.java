package com.zensaro.gongjijin.ui.main;

import android.view.View;

class SettingClickListener
    implements View.OnClickListener
{

    final UserCenterFragmentBinder fragment;

    SettingClickListener(UserCenterFragmentBinder fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.onViewClick(view);
    }

}
