/*
 * Forwards each click to the fragment's handleClick, the same target that ApplyClickListener uses.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

class RecordClickListener
        implements View.OnClickListener {

    final LoanQuotaFragmentImpl fragment;

    RecordClickListener(LoanQuotaFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.handleClick(view);
    }

}
