/*
 * Handles the query for the information needed to extend a loan term. It shows a loading message
 * at start and hides it on retry. On success it stores the YCDKQXQZSJ in presenter.extendInfo and
 * builds seven labelled info rows for the view. ExtendSubmitCallback later reads extendInfo, so
 * the result screen gets that information only after this query has succeeded.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.YCDKQXQZSJ;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 延长贷款期限 - 查询延长贷款期限需提交的信息
 */
class ExtendInfoCallback extends SimpleResponseCallback<YCDKQXQZSJ> {

    final LoanTermPresenter presenter;

    ExtendInfoCallback(LoanTermPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.showLoading("正在获取");
    }

    @Override
    public void onSuccess(YCDKQXQZSJ response) {
        // On a null response only a message is shown, and extendInfo keeps any earlier value.
        if (response != null) {
            presenter.extendInfo = response;
            List<View> list = new ArrayList<View>();
            // Name is masked with 1 and the loan number with 4, the same second arguments to
            // maskString as on the account-merge form.
            list.add(presenter.createInfoRow(R.string.label_name, FormatUtils.maskString(response.getXm(), 1)));
            list.add(presenter.createInfoRow(R.string.label_loan_number, FormatUtils.maskString(response.getDkzh(), 4)));
            list.add(presenter.createInfoRow(R.string.label_house_address, response.getFwdz()));
            list.add(presenter.createInfoRow(R.string.label_loan_amount, response.getDkbjStr() + "元"));
            list.add(presenter.createInfoRow(R.string.label_loan_balance, response.getDkyeStr() + "元"));
            // The loan-term row uses getDknx with label_loan_months, while ShortenInfoCallback
            // uses getDkqx with label_loan_years.
            list.add(presenter.createInfoRow(R.string.label_loan_months, response.getDknx() + "年"));
            list.add(presenter.createInfoRow(R.string.label_left_periods, response.getSyqs() + "期"));

            presenter.view.showLoanInfo(list);
        } else {
            presenter.view.showMessage("暂无贷款信息");
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        presenter.view.hideLoading();
    }
}
