/*
 * Requests the personal loan record for a certNo through ApiClient.getUserLoan when checkNetwork()
 * returns true, registers the request with addRequest, and lets GrdkxxHandler deliver a GRDKXX or
 * null to the callback.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.GRDKXX;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

public class LoanDetailPresenter extends BaseRequest<BasePresenter> {

    public LoanDetailPresenter(Context context, BasePresenter screen) {
        super(context, screen);
    }

    /**
     * 获取个人贷款信息
     */
    public void loadLoanDetail(String certNo, SimpleResponseCallback<GRDKXX> callback) {
        if (checkNetwork()) {
            addRequest(ApiClient.getInstance().getUserLoan(context, certNo,
                    new GrdkxxHandler(this, callback)));
        }
    }
}
