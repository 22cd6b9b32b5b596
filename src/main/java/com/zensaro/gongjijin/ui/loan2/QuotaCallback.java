/*
 * Response callback for a LoanQuotaPresenter request. It shows loading on start and hides it on
 * retry. On success it puts the KDED result in a Bundle and passes it to
 * MainActivity.startFragment with id 106 and a result title.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;

import com.zensaro.gongjijin.bean.KDED;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.main.MainActivity;

/**
 * 可贷额度计算回调
 */
class QuotaCallback extends SimpleResponseCallback<KDED> {

    final LoanQuotaPresenter presenter;

    QuotaCallback(LoanQuotaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.showLoading("正在提交");
    }

    @Override
    public void onSuccess(KDED object) {
        Bundle args = new Bundle();
        args.putSerializable("KDED", object);
        ((MainActivity) presenter.activity).startFragment("可贷额度计算结果", 106, args);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        presenter.view.hideLoading();
    }

}
