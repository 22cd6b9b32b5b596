/*
 * Turns the getSecondBusiness reply for EctqPresenter into one ECTQ or null. The raw string
 * becomes an ApiResult, and on the success code the datalist is read as a JSON array whose first
 * element is decoded. A non-success code reaches the wrapped callback through onMessage and then
 * the screen. Start and retry events are passed on after the base handling.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.ECTQ;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class EctqCallback extends SimpleResponseCallback<String> {

	final EctqPresenter presenter;
	final SimpleResponseCallback callback;

	EctqCallback(EctqPresenter presenter, SimpleResponseCallback callback) {
		this.presenter = presenter;
		this.callback = callback;
	}

	@Override
	public void onStart() {
		super.onStart();
		callback.onStart();
	}

	@Override
	public void onSuccess(String datas) {
		ApiResult result = presenter.parseApiResult(datas);
		RespState respState = result.getRespState();
		ECTQ ectq = null;
		// A null code fails this test, because the constant is the receiver of equals.
		if (RespState.CODE_SUCCESS.equals(respState.getCode())) {
			JSONArray array = JSON.parseArray(result.getDatalist());
			// An empty datalist such as "[]" still counts as success and hands the callback null,
			// so callers must accept a null ECTQ.
			if (array.isEmpty()) {
				callback.onSuccess(null);
			} else {
				ectq = (ECTQ) presenter.parseObject(array.getString(0), ECTQ.class);
				callback.onSuccess(ectq);
			}
		} else {
			// The wrapped callback gets the code before the view reacts. 0009 goes to showLogin,
			// any other code to an alert.
			onMessage(respState.getCode(), respState.getMsg());
			if (RespState.CODE_SESSION_TIMEOUT.equals(respState.getCode()))
				presenter.screen.showLogin();
			else
				presenter.screen.showAlert(respState.getCode(), respState.getMsg());
		}
	}

	@Override
	public void onMessage(String code, String string) {
		super.onMessage(code, string);
		callback.onMessage(code, string);
	}

	@Override
	public void onRetry() {
		super.onRetry();
		callback.onRetry();
	}

}
