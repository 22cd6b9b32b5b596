/*
 * Handles the reply to the merge request that EctqPresenter.loadEctqResult starts. parseApiResult
 * gives the envelope, and its code chooses between decoding the first datalist element into an
 * ECTQResult and reporting the code and message. A failure reaches the wrapped callback through
 * this class's onMessage override. After that, the screen shows the login view or an alert.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.ECTQResult;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

/**
 * Same envelope handling as EctqCallback, but an empty datalist forwards no result instead of
 * null. Element 0 of datalist is read as ECTQResult.
 */
class EctqResultCallback extends SimpleResponseCallback<String> {

	final EctqPresenter presenter;
	final SimpleResponseCallback callback;

	EctqResultCallback(EctqPresenter presenter, SimpleResponseCallback callback) {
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
		ECTQResult ectqResult = null;
		if (RespState.CODE_SUCCESS.equals(respState.getCode())) {
			JSONArray array = JSON.parseArray(result.getDatalist());
			// With "[]", neither onSuccess nor onMessage reaches the callback, so a caller waiting
			// on either one gets no further call for this request.
			if (!array.isEmpty()) {
				ectqResult = (ECTQResult) presenter.parseObject(array.getString(0), ECTQResult.class);
				callback.onSuccess(ectqResult);
			}
		} else {
			onMessage(respState.getCode(), respState.getMsg());
			// The screen is dereferenced without a null check, so one must be attached whenever a
			// failure code arrives.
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
