/*
 * Handles the withdraw info query for WithdrawPresenter. Loading shows on start and hides on
 * retry. A non-null ECTQ is stored on the presenter and turned into six label and value rows built
 * by createInfoRow. The name is masked, and the amounts and the day count get unit suffixes. The
 * view then appends the rows.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.ECTQ;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 提取信息查询回调
 */
class WithdrawInfoCallback extends SimpleResponseCallback<ECTQ> {

    final WithdrawPresenter presenter;

    WithdrawInfoCallback(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.showLoading("正在获取");
    }

    @Override
    public void onSuccess(ECTQ object) {
        if (object != null) {
            // Stored before the rows are built, so submit can later read jgts, ktqje and tqjldbh
            // from it.
            presenter.withdrawInfo = object;
            List<View> views = new ArrayList<>();
            views.add(presenter.createInfoRow(R.string.field_name, FormatUtils.maskString(object.getXm(), 1)));
            views.add(presenter.createInfoRow(R.string.field_withdraw_record_number, object.getTqjldbh()));
            views.add(presenter.createInfoRow(R.string.field_housing_address, object.getFwdz()));
            views.add(presenter.createInfoRow(R.string.field_plan_issued_amount, object.getYeStr() + "元"));
            views.add(presenter.createInfoRow(R.string.field_pay_the_deposit, object.getKtqjeStr() + "元"));
            views.add(presenter.createInfoRow(R.string.field_last_withdraw_days, object.getJgts() + "天"));
            presenter.view.showInfo(views);
        } else {
            // A null result shows a message in place of the form.
            presenter.view.showMessage("暂无可提取信息");
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        presenter.view.hideLoading();
    }

}
