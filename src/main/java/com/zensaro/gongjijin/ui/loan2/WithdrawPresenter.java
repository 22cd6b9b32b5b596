/*
 * Connects WithdrawView to an EctqPresenter data service. loadWithdrawInfo sends the info query
 * with a WithdrawInfoCallback, submitWithdraw sends the application with a WithdrawCallback, and
 * initData cancels pending requests. The loaded ECTQ is kept here for the view's checks and for
 * the result screen.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.support.v4.app.FragmentActivity;

import com.zensaro.gongjijin.bean.ECTQ;
import com.zensaro.gongjijin.presenter.EctqPresenter;
import com.zensaro.gongjijin.ui.loan.RecordDetailBuilder;

public class WithdrawPresenter extends RecordDetailBuilder<WithdrawView> {

    private EctqPresenter dataService;
    /**
     * Written by WithdrawInfoCallback on success; null until then.
     */
    ECTQ withdrawInfo;


    public WithdrawPresenter(FragmentActivity activity, WithdrawView view) {
        super(activity, view);
        dataService = new EctqPresenter(activity, this);
    }

    public void submitWithdraw(String gjjNumber, String tqsqje, String tqjldbh) {
        dataService.loadEctqResult(gjjNumber, tqsqje, tqjldbh, new WithdrawCallback(this));
    }

    @Override
    protected void initData() {
        dataService.cancelRequests();
    }

    public void loadWithdrawInfo(String gjjNumber) {
        dataService.loadEctq(gjjNumber, new WithdrawInfoCallback(this));
    }

    public ECTQ getWithdrawInfo() {
        return withdrawInfo;
    }

}
