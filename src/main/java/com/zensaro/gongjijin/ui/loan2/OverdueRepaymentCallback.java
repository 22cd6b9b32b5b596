/*
 * Sends an overdue-repayment request's progress to the presenter's view. The loading message shows
 * on start and hides on retry. An accepted reply opens result screen 103 with the presenter's loan
 * info and the reply as arguments, any other reply shows its transdesc in an alert, and a null
 * reply is ignored.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;

import com.afollestad.materialdialogs.GravityEnum;
import com.zensaro.gongjijin.bean.CHYQDKResult;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.main.MainActivity;

class OverdueRepaymentCallback extends SimpleResponseCallback<CHYQDKResult> {
    final LoanInfoPresenter presenter;

    OverdueRepaymentCallback(LoanInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.showLoading("正在提交");
    }

    @Override
    public void onSuccess(CHYQDKResult result) {
        if (result != null) {
            // Only transcode "0" means accepted. The constant-first comparison makes a null
            // transcode fall to the alert.
            if ("0".equals(result.getTranscode())) {
                Bundle args = new Bundle();
                args.putSerializable("CHYQDK", presenter.loanInfo);
                args.putSerializable("CHYQDKResult", result);
                ((MainActivity) presenter.activity).startFragment("偿还逾期贷款受理结果", 103, args);
            } else {
                presenter.view.showAlert("提示",result.getTransdesc(), GravityEnum.START, false);
            }
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        presenter.view.hideLoading();
    }
}
