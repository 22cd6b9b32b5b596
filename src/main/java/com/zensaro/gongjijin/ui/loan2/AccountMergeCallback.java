/*
 * Handles the response to the account-merge reservation request that AccountMergePresenter sends.
 * It shows a loading message when the request starts and hides it on retry. On success it packs
 * the submitted name, gjjzh, the organ's wdmc, the date and the returned YWCLResult3 into a
 * Bundle, then opens the result fragment with code 100.
 */
package com.zensaro.gongjijin.ui.loan2;

import android.os.Bundle;

import com.zensaro.gongjijin.bean.Organ;
import com.zensaro.gongjijin.bean.YWCLResult3;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.main.MainActivity;

/**
 * 账户合并预约 申请账户合并预约
 */
class AccountMergeCallback extends SimpleResponseCallback<YWCLResult3> {
    final AccountMergePresenter presenter;
    final String name;
    final String gjjzh;
    final Organ organ;
    final String date;

    /**
     * Holds the values exactly as submitted. organ must not be null, because onSuccess calls
     * getWdmc on it.
     */
    AccountMergeCallback(AccountMergePresenter presenter, String name, String gjjzh, Organ organ, String date) {
        this.presenter = presenter;
        this.name = name;
        this.gjjzh = gjjzh;
        this.organ = organ;
        this.date = date;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.view.showLoading("正在获取");
    }

    @Override
    public void onSuccess(YWCLResult3 response) {
        // These bundle keys are what the fragment opened by startFragment receives.
        Bundle bundle = new Bundle();
        bundle.putString("XingMing", name);
        bundle.putString("GongJiJinHao", gjjzh);
        bundle.putString("WangDian", organ.getWdmc());
        bundle.putString("RiQi", date);

        // Navigation goes through presenter.activity cast to MainActivity.
        bundle.putSerializable("YWCLResult3", response);
       ((MainActivity)presenter.activity).startFragment("账户合并预约受理结果",
                100, bundle);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        presenter.view.hideLoading();
    }
}
