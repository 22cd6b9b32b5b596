package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

/**
 * Forwards date clicks to the fragment's shared onButtonClick handler, which switches by id.
 */
class DateClickListener
    implements View.OnClickListener
{

    final GeneratedReservationFragment owner;

    DateClickListener(GeneratedReservationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onButtonClick(view);
    }
}
