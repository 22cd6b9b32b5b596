/*
 * Requests paged repayment records via ApiClient.getUserRepayment for a dkzh and sfzhm when
 * checkNetwork() returns true, registers the request with addRequest, and lets GrhkmxHandler
 * deliver a List of GRHKMX to the callback.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.GRHKMX;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

import java.util.List;

public class RepaymentPresenter extends BaseRequest<BasePresenter> {
    public RepaymentPresenter(Context context, BasePresenter screen) {
        super(context, screen);
    }

    /**
     * 个人贷款还款明细
     */
    public void loadRepaymentRecords(String dkzh, String sfzhm, final int startPage, final int pageSize,
                                     SimpleResponseCallback<List<GRHKMX>> callback) {
        if (checkNetwork()) {
            // startPage and pageSize go through unchanged; no range check happens here.
            addRequest(ApiClient.getInstance().getUserRepayment(context, dkzh, sfzhm,
                    startPage, pageSize, new GrhkmxHandler(this, callback)));
        }
    }
}
