/*
 * Decodes a raw reply into one KDED for the wrapped callback. The envelope's code is checked
 * against CODE_SUCCESS, and on success only element 0 of the datalist is parsed. Other codes pass
 * through onMessage, which runs the base handling and then the callback, before the screen reacts.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.KDED;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

/**
 * The owner is a KdedRequest; only its parseApiResult, parseObject and screen are used here.
 */
class KdedCallback extends SimpleResponseCallback<String> {

	final KdedRequest presenter;
	final SimpleResponseCallback callback;

	KdedCallback(KdedRequest presenter, SimpleResponseCallback callback) {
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
		KDED kded = null;
		// CODE_SUCCESS is the receiver, so a missing code compares false instead of throwing and
		// is handled as a failure.
		if (RespState.CODE_SUCCESS.equals(respState.getCode())) {
			JSONArray array = JSON.parseArray(result.getDatalist());
			// Example: datalist "[]" has size 0, so onSuccess(null) is sent and parseObject is
			// never called.
			if (array.size() == 0) {
				callback.onSuccess(null);
			} else {
				kded = (KDED) presenter.parseObject(array.getString(0), KDED.class);
				callback.onSuccess(kded);
			}
		} else {
			// The callback is told first. 0009 then opens showLogin, and other codes show an
			// alert.
			onMessage(respState.getCode(), respState.getMsg());
			// The screen is used without a null check on this path.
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
