/*
 * Converts the String reply of a RepaymentPlanPresenter request into a DKBGYHKEResult for the
 * caller. Each lifecycle event runs the base behavior and is then forwarded to the wrapped
 * callback, so both see onStart, onMessage and onRetry in the same order. On a failure code the
 * message goes out first. The presenter's screen then shows login for CODE_SESSION_TIMEOUT or an
 * alert carrying the code and message.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.DKBGYHKEResult;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class DkbgyhkeHandler extends SimpleResponseCallback<String> {
    final RepaymentPlanPresenter presenter;
    /**
     * Raw type: the success value reaches the callback as a plain Object, with no compile-time
     * check against DKBGYHKEResult.
     */
    final SimpleResponseCallback callback;

    DkbgyhkeHandler(RepaymentPlanPresenter presenter, SimpleResponseCallback callback) {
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
            // The first datalist element becomes the DKBGYHKEResult; any later ones are not read,
            // and an empty list forwards no result.
            if (!array.isEmpty()) {
                DKBGYHKEResult model = (DKBGYHKEResult)presenter.parseObject(array.getString(0),DKBGYHKEResult.class);
                callback.onSuccess(model);
            }
        } else {
            // Goes through this class's onMessage so both the base handler and the callback
            // receive the code.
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
