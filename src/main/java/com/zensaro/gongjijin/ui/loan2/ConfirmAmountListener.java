/*
 * Positive-button handler for the preview dialog that EarlyRepaymentFragment.showPreview opens. It
 * resubmits the fixed amount captured there, already multiplied by 10000, with day "1" and prepay
 * 1, so RepaymentSubmitCallback opens the result page instead of another preview.
 */
package com.zensaro.gongjijin.ui.loan2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zensaro.gongjijin.App;

class ConfirmAmountListener extends MaterialDialog.ButtonCallback {
    final EarlyRepaymentFragment fragment;

    final int amount;

    ConfirmAmountListener(EarlyRepaymentFragment fragment, int amount) {
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);
        this.fragment.presenter
                .submitRepayment(App.getInstance().getLoginUser().getZjh(),
                        "" + this.amount, "1", 1);
    }
}
