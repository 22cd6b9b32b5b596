package com.zensaro.gongjijin.ui.main;

import android.view.View;

class ThirdItemClickListener
    implements View.OnClickListener
{

    final UserCenterFragmentBinder fragment;

    ThirdItemClickListener(UserCenterFragmentBinder fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.onViewClick(view);
    }

}
