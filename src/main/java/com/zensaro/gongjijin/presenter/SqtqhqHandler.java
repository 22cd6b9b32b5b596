/*
 * Converts the String reply of ApplicationPresenter.loadTransferInfo into one SQTQHQResult for the
 * caller. onStart, onMessage and onRetry run the base behavior and then reach the wrapped
 * callback. The reply is unpacked with the presenter's parseApiResult. On success element 0 of the
 * datalist goes through parseObject; on failure the message is relayed before the screen reacts.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.bean.SQTQHQResult;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class SqtqhqHandler extends SimpleResponseCallback<String> {
    final ApplicationPresenter presenter;
    final SimpleResponseCallback callback;

    SqtqhqHandler(ApplicationPresenter presenter, SimpleResponseCallback callback) {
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
            // An empty datalist still calls onSuccess, with null; entries beyond the first are
            // never read.
            if(array.isEmpty()){
                callback.onSuccess(null);
            }else{
                SQTQHQResult model = (SQTQHQResult)presenter.parseObject(array.getString(0),SQTQHQResult.class);
                callback.onSuccess(model);
            }
        }else{
            onMessage(respState.getCode(), respState.getMsg());
            // Session timeout opens login; other failure codes show an alert.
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
