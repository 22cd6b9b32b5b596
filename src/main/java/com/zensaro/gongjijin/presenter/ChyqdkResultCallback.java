/*
 * Turns the raw string response of loadChyqdkResult into a CHYQDKResult for the caller's callback.
 * The owning ChyqdkRequest parses the envelope, and on CODE_SUCCESS the first datalist entry
 * becomes the result. A non-success code goes to the caller's onMessage, then to the screen: a
 * login prompt on CODE_SESSION_TIMEOUT, an alert with code and message otherwise. onStart,
 * onMessage and onRetry run the base class first, then forward.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.CHYQDKResult;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class ChyqdkResultCallback
        extends SimpleResponseCallback<String> {
    
    final ChyqdkRequest api;
    final SimpleResponseCallback callback;

    ChyqdkResultCallback(ChyqdkRequest api, SimpleResponseCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        callback.onStart();
    }

    /**
     * Only code "0000" counts as success. Only getString(0) is read; an empty list forwards no
     * result.
     */
    @Override
    public void onSuccess(String data) {
        ApiResult result = api.parseApiResult(data);
        RespState state = result.getRespState();
        if (RespState.CODE_SUCCESS.equals(state.getCode())) {
            // getDatalist must hold JSON array text for parseArray.
            JSONArray array = JSON.parseArray(result.getDatalist());
            if (!array.isEmpty()) {
                CHYQDKResult chyqdkResult = (CHYQDKResult) api.parseObject(array.getString(0), CHYQDKResult.class);
                callback.onSuccess(chyqdkResult);
            }
        } else {
            // Going through this class's onMessage tells the caller the code before the screen
            // reacts.
            onMessage(state.getCode(), state.getMsg());
            if (RespState.CODE_SESSION_TIMEOUT.equals(state.getCode())) {
                api.screen.showLogin();
            } else {
                api.screen.showAlert(state.getCode(), state.getMsg());
            }
        }
    }

    @Override
    public void onMessage(String code, String message) {
        super.onMessage(code, message);
        callback.onMessage(code, message);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        callback.onRetry();
    }
}
