/*
 * Converts the String reply of PaymentRecordPresenter.loadPaymentRecords into a List of GRJCMX for
 * the caller's callback. Lifecycle events run the base behavior and are then forwarded. A failure
 * code is relayed as a message, then the screen shows login on session timeout or an alert
 * otherwise.
 */
package com.zensaro.gongjijin.presenter;

import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.GRJCMX;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.List;

class GrjcmxHandler extends SimpleResponseCallback<String> {

    final PaymentRecordPresenter presenter;
    final SimpleResponseCallback callback;

    GrjcmxHandler(PaymentRecordPresenter presenter, SimpleResponseCallback callback) {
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
            // The whole datalist is handed to parseList and whatever it returns is passed on
            // unchanged, with no separate empty-list branch.
            List<GRJCMX> list = presenter.parseList(ar.getDatalist(), GRJCMX.class);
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
