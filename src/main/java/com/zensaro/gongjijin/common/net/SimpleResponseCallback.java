/*
 * Every event method is empty, so a subclass overrides only the ones it needs. T is the success
 * payload, which ApiClient delivers as String with errorNo being the HTTP status or 0.
 */
package com.zensaro.gongjijin.common.net;

/**
 * Events of one request, all on the main thread, in this order: onStart, then onSuccess with the
 * response or onFailure when the server can't be reached, then onRetry (the request is over, what
 * onStart showed may go), then onFinish. onMessage is called by the handlers themselves when the
 * answer carries a code other than "0000".
 */
public abstract class SimpleResponseCallback<T> {

	public void onStart() {
	}

	public void onSuccess(T t) {
	}

	public void onMessage(String code, String msg) {
	}

	public void onFailure(int errorNo, String strMsg) {
	}

	public void onRetry() {
	}

	public void onFinish() {
	}
}
