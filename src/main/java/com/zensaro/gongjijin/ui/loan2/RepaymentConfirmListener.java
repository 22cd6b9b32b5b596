package com.zensaro.gongjijin.ui.loan2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zensaro.gongjijin.App;

/**
 * Dialog listener that submits the overdue repayment after calling super.onPositive. It sends the account
 * number, the entered amount, null extra info, the date text and flag 1.
 */
class RepaymentConfirmListener extends MaterialDialog.ButtonCallback {
    final OverdueRepaymentFragment owner;

    RepaymentConfirmListener(OverdueRepaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPositive(MaterialDialog materialdialog) {
        super.onPositive(materialdialog);
        owner.presenter.applyRepayment(App.getInstance().getLoginUser().getGjjzh(), owner.amountInput.getText().toString(), null, owner.dateView.getText().toString(), 1);
    }
}
