/*
 * Wraps a RepaymentPresenter and a YqdkxxPresenter built from the same activity. It forwards the
 * fragment's paged queries to them, each with a fresh callback bound to this presenter. initData
 * asks both to cancel their requests.
 */
package com.zensaro.gongjijin.ui.loan;

import android.support.v4.app.FragmentActivity;

import com.zensaro.gongjijin.presenter.RepaymentPresenter;
import com.zensaro.gongjijin.presenter.YqdkxxPresenter;
import com.zensaro.gongjijin.ui.base.FragmentPresenter;

/**
 * Provide repayment query related operations.
 */
public class QueryPresenter extends FragmentPresenter<RecordListView> {
    private RepaymentPresenter repaymentModel;
    private YqdkxxPresenter loanModel;

    public QueryPresenter(FragmentActivity activity, RecordListView view) {
        super(activity, view);
        repaymentModel = new RepaymentPresenter(activity, this);
        loanModel = new YqdkxxPresenter(activity, this);
    }

    /**
     * queryOverdueLoans serves tab 1 and queryRepaymentDetails tab 0. Each call creates a new
     * callback.
     */
    public void queryOverdueLoans(String idNo, int pageIndex, int pageSize) {
        loanModel.loadYqdkxxList(idNo, pageIndex, pageSize, new OverdueLoanCallback(this));
    }

    public void queryRepaymentDetails(String idNo, String accountNo, int pageIndex, int pageSize) {
        repaymentModel.loadRepaymentRecords(idNo, accountNo, pageIndex, pageSize,
                new RepaymentDetailCallback(this));
    }

    @Override
    protected void initData() {
        // Both models are cancelled, so one initData call covers both tabs' requests.
        // RepaymentQueryFragment calls it from onDestroy.
        repaymentModel.cancelRequests();
        loanModel.cancelRequests();
    }
}
