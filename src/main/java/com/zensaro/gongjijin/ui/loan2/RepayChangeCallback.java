/*
 * Handles the repayment-change request. It shows a submitting message at start and hides it on
 * retry. On success it passes the DKBGYHKEResult to the view unchanged, null included.
 */
package com.zensaro.gongjijin.ui.loan2;

import com.zensaro.gongjijin.bean.DKBGYHKEResult;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class RepayChangeCallback extends SimpleResponseCallback<DKBGYHKEResult> {
    final LoanTermPresenter presenter;

    RepayChangeCallback(LoanTermPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.showLoading("正在提交");
    }

    @Override
    public void onSuccess(DKBGYHKEResult response) {
        presenter.view.showRepayResult(response);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        presenter.view.hideLoading();
    }
}
