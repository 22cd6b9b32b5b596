/*
 * Forwards a click on its view to the owner's onAgreeClick, ignoring which view was clicked.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

class AgreeClickListener
    implements View.OnClickListener
{

    final WithdrawalReservationFragmentImpl owner;

    AgreeClickListener(WithdrawalReservationFragmentImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onAgreeClick();
    }
}
