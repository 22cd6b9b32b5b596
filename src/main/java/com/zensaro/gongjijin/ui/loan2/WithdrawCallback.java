/*
 * Handles the response to a withdraw submission. Loading shows on start and hides on retry. On
 * success, one Bundle carries two entries: the presenter's stored withdrawInfo under "ECTQ" and
 * the ECTQResult under "ECTQResult". The Bundle goes to a fragment started with id 102.
 * withdrawInfo holds whatever the earlier info query stored, or null if that query never
 * succeeded.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;

import com.zensaro.gongjijin.bean.ECTQResult;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.main.MainActivity;

/**
 * 提取申请回调
 */
class WithdrawCallback extends SimpleResponseCallback<ECTQResult> {

    final WithdrawPresenter presenter;

    WithdrawCallback(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.showLoading("正在提交");
    }

    @Override
    public void onSuccess(ECTQResult object) {
        Bundle args = new Bundle();
        args.putSerializable("ECTQ", presenter.withdrawInfo);
        args.putSerializable("ECTQResult", object);
        ((MainActivity) presenter.activity).startFragment("公积金提取申请受理结果", 102, args);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        presenter.view.hideLoading();
    }

}
