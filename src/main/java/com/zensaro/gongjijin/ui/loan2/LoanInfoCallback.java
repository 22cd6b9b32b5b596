/*
 * Response handler for the lookup that LoanInfoPresenter.loadLoanInfo sends. It shows a loading
 * message on start. On success it stores the CHYQDK result in the presenter, turns it into
 * labelled rows for the view and passes on the total repay amount; when there is no data it shows
 * a message instead. On retry it hides the loading message.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.view.View;

import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.bean.CHYQDK;
import com.zensaro.gongjijin.common.FormatUtils;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.ArrayList;
import java.util.List;

class LoanInfoCallback extends SimpleResponseCallback<CHYQDK> {
    final LoanInfoPresenter presenter;

    LoanInfoCallback(LoanInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.showLoading("正在获取");
    }

    @Override
    public void onSuccess(CHYQDK data) {
        if (data != null) {
            // The result is stored before the rows are built, so getLoanInfo already returns this
            // data when the view receives the rows.
            presenter.loanInfo = data;

            List<View> infoViews = new ArrayList<>();

            // Eleven rows in a fixed order. Name and account number go through maskString with 1
            // and 4; the other values appear as given or with a unit suffix.
            infoViews.add(presenter.createInfoRow(R.string.label_peccancy_name,
                    FormatUtils.maskString(data.getXm(), 1)));
            infoViews.add(presenter.createInfoRow(R.string.label_loan_account_number,
                    FormatUtils.maskString(data.getDkzh(), 4)));
            infoViews.add(presenter.createInfoRow(R.string.label_location,
                    data.getFwdz()));
            infoViews.add(presenter.createInfoRow(R.string.label_loan_amount,
                    data.getDkjeStr() + "元"));
            infoViews.add(presenter.createInfoRow(R.string.label_loan_period,
                    data.getDknx() + "年"));
            infoViews.add(presenter.createInfoRow(R.string.label_repayment_mode,
                    data.getHkfs()));
            infoViews.add(presenter.createInfoRow(R.string.label_loan_balance,
                    data.getDkyeStr() + "元"));
            infoViews.add(presenter.createInfoRow(R.string.label_current_period,
                    data.getYqqs() + "期"));
            infoViews.add(presenter.createInfoRow(R.string.label_current_principal,
                    data.getYqbjStr() + "元"));
            infoViews.add(presenter.createInfoRow(R.string.label_current_interest,
                    data.getYqlxStr() + "元"));
            infoViews.add(presenter.createInfoRow(R.string.label_interest_fine,
                    data.getFxjeStr() + "元"));

            presenter.view.showLoanInfo(infoViews);
            // The raw getYqhkze value is passed as text through String.valueOf, not as one of the
            // preformatted Str getters the rows use.
            presenter.view.showRepayAmount(String.valueOf(data.getYqhkze()));
        } else {
            // A null body is a normal outcome: the view shows a message instead of rows, and
            // loanInfo keeps its earlier value.
            presenter.view.showMessage("暂无逾期贷款信息");
        }
    }

    @Override
    public void onRetry() {
        // Hides the loading message from onStart when the request is retried.
        super.onRetry();
        presenter.view.hideLoading();
    }
}
