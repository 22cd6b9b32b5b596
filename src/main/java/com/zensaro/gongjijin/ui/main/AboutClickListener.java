/*
 * Hands every click, with its view, to onViewClick on the UserCenterFragmentBinder given to the
 * constructor.
 */
package com.zensaro.gongjijin.ui.main;

import android.view.View;

class AboutClickListener
    implements View.OnClickListener
{

    final UserCenterFragmentBinder fragment;

    AboutClickListener(UserCenterFragmentBinder fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.onViewClick(view);
    }

}
