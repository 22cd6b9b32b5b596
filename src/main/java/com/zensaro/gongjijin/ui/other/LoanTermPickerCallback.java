/*
 * On the dialog's positive button, writes the picked number of years and the matching month count
 * into the term field. It tags the field with the years as an Integer and asks the fragment for
 * that term's rate.
 */
package com.zensaro.gongjijin.ui.other;

import android.widget.NumberPicker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zensaro.gongjijin.R;

class LoanTermPickerCallback extends MaterialDialog.ButtonCallback {

    final LoanCalcFragment outer;
    final NumberPicker picker;

    LoanTermPickerCallback(LoanCalcFragment loancalcfragment, NumberPicker numberpicker){
        outer = loancalcfragment;
        picker = numberpicker;
    }

    @Override
    public void onPositive(MaterialDialog materialdialog){
        super.onPositive(materialdialog);
        int i = picker.getValue();
        // For example, a pick of 5 shows 5 and 60, which is 5 × 12.
        outer.termText.setText(i + "\u5E74\uFF08" + i * 12 + "\u671F\uFF09");
        outer.termText.setTag(R.id.timetag, Integer.valueOf(i));
        outer.requestRate(i);
    }
}
