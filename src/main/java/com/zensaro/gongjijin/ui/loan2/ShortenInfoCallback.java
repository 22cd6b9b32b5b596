/*
 * Handles the query for the information needed to shorten a loan term. It shows a loading message
 * at start and hides it on retry. On success it stores the SDDKQXQZSJ in presenter.shortenInfo and
 * builds seven labelled info rows for the view. ShortenSubmitCallback later reads shortenInfo, so
 * this query must succeed before a submission can carry it to the result screen.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.SDDKQXQZSJ;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 缩短贷款期限 - 查询缩短贷款期限需提交的信息
 */
class ShortenInfoCallback extends SimpleResponseCallback<SDDKQXQZSJ> {

    final LoanTermPresenter presenter;

    ShortenInfoCallback(LoanTermPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.showLoading("正在获取");
    }

    @Override
    public void onSuccess(SDDKQXQZSJ response) {
        // On a null response only a message is shown, and shortenInfo keeps any earlier value.
        if (response != null) {
            presenter.shortenInfo = response;
            List<View> list = new ArrayList<View>();
            // Name is masked with 1 and the loan number with 4 as maskString's second argument.
            list.add(presenter.createInfoRow(R.string.label_name, FormatUtils.maskString(response.getXm(), 1)));
            list.add(presenter.createInfoRow(R.string.label_loan_number, FormatUtils.maskString(response.getDkzh(), 4)));
            list.add(presenter.createInfoRow(R.string.label_house_address, response.getFwdz()));
            list.add(presenter.createInfoRow(R.string.label_loan_amount, response.getDkbjStr() + "元"));
            list.add(presenter.createInfoRow(R.string.label_loan_balance, response.getDkyeStr() + "元"));
            // Uses getDkqx with label_loan_years, whereas the extend flow shows getDknx under
            // label_loan_months.
            list.add(presenter.createInfoRow(R.string.label_loan_years, response.getDkqx() + "年"));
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
