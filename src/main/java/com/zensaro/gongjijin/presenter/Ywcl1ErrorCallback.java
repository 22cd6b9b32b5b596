/*
 * Handles the changePassword reply for YwclPresenter. The envelope's code decides between decoding
 * element 0 of the datalist into a YWCLResult1 and reporting the failure. A failure shows the
 * message as a toast on an attached screen and then forwards the code and message through
 * onMessage. Start and retry events are passed on after the base handling.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.bean.YWCLResult1;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class Ywcl1ErrorCallback extends SimpleResponseCallback<String> {

	final YwclPresenter presenter;
	final SimpleResponseCallback callback;

	Ywcl1ErrorCallback(YwclPresenter presenter, SimpleResponseCallback callback) {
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
		YWCLResult1 ywclResult1;
		if (RespState.CODE_SUCCESS.equals(respState.getCode())) {
			JSONArray array = JSON.parseArray(result.getDatalist());
			// This assumes at least one entry; unlike Ywcl1Callback, there is no empty-array
			// branch.
			ywclResult1 = (YWCLResult1) presenter.parseObject(array.getString(0),
					YWCLResult1.class);
			callback.onSuccess(ywclResult1);
		} else {
			// screen may be null. The toast is then skipped, but onMessage still reaches the
			// callback.
			if (presenter.screen != null)
				presenter.screen.showToast(respState.getMsg());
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
