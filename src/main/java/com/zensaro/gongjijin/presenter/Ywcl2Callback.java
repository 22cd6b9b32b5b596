/*
 * Handles the sendMessage reply for YwclPresenter and decodes the first datalist entry of a
 * successful envelope into a YWCLResult2. A non-success code is shown as a toast when a screen is
 * attached and then sent through onMessage, which runs the base handling before the wrapped
 * callback. No code opens the login screen here.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.bean.YWCLResult2;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class Ywcl2Callback extends SimpleResponseCallback<String> {

	final YwclPresenter presenter;
	final SimpleResponseCallback callback;

	Ywcl2Callback(YwclPresenter presenter, SimpleResponseCallback callback) {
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
		YWCLResult2 ywclResult2;
		if (RespState.CODE_SUCCESS.equals(respState.getCode())) {
			JSONArray array = JSON.parseArray(result.getDatalist());
			// Element 0 is read without a size check, so the success path expects a non-empty
			// datalist.
			ywclResult2 = (YWCLResult2) presenter.parseObject(array.getString(0), YWCLResult2.class);
			callback.onSuccess(ywclResult2);
		} else {
			// A toast appears only when a screen is attached, and onMessage runs either way.
			if (presenter.screen != null)
				presenter.screen.showToast(respState.getMsg());
			// This handler uses the toast-then-onMessage order, so the toast appears before the
			// caller hears of the failure.
			onMessage(respState.getCode(), respState.getMsg());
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
