/*
 * Converts the String reply of ApplicationPresenter.loadProcessResult into one YWCLResult2 for the
 * caller. onStart and onRetry run the base behavior and then reach the wrapped callback; onMessage
 * is not overridden. On success element 0 of the datalist is converted, or null is delivered when
 * it is empty.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.bean.YWCLResult2;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class  YwclResultHandler extends SimpleResponseCallback<String> {
    final ApplicationPresenter presenter;
    final SimpleResponseCallback callback;

    YwclResultHandler(ApplicationPresenter presenter, SimpleResponseCallback callback) {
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

        if(RespState.CODE_SUCCESS.equals(respState.getCode())){
            JSONArray array = JSON.parseArray(ar.getDatalist());
            if(array.isEmpty()){
                callback.onSuccess(null);
            }else{
                YWCLResult2 model = (YWCLResult2)presenter.parseObject(array.getString(0),YWCLResult2.class);
                callback.onSuccess(model);
            }
        }else{
            // The code goes straight to the caller's onMessage, so the base class's onMessage is
            // not run for this failure; then the screen shows login on session timeout or an alert
            // otherwise.
            callback.onMessage(respState.getCode(),respState.getMsg());
            if (RespState.CODE_SESSION_TIMEOUT.equals(respState.getCode())) {
                presenter.screen.showLogin();
            } else {
                presenter.screen.showAlert(respState.getCode(), respState.getMsg());
            }
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        callback.onRetry();
    }
}
