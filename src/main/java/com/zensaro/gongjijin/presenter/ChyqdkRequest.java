/*
 * Sends the two CHYQDK calls through ApiClient. Each call wraps the caller's typed callback in an
 * adapter that holds this request, which gives the adapter its parsing helpers and screen. The
 * request ApiClient returns is passed to addRequest.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.CHYQDK;
import com.zensaro.gongjijin.bean.CHYQDKResult;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

public class ChyqdkRequest
        extends BaseRequest<BasePresenter> {
    
    public ChyqdkRequest(Context context, BasePresenter screen) {
        super(context, screen);
    }

    public void loadChyqdk(String id, String billid, final SimpleResponseCallback<CHYQDK> callback) {
        // When checkNetwork() is false nothing is sent, and this method makes no call on the
        // callback.
        if (checkNetwork()) {
            addRequest(ApiClient.getInstance().getRepaymentOverdue(context, id, billid, new ChyqdkCallback(this, callback)));
        }
    }

    public void loadChyqdkResult(String id, String billid, String bill_time, String aae200, int year, final SimpleResponseCallback<CHYQDKResult> callback) {
        if (checkNetwork()) {
            addRequest(ApiClient.getInstance().submitRepayment(context, id, billid, bill_time, aae200, year, new ChyqdkResultCallback(this, callback)));
        }
    }

}
