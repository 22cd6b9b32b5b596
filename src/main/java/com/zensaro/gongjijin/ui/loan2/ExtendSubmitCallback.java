/*
 * After a successful extend-term submission, opens the result fragment with code 108. It passes
 * the earlier queried YCDKQXQZSJ together with the returned YCDKQXResult. Loading is shown at
 * start and hidden on retry.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;

import com.zensaro.gongjijin.bean.YCDKQXResult;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.main.MainActivity;

/**
 * 延长贷款期限 - 申请延长贷款期限
 */
class ExtendSubmitCallback extends SimpleResponseCallback<YCDKQXResult> {
    final LoanTermPresenter presenter;

    ExtendSubmitCallback(LoanTermPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.showLoading("正在提交");
    }

    @Override
    public void onSuccess(YCDKQXResult response) {
        Bundle bundle = new Bundle();
        // This is the value ExtendInfoCallback stored last; it is null if no query has succeeded.
        bundle.putSerializable("YCDKQXQZSJ", presenter.extendInfo);
        bundle.putSerializable("YCDKQXResult", response);

        ((MainActivity)presenter.activity).startFragment("延长贷款期限受理结果",
                108, bundle);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        presenter.view.hideLoading();
    }
}
