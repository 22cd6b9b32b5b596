/*
 * Converts the String reply of RepaymentPresenter.loadRepaymentRecords into a List of GRHKMX for
 * the caller's callback. Lifecycle events run the base behavior and are then forwarded. A failure
 * code is relayed as a message, then the screen shows login on session timeout or an alert
 * otherwise.
 */
package com.zensaro.gongjijin.presenter;

import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.GRHKMX;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.List;

class GrhkmxHandler extends SimpleResponseCallback<String> {

    final RepaymentPresenter presenter;
    final SimpleResponseCallback callback;

    GrhkmxHandler(RepaymentPresenter presenter, SimpleResponseCallback callback) {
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
            // The whole datalist is handed to parseList and its result passed on unchanged; unlike
            // the single-model handlers there is no empty-list branch.
            List<GRHKMX> list = presenter.parseList(ar.getDatalist(), GRHKMX.class);
            callback.onSuccess(list);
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
