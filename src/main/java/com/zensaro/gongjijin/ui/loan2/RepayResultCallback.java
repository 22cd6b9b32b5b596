/*
 * Handles a repayment change submission. It shows the loading message on start, passes every
 * reply, null included, straight to the view's showRepayResult, and hides loading on retry. Unlike
 * the other submit callbacks, it does not check a transcode.
 */
package com.zensaro.gongjijin.ui.loan2;

import com.zensaro.gongjijin.bean.DKBGYHKEResult;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class RepayResultCallback extends SimpleResponseCallback<DKBGYHKEResult> {
    final EarlyRepaymentPresenter presenter;

    RepayResultCallback(EarlyRepaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.showLoading("正在提交");
    }

    @Override
    public void onSuccess(DKBGYHKEResult result) {
        presenter.view.showRepayResult(result);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        presenter.view.hideLoading();
    }
}
