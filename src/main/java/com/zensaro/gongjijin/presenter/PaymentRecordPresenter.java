/*
 * Requests paged deposit records through ApiClient.getUserView when checkNetwork() returns true
 * and registers the request with addRequest; GrjcmxHandler turns the reply into a List of GRJCMX
 * for the callback.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.GRJCMX;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

import java.util.List;

public class PaymentRecordPresenter extends BaseRequest<BasePresenter> {

    public PaymentRecordPresenter(Context context, BasePresenter screen) {
        super(context, screen);
    }

    /**
     * 获取个人汇缴记录
     */
    public void loadPaymentRecords(String certNo, final int startPage, final int pageSize,
                                   SimpleResponseCallback<List<GRJCMX>> callback) {
        // startPage and pageSize are forwarded unchanged, with no range check here.
        if (checkNetwork()) {
            addRequest(ApiClient.getInstance().getUserView(context, certNo,
                    startPage, pageSize, new GrjcmxHandler(this, callback)));
        }
    }
}
