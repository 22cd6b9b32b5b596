/*
 * Shows one XFJD result as four label-value rows, or an error message when the response is null.
 * Loading is shown when the request starts and hidden on retry.
 */
package com.zensaro.gongjijin.ui.loan;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.XFJD;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.ArrayList;
import java.util.List;

class EnforcementCallback extends SimpleResponseCallback<XFJD> {
    final LoanPresenter owner;

    EnforcementCallback(LoanPresenter loanPresenter) {
        owner = loanPresenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.view.showLoading("正在获取");
    }

    @Override
    public void onSuccess(XFJD xfjd) {
        if (xfjd != null) {
            List viewList = new ArrayList();
            // Rows appear in the order they are added here. Each pairs a string resource label
            // with one XFJD getter, so showList always receives exactly four views.
            viewList.add(owner.createInfoRow(R.string.xfjd_ajbh, xfjd.getAjbh()));
            viewList.add(owner.createInfoRow(R.string.xfjd_btsdw, xfjd.getBtsdw()));
            viewList.add(owner.createInfoRow(R.string.xfjd_slrq, xfjd.getSlsj()));
            viewList.add(owner.createInfoRow(R.string.xfjd_spjg, xfjd.getSpbz()));
            owner.view.showList(viewList);
        } else
            owner.view.showError("暂无行政执法信息");
    }

    @Override
    public void onRetry() {
        super.onRetry();
        owner.view.hideLoading();
    }
}
