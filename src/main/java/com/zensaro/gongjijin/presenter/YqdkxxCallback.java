/*
 * Turns the getOverdue reply for YqdkxxPresenter into a List of YQDKXX. The envelope is parsed
 * first. On the success code the whole datalist string goes to parseList. Otherwise the code
 * reaches the wrapped callback through onMessage, and then the screen shows the login view for
 * CODE_SESSION_TIMEOUT or an alert.
 */
package com.zensaro.gongjijin.presenter;

import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.bean.YQDKXX;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.List;

class YqdkxxCallback extends SimpleResponseCallback<String> {

	final YqdkxxPresenter presenter;
	final SimpleResponseCallback callback;

	YqdkxxCallback(YqdkxxPresenter presenter, SimpleResponseCallback callback) {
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
		List<YQDKXX> yqdkxxlist;
		if (RespState.CODE_SUCCESS.equals(respState.getCode())) {
			// Every entry is decoded, not just the first, so a datalist of three entries gives a
			// list of three.
			yqdkxxlist = presenter.parseList(result.getDatalist(), YQDKXX.class);
			callback.onSuccess(yqdkxxlist);
		} else {
			onMessage(respState.getCode(), respState.getMsg());
			// The screen is dereferenced without a null check on this path.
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
