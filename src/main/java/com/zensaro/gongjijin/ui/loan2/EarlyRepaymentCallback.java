/*
 * Sends an early-payoff request's progress to the presenter's view. On start it shows a loading
 * message, and on retry it hides it. If the reply is accepted, it opens result screen 105 with the
 * presenter's repayment info and the reply in the arguments. Any other reply shows its transdesc
 * in an alert, and a null reply does nothing.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;

import com.afollestad.materialdialogs.GravityEnum;
import com.zensaro.gongjijin.bean.SQTQHQResult;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.main.MainActivity;

/**
 * Handles the reply to an early-payoff submission.
 */
class EarlyRepaymentCallback extends SimpleResponseCallback<SQTQHQResult> {
    final EarlyRepaymentPresenter presenter;

    EarlyRepaymentCallback(EarlyRepaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.showLoading("正在提交");
    }

    @Override
    public void onSuccess(SQTQHQResult result) {
        if (result != null) {
            // Only transcode "0" counts as accepted. The constant-first comparison sends a null
            // transcode to the alert branch instead of throwing.
            if ("0".equals(result.getTranscode())) {
                Bundle args = new Bundle();
                args.putSerializable("DKSQXX2", presenter.repaymentInfo);
                args.putSerializable("SQTQHQResult", result);
                ((MainActivity) presenter.activity).startFragment("申请提前还清受理结果", 105, args);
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
