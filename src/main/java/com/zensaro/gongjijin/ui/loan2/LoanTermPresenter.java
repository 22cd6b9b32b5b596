/*
 * Presenter for the extend and shorten loan-term screens, built on RecordDetailBuilder, whose
 * createInfoRow the info callbacks use. Both the queries and the submissions for shortening and
 * extending go through one DkqxRequest; the repayment change goes through a
 * RepaymentPlanPresenter. The info callbacks write extendInfo and shortenInfo, and the matching
 * submit callbacks read them, so each query must succeed before its submission passes that data to
 * the result screen.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.support.v4.app.FragmentActivity;

import com.zensaro.gongjijin.bean.SDDKQXQZSJ;
import com.zensaro.gongjijin.bean.YCDKQXQZSJ;
import com.zensaro.gongjijin.presenter.DkqxRequest;
import com.zensaro.gongjijin.presenter.RepaymentPlanPresenter;
import com.zensaro.gongjijin.ui.loan.RecordDetailBuilder;

/**
 * 办理延长/缩短贷款期限的presenter
 */
public class LoanTermPresenter extends RecordDetailBuilder<LoanTermView>{


    /**
     * -1 means no selection. It is only stored and returned here, with no range check.
     */
    private int selectedIndex = -1;
    private DkqxRequest shortenApi;

    /**
     * Package-visible so the callbacks can share them; each stays null until its info query
     * returns a non-null response.
     */
    YCDKQXQZSJ extendInfo;
    SDDKQXQZSJ shortenInfo;

    private RepaymentPlanPresenter repayChangeApi;

    public LoanTermPresenter(FragmentActivity activity, LoanTermView view) {
        super(activity, view);
        shortenApi = new DkqxRequest(activity,this);
        repayChangeApi = new RepaymentPlanPresenter(activity,this);
    }


    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }


    /**
     * 申请缩短贷款期限
     */
    public void submitShortenLoan(String pkzh, String ywlsh, int qxl){
        // qxl is passed through unchanged.
        shortenApi.loadSddkqxResult(pkzh,ywlsh,qxl,new ShortenSubmitCallback(this));
    }

    public void submitRepayChange(String idNumber, String loanNumber, String date){
        // The fourth argument of loadRepaymentPlan is always null from here.
        repayChangeApi.loadRepaymentPlan(idNumber,loanNumber,date,null,new RepayChangeCallback(this));
    }


    @Override
    protected void initData() {
        // Cancels on both request objects, not only the DkqxRequest.
        shortenApi.cancelRequests();
        repayChangeApi.cancelRequests();
    }

    public void queryShortenInfo(String pkzh) {
        shortenApi.loadSddkqxQzsj(pkzh,new ShortenInfoCallback(this));
    }

    /**
     * 查询延长贷款期限需提交的信息
     */
    public void queryExtendInfo(String pkzh) {
        shortenApi.loadYcdkqxQzsj(pkzh,new ExtendInfoCallback(this));
    }

    /**
     * 申请延长贷款期限
     */
    public void submitExtendLoan(String pkzh, String ywlsh) {
        shortenApi.loadYcdkqxResult(pkzh,ywlsh,new ExtendSubmitCallback(this));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
