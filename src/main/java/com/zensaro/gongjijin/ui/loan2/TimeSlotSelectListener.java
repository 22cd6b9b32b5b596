/*
 * Handles a choice in the time-slot dialog. It writes the chosen index, label and code into the
 * form's timeSlotView tags, where the dialog and the form's submit read them back.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.ListCallbackSingleChoice;
import com.zensaro.gongjijin.R;

class TimeSlotSelectListener
    implements ListCallbackSingleChoice
{

    final ReservationFormFragment owner;

    TimeSlotSelectListener(ReservationFormFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charsequence)
    {
        // Kept so the dialog preselects this item when it is reopened.
        owner.timeSlotView.setTag(R.id.index, Integer.valueOf(i));
        owner.timeSlotView.setText(charsequence);
        // The code tag holds the time slot code sent with the reservation
        switch (i) {
            case 0:
                owner.timeSlotView.setTag(R.id.code, "01");
                break;
            case 1:
                owner.timeSlotView.setTag(R.id.code, "02");
                break;
        }
        // Returning true accepts the selection.
        return true;
    }
}
