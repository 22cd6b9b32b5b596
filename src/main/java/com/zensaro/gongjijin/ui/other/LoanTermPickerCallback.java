package com.zensaro.gongjijin.ui.other;

import android.widget.NumberPicker;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zensaro.gongjijin.R;

/**
 * Turns the picked term into display text, a tag and a rate lookup.
 */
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
        StringBuilder stringbuilder = new StringBuilder();
        TextView textview = outer.termText;
        StringBuilder stringbuilder1 = stringbuilder.append(i).append("\u5E74\uFF08");
        // Period count in months: 20 years gives 240.
        int j = i * 12;
        textview.setText(stringbuilder1.append(j).append("\u671F\uFF09").toString());
        // The Integer tag is read later as DKNX.
        outer.termText.setTag(R.id.timetag, Integer.valueOf(i));
        // Each new term triggers a new lookup that replaces the benchmark rate.
        outer.requestRate(i);
    }
}
