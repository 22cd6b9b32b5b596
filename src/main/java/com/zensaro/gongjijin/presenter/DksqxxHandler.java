/*
 * Converts the String reply of ApplicationPresenter.loadApplication into one DKSQXX model for the
 * caller. Each lifecycle callback runs the base behavior and is then forwarded, so the wrapped
 * callback sees onStart, onMessage and onRetry too. The response goes through the presenter's
 * parseApiResult, and on success element 0 of its datalist goes through parseObject.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.DKSQXX;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class DksqxxHandler extends SimpleResponseCallback<String> {

    final ApplicationPresenter presenter;
    final SimpleResponseCallback callback;

    DksqxxHandler(ApplicationPresenter presenter, SimpleResponseCallback callback) {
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
            // No entries still means success: the callback receives null and must handle it.
            if (array.isEmpty()) {
                callback.onSuccess(null);
            } else {
                DKSQXX model = (DKSQXX) presenter.parseObject(array.getString(0), DKSQXX.class);
                callback.onSuccess(model);
            }
        } else {
            onMessage(respState.getCode(), respState.getMsg());
            // A session timeout sends the user to login; every other failure code shows an alert
            // with the server's code and message.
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
