/*
 * Converts the String reply of a DkjdPresenter request into an ArrayList of DKBGSimple and
 * forwards it to the caller's callback. Lifecycle events run the base behavior and are then
 * relayed to the wrapped callback. A failure code is relayed as a message, then the screen shows
 * login on session timeout or an alert otherwise.
 */
package com.zensaro.gongjijin.presenter;

import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.DKBGSimple;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.ArrayList;

/**
 * 贷款变更列表
 */
class DkbgListHandler extends SimpleResponseCallback<String> {

    final DkjdPresenter presenter;
    final SimpleResponseCallback callback;

    DkbgListHandler(DkjdPresenter presenter, SimpleResponseCallback callback) {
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
            // The whole datalist is parsed with no empty-list branch; the cast requires parseList
            // to return an ArrayList for this type.
            ArrayList<DKBGSimple> list = (ArrayList<DKBGSimple>) presenter.parseList(ar.getDatalist(), DKBGSimple.class);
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
