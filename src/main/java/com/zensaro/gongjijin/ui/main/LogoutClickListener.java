/*
 * Click listener that hands every click on its view to the user center fragment's onViewClick.
 */
package com.zensaro.gongjijin.ui.main;

import android.view.View;

class LogoutClickListener
    implements View.OnClickListener
{

    final UserCenterFragmentBinder fragment;

    LogoutClickListener(UserCenterFragmentBinder fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.onViewClick(view);
    }

}
