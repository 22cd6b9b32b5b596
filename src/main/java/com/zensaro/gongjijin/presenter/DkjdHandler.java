/*
 * Converts the String reply of a DkjdPresenter request into one DKJD model for the caller's
 * callback. Every lifecycle event runs the base behavior and then reaches the wrapped callback. A
 * success code is unpacked with the presenter's parseApiResult and parseObject; any other code is
 * relayed as a message before the screen reacts.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.DKJD;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

/**
 * 贷款进度
 */
class DkjdHandler extends SimpleResponseCallback<String> {

    final DkjdPresenter presenter;
    final SimpleResponseCallback callback;

    DkjdHandler(DkjdPresenter presenter, SimpleResponseCallback callback) {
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
            // An empty datalist still counts as success and delivers null; otherwise only element
            // 0 becomes the DKJD.
            if (array.isEmpty()) {
                callback.onSuccess(null);
            } else {
                DKJD model = (DKJD) presenter.parseObject(array.getString(0), DKJD.class);
                callback.onSuccess(model);
            }
        } else {
            // Relayed before showLogin or showAlert, so the callback learns of the failure first.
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
