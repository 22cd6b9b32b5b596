/*
 * Click listener tied to one UserCenterFragmentBinder; each click hands the clicked view unchanged
 * to its onViewClick.
 */
package com.zensaro.gongjijin.ui.main;

import android.view.View;

class PasswordResetClickListener
    implements View.OnClickListener
{

    final UserCenterFragmentBinder fragment;

    PasswordResetClickListener(UserCenterFragmentBinder fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.onViewClick(view);
    }

}
