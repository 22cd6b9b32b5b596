/*
 * Unwraps the DkjsPresenter calculation reply. parseApiResult turns the raw string into an
 * ApiResult, and a success code decodes the first datalist element into a DKJS for the wrapped
 * callback. Any other code goes through onMessage and is then shown as an alert on the presenter's
 * screen. Start, message and retry events run the base handling before reaching the callback.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.DKJS;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class DkjsCallback extends SimpleResponseCallback<String> {

	final DkjsPresenter presenter;
	final SimpleResponseCallback callback;

	DkjsCallback(DkjsPresenter presenter, SimpleResponseCallback callback) {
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
		DKJS dkjs;
		// CODE_SUCCESS is the receiver of equals, so a null code compares false and takes the
		// alert branch instead of throwing.
		if (RespState.CODE_SUCCESS.equals(respState.getCode())) {
			// Only index 0 is decoded and there is no empty-array branch, so a success reply is
			// expected to carry at least one entry.
			JSONArray array = JSON.parseArray(result.getDatalist());
			dkjs = (DKJS) presenter.parseObject(array.getString(0), DKJS.class);
			callback.onSuccess(dkjs);
		} else {
			// Every non-0000 code, 0009 included, becomes an alert. There is no showLogin branch
			// here.
			onMessage(respState.getCode(), respState.getMsg());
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
