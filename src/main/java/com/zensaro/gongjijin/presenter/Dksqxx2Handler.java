/*
 * Converts the String reply of ApplicationPresenter.loadApplicationDetail into one DKSQXX2 model
 * for the caller. onStart, onMessage and onRetry run the base behavior, then pass the same event
 * to the wrapped callback. A failure code is relayed as a message. The presenter's screen then
 * shows login for CODE_SESSION_TIMEOUT or an alert for anything else.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.DKSQXX2;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class Dksqxx2Handler extends SimpleResponseCallback<String> {

    final ApplicationPresenter presenter;
    /**
     * Raw type, so the model or null is handed over without a generic check.
     */
    final SimpleResponseCallback callback;

    Dksqxx2Handler(ApplicationPresenter presenter, SimpleResponseCallback callback) {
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
            // An empty datalist yields onSuccess(null); with two entries only element 0 is
            // converted and the second is ignored.
            if (array.isEmpty()) {
                callback.onSuccess(null);
            } else {
                DKSQXX2 model = (DKSQXX2) presenter.parseObject(array.getString(0), DKSQXX2.class);
                callback.onSuccess(model);
            }
        } else {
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
