/*
 * After a successful shorten-term submission, opens the result fragment with code 107. It passes
 * the earlier queried SDDKQXQZSJ together with the returned SDDKQXResult. Loading is shown at
 * start and hidden on retry.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;

import com.zensaro.gongjijin.bean.SDDKQXResult;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.main.MainActivity;

/**
 * 缩短贷款期限 - 申请缩短贷款期限
 */
class ShortenSubmitCallback extends SimpleResponseCallback<SDDKQXResult> {
    final LoanTermPresenter presenter;

    ShortenSubmitCallback(LoanTermPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.showLoading("正在提交");
    }

    @Override
    public void onSuccess(SDDKQXResult response) {
        Bundle bundle = new Bundle();
        // This is the value ShortenInfoCallback stored last; it is null if no query has succeeded.
        bundle.putSerializable("SDDKQXQZSJ", presenter.shortenInfo);
        bundle.putSerializable("SDDKQXResult", response);

        ((MainActivity)presenter.activity).startFragment("缩短贷款期限受理结果",
                107, bundle);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        presenter.view.hideLoading();
    }
}
