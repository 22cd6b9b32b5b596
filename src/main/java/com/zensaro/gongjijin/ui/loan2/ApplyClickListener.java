/*
 * Forwards each click to the fragment's handleClick, so the fragment decides by view what happens.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

class ApplyClickListener
        implements View.OnClickListener {

    final LoanQuotaFragmentImpl fragment;

    ApplyClickListener(LoanQuotaFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.handleClick(view);
    }

}
