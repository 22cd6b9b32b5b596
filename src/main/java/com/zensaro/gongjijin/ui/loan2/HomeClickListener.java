/*
 * Forwards a click to the owner's onButtonClick, passing the clicked view along unchanged.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

class HomeClickListener
    implements View.OnClickListener
{

    final WithdrawalReservationFragmentImpl owner;

    HomeClickListener(WithdrawalReservationFragmentImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick(view);
    }
}
