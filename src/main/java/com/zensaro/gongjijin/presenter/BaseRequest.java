/*
 * Holds the Context and the presenter, a lazily made list of Cancelables that addRequest fills and
 * cancelRequests empties, and thin fastjson wrappers that turn JSON text into an ApiResult,
 * another object or a list.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zensaro.gongjijin.bean.ApiResult;
import com.zensaro.gongjijin.common.NetworkUtils;
import com.zensaro.gongjijin.common.net.Cancelable;
import com.zensaro.gongjijin.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the request classes: parses the answers and keeps the requests so they can be cancelled.
 */
public class BaseRequest<P extends BasePresenter> {

	/**
	 * Used here only by checkNetwork.
	 */
	protected Context context;
	/**
	 * The presenter of the screen that asked: it shows login, alerts, toasts and the no-network
	 * notice.
	 */
	protected P screen;
	/**
	 * Null until the first addRequest, so a request class that never sends anything allocates no
	 * list.
	 */
	private List<Cancelable> requests;

	public BaseRequest(Context context, P screen) {
		this.screen = screen;
		this.context = context;
	}

	protected ApiResult parseApiResult(String datas) {
		return (ApiResult) parseObject(datas, ApiResult.class);
	}
	
	/**
	 * Returns Object, so every caller casts to the class it asked for.
	 */
	protected <T> Object parseObject(String datas, Class<T> clazz) {
		// Returns whatever JSON.parseObject produces; nothing here catches the exception fastjson
		// throws on malformed text.
		return JSON.parseObject(datas, clazz);
	}

	/**
	 * Calls cancel(true) on every registered request, then empties the list. Does nothing if no
	 * request was ever added.
	 */
	public void cancelRequests() {
		if (requests != null) {
			for (Cancelable task : requests) {
				// For ApiClient requests, cancel(true) also disconnects a running exchange, and
				// after it no event reaches that request's callback.
				task.cancel(true);
			}
			// Finished requests stay in the list until this point; clearing the list makes a
			// second call do nothing.
			requests.clear();
		}
	}
	
	protected void addRequest(Cancelable request)
	{
		if (requests == null) {
			requests = new ArrayList<Cancelable>();
		}
		requests.add(request);
	}
	
	protected <T> List<T> parseList(String datas,Class<T> clazz)
	{
		// JSON.parseArray maps each array element to an instance of clazz, in array order.
		return JSON.parseArray(datas, clazz);
	}

	/**
	 * When offline, tells the screen through showNoNetwork (if one is attached) and returns false.
	 * Loaders then return without calling their callback.
	 */
	protected boolean checkNetwork()
	{
		// NetworkUtils makes the decision; when screen is null, false is still returned, just
		// without the notice.
		if (NetworkUtils.isNetworkConnected(context)) {
			return true;
		} else {
			if (screen != null) {
				screen.showNoNetwork();
			}
			return false;
		}
	}

}
