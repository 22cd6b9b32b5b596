package com.zensaro.gongjijin.ui.main;

import android.view.View;

class FirstItemClickListener
    implements View.OnClickListener
{

    final UserCenterFragmentBinder fragment;

    FirstItemClickListener(UserCenterFragmentBinder fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.onViewClick(view);
    }

}
