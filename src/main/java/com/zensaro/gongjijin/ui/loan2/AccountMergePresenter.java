/*
 * Sends the account-merge reservation through a YwclRequest bound to the activity and this
 * presenter. initData cancels that request object's pending calls. Each submit builds a new
 * AccountMergeCallback carrying the form values for the result screen.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.support.v4.app.FragmentActivity;

import com.zensaro.gongjijin.bean.Organ;
import com.zensaro.gongjijin.presenter.YwclRequest;
import com.zensaro.gongjijin.ui.base.FragmentPresenter;

/**
 * 账户合并预约presenter
 */
public class AccountMergePresenter extends FragmentPresenter<AccountMergeView> {

    private YwclRequest api;

    public AccountMergePresenter(FragmentActivity activity, AccountMergeView view) {
        super(activity, view);
        api = new YwclRequest(activity,this);
    }

    /**
     * 申请账户合并预约
     */
    public void submitAccountMerge(String gjjzh, String name, Organ organ, String date){
        // Only the organ's wdbh goes into the request. The whole Organ goes to the callback, which
        // reads its wdmc.
        api.loadYwcl(gjjzh,name,organ.getWdbh(),date,new AccountMergeCallback(this,name,gjjzh,organ,date));
    }
    @Override
    protected void initData() {
        api.cancelRequests();
    }
}
