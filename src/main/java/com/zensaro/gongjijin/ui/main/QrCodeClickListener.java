/*
 * Forwards each click to the bound UserCenterFragmentBinder's onViewClick, which receives the
 * clicked view itself.
 */
package com.zensaro.gongjijin.ui.main;

import android.view.View;

class QrCodeClickListener
    implements View.OnClickListener
{

    final UserCenterFragmentBinder fragment;

    QrCodeClickListener(UserCenterFragmentBinder fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.onViewClick(view);
    }

}
