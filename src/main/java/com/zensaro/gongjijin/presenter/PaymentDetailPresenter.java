/*
 * Requests deposit details via ApiClient.getUserDeposit with sfzh and gjjzh when checkNetwork()
 * returns true and registers the request with addRequest. GrjcxxHandler then passes a GRJCXX or
 * null to the callback; with checkNetwork() false nothing is sent.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.GRJCXX;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

public class PaymentDetailPresenter extends BaseRequest<BasePresenter> {

    public PaymentDetailPresenter(Context context, BasePresenter screen) {
        super(context, screen);
    }

    /**
     * 获取个人汇缴详情
     */
    public void loadPaymentDetail(String sfzh, String gjjzh, SimpleResponseCallback<GRJCXX> callback) {
        if (checkNetwork()) {
            addRequest(ApiClient.getInstance().getUserDeposit(context, sfzh, gjjzh,
                    new GrjcxxHandler(this, callback)));
        }
    }
}
