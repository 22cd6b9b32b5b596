/*
 * Shows a TQJD result as a single view built by owner.createWithdrawalView, or an error message
 * when it is null. Loading is shown when the request starts and hidden on retry.
 */
package com.zensaro.gongjijin.ui.loan;

import com.zensaro.gongjijin.bean.TQJD;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.ArrayList;
import java.util.List;

class ExtractProgressCallback extends SimpleResponseCallback<TQJD> {
    final LoanPresenter owner;

    ExtractProgressCallback(LoanPresenter loanPresenter) {
        owner = loanPresenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.view.showLoading("正在获取");
    }

    @Override
    public void onSuccess(TQJD item) {
        if (item == null)
            owner.view.showError("暂无提取进度");
        else {
            List viewList = new ArrayList();
            // The list always holds exactly one entry, because one TQJD maps to one view.
            viewList.add(owner.createWithdrawalView(item));
            owner.view.showList(viewList);
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        owner.view.hideLoading();
    }
}
