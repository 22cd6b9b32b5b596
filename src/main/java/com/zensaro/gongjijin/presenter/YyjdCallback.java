/*
 * Turns the getAppointment reply for YyjdPresenter into a List of YYJD. A successful envelope has
 * its whole datalist decoded by parseList. Any other code goes first to the wrapped callback
 * through onMessage and then to the screen, as a login view for CODE_SESSION_TIMEOUT or as an
 * alert otherwise.
 */
package com.zensaro.gongjijin.presenter;

import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.bean.YYJD;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

import java.util.List;

class YyjdCallback extends SimpleResponseCallback<String> {

	final YyjdPresenter presenter;
	final SimpleResponseCallback callback;

	YyjdCallback(YyjdPresenter presenter, SimpleResponseCallback callback) {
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
		List<YYJD> keds;
		if (RespState.CODE_SUCCESS.equals(respState.getCode())) {
			// No single element is picked out: a datalist with two entries gives a list of two.
			keds = presenter.parseList(result.getDatalist(), YYJD.class);
			callback.onSuccess(keds);
		} else {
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
