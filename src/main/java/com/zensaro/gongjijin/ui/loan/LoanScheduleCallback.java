/*
 * Passes each DKJS response to owner.showLoanCalculation, with a flag that is true for every page
 * after the first. It then hands the response's row count and the requested page size to
 * owner.checkPageRange.
 */
package com.zensaro.gongjijin.ui.loan;

import com.zensaro.gongjijin.bean.DKJS;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class LoanScheduleCallback extends SimpleResponseCallback<DKJS> {
    final LoanPresenter owner;
    final int page;
    final int pageSize;

    LoanScheduleCallback(LoanPresenter loanPresenter, int page, int pageSize) {
        owner = loanPresenter;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.view.showLoading("正在获取");
    }

    @Override
    public void onSuccess(DKJS dkjs) {
        // page > 1 is false for page 1 and true for page 2 onward.
        owner.showLoanCalculation(dkjs, page > 1);
        owner.checkPageRange(dkjs.getRows().size(), pageSize);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        owner.view.hideLoading();
    }
}
