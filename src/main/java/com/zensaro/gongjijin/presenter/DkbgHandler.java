/*
 * Converts the String reply of a DkjdPresenter request into a single DKBG model for the caller.
 * onStart, onMessage and onRetry run the base behavior, then forward the same event to the wrapped
 * callback. On a failure code the message is relayed first and then the presenter's screen reacts.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.DKBG;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

/**
 * 贷款变更详情
 */
class DkbgHandler extends SimpleResponseCallback<String> {

    final DkjdPresenter presenter;
    final SimpleResponseCallback callback;

    DkbgHandler(DkjdPresenter presenter, SimpleResponseCallback callback) {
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
            // Only element 0 is converted, so a datalist of three entries yields the first; an
            // empty one reports success with null.
            JSONArray array = JSON.parseArray(ar.getDatalist());
            if (array.isEmpty()) {
                callback.onSuccess(null);
            } else {
                DKBG model = (DKBG) presenter.parseObject(array.getString(0), DKBG.class);
                callback.onSuccess(model);
            }
        } else {
            onMessage(respState.getCode(), respState.getMsg());
            // CODE_SESSION_TIMEOUT opens login; every other failure code shows an alert with the
            // server's code and message.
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
