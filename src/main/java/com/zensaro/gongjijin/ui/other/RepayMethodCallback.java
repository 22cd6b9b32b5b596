/*
 * Puts the chosen repayment-method label in the field and tags it with the one-based index as a
 * string, so the first item gives "1". Returning true accepts the choice.
 */
package com.zensaro.gongjijin.ui.other;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zensaro.gongjijin.R;

class RepayMethodCallback
    implements MaterialDialog.ListCallbackSingleChoice
{

    final LoanCalcFragment outer;

    RepayMethodCallback(LoanCalcFragment loancalcfragment){
        outer = loancalcfragment;
    }

    @Override
    public boolean onSelection(MaterialDialog materialdialog, View view, int i, CharSequence charsequence){
        outer.repayMethodText.setText(charsequence);
        outer.repayMethodText.setTag(R.id.timetag, (i + 1) + "");
        return true;
    }
}
