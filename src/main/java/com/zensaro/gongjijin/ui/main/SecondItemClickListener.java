package com.zensaro.gongjijin.ui.main;

import android.view.View;

class SecondItemClickListener
    implements View.OnClickListener
{

    final UserCenterFragmentBinder fragment;

    SecondItemClickListener(UserCenterFragmentBinder fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.onViewClick(view);
    }

}
