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
 * Base of the request classes: sends through ApiClient, parses the answers and keeps the requests
 * so they can be cancelled. P is the screen's presenter that the answers are reported to.
 */
public class BaseRequest<P extends BasePresenter> {

	protected Context context;
	protected P view;
	private List<Cancelable> requests;

	public BaseRequest(Context context, P view) {
		this.view = view;
		this.context = context;
	}

	protected ApiResult parseApiResult(String datas) {
		return (ApiResult) parseObject(datas, ApiResult.class);
	}
	
	/**
	 * Returns Object, so every caller casts to the class it asked for.
	 */
	protected <T> Object parseObject(String datas, Class<T> clazz) {
		return JSON.parseObject(datas, clazz);
	}

	/**
	 * Calls cancel(true) on every registered request, then empties the list. Does nothing if no
	 * request was ever added.
	 */
	public void cancelRequests() {
		if (requests != null) {
			for (Cancelable task : requests) {
				task.cancel(true);
			}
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
		return JSON.parseArray(datas, clazz);
	}

	/**
	 * When offline, tells the view through showNoNetwork (if one is attached) and returns false.
	 * Loaders then return without calling their callback.
	 */
	protected boolean checkNetwork()
	{
		if (NetworkUtils.isNetworkConnected(context)) {
			return true;
		} else {
			if (view != null) {
				view.showNoNetwork();
			}
			return false;
		}
	}

}
