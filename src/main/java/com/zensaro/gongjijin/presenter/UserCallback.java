/*
 * Decodes the login reply for YwclPresenter.loadUser into a User. On the success code, the first
 * datalist element is parsed and given the session value carried in the envelope's RespState. On
 * any other code, the message is toasted and then reported through onMessage. This class also
 * forwards onFailure to the wrapped callback, and no code here opens the login screen.
 */
package com.zensaro.gongjijin.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.bean.User;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class UserCallback extends SimpleResponseCallback<String> {

	final YwclPresenter presenter;
	final SimpleResponseCallback callback;

	UserCallback(YwclPresenter presenter, SimpleResponseCallback callback) {
		this.presenter = presenter;
		this.callback = callback;
	}

	@Override
	public void onStart() {
		super.onStart();
		callback.onStart();
	}

	@Override
	public void onFailure(int errorNo, String strMsg) {
		super.onFailure(errorNo, strMsg);
		callback.onFailure(errorNo, strMsg);
	}

	@Override
	public void onSuccess(String datas) {
		ApiResult result = presenter.parseApiResult(datas);
		RespState respState = result.getRespState();
		User user;
		if (RespState.CODE_SUCCESS.equals(respState.getCode())) {
			JSONArray array = JSON.parseArray(result.getDatalist());
			// No empty-array check is made, so a success reply is expected to contain at least one
			// entry.
			user = (User) presenter.parseObject(array.getString(0), User.class);
			// The session comes from the envelope and not from the datalist entry, so the User
			// handed on carries the session returned with this reply.
			user.setCapinfo_session(respState.getCapifno_session());
			callback.onSuccess(user);
		} else {
			// The toast is skipped when screen is null, but onMessage still runs.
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
