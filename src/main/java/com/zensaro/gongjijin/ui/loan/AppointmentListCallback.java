package com.zensaro.gongjijin.ui.loan;

import android.view.View;

import com.zensaro.gongjijin.bean.YYJD;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one appointment view per item, in response order. Unlike DetailListCallback, there is no
 * footer row and no page-range check, since this callback carries no page size.
 */
class AppointmentListCallback extends SimpleResponseCallback<List<YYJD>> {
    final LoanPresenter owner;

    AppointmentListCallback(LoanPresenter loanPresenter) {
        owner = loanPresenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.view.showLoading("正在获取");
    }

    @Override
    public void onSuccess(List<YYJD> yyjdList) {
        if (yyjdList.size() > 0) {
            List viewList = new ArrayList();
            for(YYJD yyjd : yyjdList) {
                View appointmentView = owner.createAppointmentView(yyjd);
                viewList.add(appointmentView);
            }

            owner.view.showList(viewList);
        } else
            owner.view.showError("暂无预约信息");
    }

    @Override
    public void onRetry() {
        super.onRetry();
        owner.view.hideLoading();
    }
}
