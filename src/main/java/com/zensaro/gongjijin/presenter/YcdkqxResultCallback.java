/*
 * Turns the raw string response of loadYcdkqxResult into a YCDKQXResult for the caller's callback.
 * On CODE_SUCCESS the first datalist entry is parsed and passed on. Any other code goes to the
 * caller's onMessage, then to the screen as a login prompt on CODE_SESSION_TIMEOUT or an alert
 * otherwise. onStart, onMessage and onRetry run the base behaviour before forwarding.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.bean.YCDKQXResult;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class YcdkqxResultCallback
        extends SimpleResponseCallback<String> {
    
    final DkqxRequest api;
    final SimpleResponseCallback callback;

    YcdkqxResultCallback(DkqxRequest api, SimpleResponseCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        callback.onStart();
    }

    @Override
    public void onSuccess(String data) {
        ApiResult result = api.parseApiResult(data);
        RespState state = result.getRespState();
        if (RespState.CODE_SUCCESS.equals(state.getCode())) {
            // getDatalist must hold JSON array text. Element 0 is read without a separate branch
            // for an empty list.
            JSONArray array = JSON.parseArray(result.getDatalist());
            YCDKQXResult ycdkqxResult = (YCDKQXResult) api.parseObject(array.getString(0), YCDKQXResult.class);
            callback.onSuccess(ycdkqxResult);
        } else {
            // Going through this class's onMessage tells the caller before the screen reacts.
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
