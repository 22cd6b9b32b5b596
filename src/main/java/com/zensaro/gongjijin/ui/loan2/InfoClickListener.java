/*
 * Forwards each click to the owner's onButtonClick, so the owning fragment decides by view what
 * happens.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

class InfoClickListener
    implements View.OnClickListener
{

    final WithdrawalReservationFragmentImpl owner;

    InfoClickListener(WithdrawalReservationFragmentImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick(view);
    }
}
