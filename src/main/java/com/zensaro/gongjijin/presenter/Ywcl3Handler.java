/*
 * Converts the String reply of ProcessResultPresenter.loadProcessDetail into one YWCLResult3 for
 * the caller. Lifecycle events run the base behavior and are then forwarded to the wrapped
 * callback. On a failure code the message is relayed, then the screen shows login for
 * CODE_SESSION_TIMEOUT or an alert with the code and message.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.bean.YWCLResult3;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class Ywcl3Handler extends SimpleResponseCallback<String> {

    final ProcessResultPresenter presenter;
    /**
     * Raw type; the YWCLResult3 reaches onSuccess without a generic check.
     */
    final SimpleResponseCallback  callback;

    Ywcl3Handler(ProcessResultPresenter presenter, SimpleResponseCallback callback) {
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
            // This success path has no empty-list branch: it expects the datalist to hold at least
            // one element, and element 0 becomes the model.
            JSONArray array = JSON.parseArray(ar.getDatalist());
            YWCLResult3 model = (YWCLResult3) presenter.parseObject(array.getString(0), YWCLResult3.class);
            callback.onSuccess(model);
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
