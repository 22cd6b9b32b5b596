/*
 * Wraps the caller's callback for the TqjdPresenter getExtraction request and turns the raw reply
 * into a TQJD. The success code leads to decoding. Any other code is reported to the wrapped
 * callback through onMessage and then to the screen, which must be non-null here because it is
 * dereferenced without a check.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.bean.TQJD;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class TqjdCallback extends SimpleResponseCallback<String> {

	final TqjdPresenter presenter;
	final SimpleResponseCallback callback;

	TqjdCallback(TqjdPresenter presenter, SimpleResponseCallback callback) {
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
		TQJD tqjd = null;
		if (RespState.CODE_SUCCESS.equals(respState.getCode())) {
			JSONArray array = JSON.parseArray(result.getDatalist());
			// Example: datalist "[]" gives onSuccess(null), so callers must handle a null TQJD.
			if (array.size() == 0) {
				callback.onSuccess(null);
			} else {
				// If the datalist holds several entries, for example two, only index 0 is decoded
				// and the others are dropped.
				tqjd = (TQJD) presenter.parseObject(array.getString(0), TQJD.class);
				callback.onSuccess(tqjd);
			}
		} else {
			// The callback is told first. Code 0009 then opens showLogin, and every other code
			// shows an alert.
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
