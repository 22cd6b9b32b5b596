package com.zensaro.gongjijin.ui.loan2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zensaro.gongjijin.App;

/**
 * The amount is read from the field when onPositive runs, not when the dialog was built. In settlement mode
 * the field is locked.
 */
class ConfirmRepaymentListener extends MaterialDialog.ButtonCallback {
    final EarlyRepaymentFragment fragment;

    ConfirmRepaymentListener(EarlyRepaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);
        this.fragment.presenter
                .applyRepayment(App.getInstance().getLoginUser().getZjh(),
                        (this.fragment.amountInput.getText().toString()), 1);
    }
}
