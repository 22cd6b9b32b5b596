/*
 * Puts the chosen float-rate label in the field and tags it with the index times 0.1 as a string,
 * so index 1 gives "0.1". Returning true accepts the choice.
 */
package com.zensaro.gongjijin.ui.other;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zensaro.gongjijin.R;

class RateSelectCallback
    implements MaterialDialog.ListCallbackSingleChoice
{

    final LoanCalcFragment outer;

    RateSelectCallback(LoanCalcFragment loancalcfragment){
        outer = loancalcfragment;
    }

    @Override
    public boolean onSelection(MaterialDialog materialdialog, View view, int i, CharSequence charsequence){
        outer.floatRateText.setText(charsequence);
        outer.floatRateText.setTag(R.id.timetag, 0.1F * i + "");
        return true;
    }
}
