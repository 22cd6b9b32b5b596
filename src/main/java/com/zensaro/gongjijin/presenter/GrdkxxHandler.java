/*
 * Converts the String reply of LoanDetailPresenter.loadLoanDetail into one GRDKXX model for the
 * caller. Lifecycle events run the base behavior and are then forwarded to the wrapped callback.
 * On a success code the datalist is read as a JSON array; on any other code the message is relayed
 * and the screen shows login or an alert.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.GRDKXX;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class GrdkxxHandler extends SimpleResponseCallback<String> {

    final LoanDetailPresenter presenter;
    final SimpleResponseCallback callback;

    GrdkxxHandler(LoanDetailPresenter presenter, SimpleResponseCallback callback) {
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
            // An empty array gives onSuccess(null); otherwise element 0 becomes the GRDKXX and any
            // later entries are ignored.
            if (array.isEmpty()) {
                callback.onSuccess(null);
            } else {
                GRDKXX model = (GRDKXX) presenter.parseObject(array.getString(0), GRDKXX.class);
                callback.onSuccess(model);
            }
        } else {
            // This class's onMessage relays the code to both the base handler and the callback
            // before the screen reacts.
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
