/*
 * Turns a list of GRJCMX items into views for owner.view. onStart shows a loading message.
 * onSuccess builds one row per item plus a footer, then reports the item count to
 * owner.checkPageRange. onRetry hides the loading state.
 */
package com.zensaro.gongjijin.ui.loan;

import android.view.View;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.GRJCMX;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one deposit-detail view per item, followed by a list_loading footer. pageSize is the page
 * size this request asked for.
 */
class DetailListCallback extends SimpleResponseCallback<List<GRJCMX>> {
    final LoanPresenter owner;
    final int pageSize;

    DetailListCallback(LoanPresenter loanPresenter, int pageSize) {
        owner = loanPresenter;
        this.pageSize = pageSize;
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.view.showLoading("正在获取");
    }

    @Override
    public void onSuccess(List<GRJCMX> items) {
        // An empty list shows an error instead, so the footer and checkPageRange run only when at
        // least one item arrived. Three items yield four views: three detail rows plus the footer.
        if (items.size() != 0) {
            List viewList = new ArrayList();
            for(GRJCMX item : items) {
                View depositDetailView = owner.createDepositDetailView(item);
                viewList.add(depositDetailView);
            }

            viewList.add(owner.inflater.inflate(R.layout.list_loading, null));
            owner.view.showList(viewList);
            owner.checkPageRange(items.size(), pageSize);
        } else
            owner.view.showError("暂无缴存明细");
    }

    @Override
    public void onRetry() {
        super.onRetry();
        owner.view.hideLoading();
    }
}
