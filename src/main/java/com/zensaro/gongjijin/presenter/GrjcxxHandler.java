/*
 * Converts the String reply of PaymentDetailPresenter.loadPaymentDetail into one GRJCXX model for
 * the caller. onStart, onMessage and onRetry run the base behavior and then reach the wrapped
 * callback. A failure code is relayed as a message before the screen shows login or an alert.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.GRJCXX;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class GrjcxxHandler extends SimpleResponseCallback<String> {

    final PaymentDetailPresenter presenter;
    final SimpleResponseCallback callback;

    GrjcxxHandler(PaymentDetailPresenter presenter, SimpleResponseCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        callback.onStart();
    }

    @Override
    public void onSuccess(String response) {

        ApiResult ar = presenter.parseApiResult(response);
        RespState respState = ar.getRespState();
        if (RespState.CODE_SUCCESS.equals(respState.getCode())) {
            JSONArray array = JSON.parseArray(ar.getDatalist());
            // An empty datalist reports success with null and returns early, so parseObject is
            // reached only when at least one element exists.
            if (array.size()==0) {
                callback.onSuccess(null);
                return;
            }
            // Only element 0 is converted; with two entries the second is ignored.
            GRJCXX model = (GRJCXX) presenter.parseObject(array.getString(0), GRJCXX.class);
            callback.onSuccess(model);
        } else {
            // CODE_SESSION_TIMEOUT leads to showLogin below; any other code leads to showAlert.
            onMessage(respState.getCode(), respState.getMsg());
            if (RespState.CODE_SESSION_TIMEOUT.equals(respState.getCode())) {
                presenter.screen.showLogin();
            } else {
                presenter.screen.showAlert(respState.getCode(), respState.getMsg());
            }
        }
    }

    @Override
    public void onMessage(String code, String msg) {
        super.onMessage(code, msg);
        callback.onMessage(code, msg);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        callback.onRetry();
    }
}
