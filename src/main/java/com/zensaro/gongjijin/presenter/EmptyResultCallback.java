/*
 * YwclPresenter uses this handler for checkLoginType. Any onSuccess ignores the response string,
 * overwrites the user stored through AppPref and then reports success with null. This class
 * forwards start and retry events but adds no onMessage forwarding.
 */
package com.zensaro.gongjijin.presenter;

import com.zensaro.gongjijin.AppPref;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class EmptyResultCallback extends SimpleResponseCallback<String> {

	final YwclPresenter presenter;
	final SimpleResponseCallback callback;

	EmptyResultCallback(YwclPresenter presenter, SimpleResponseCallback callback) {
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
		// This runs before the callback, so by the time the callback runs the stored user has
		// already been replaced.
		AppPref.setUser("");
		callback.onSuccess(null);
	}

	@Override
	public void onRetry() {
		super.onRetry();
		callback.onRetry();
	}

}
