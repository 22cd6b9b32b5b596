/*
 * Sends the extraction request for a session through ApiClient.getExtraction when checkNetwork
 * passes. The reply goes through TqjdCallback, so the caller's callback receives a TQJD or null.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.TQJD;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

public class TqjdPresenter extends BaseRequest<BasePresenter> {

	public TqjdPresenter(Context context, BasePresenter screen) {
		super(context, screen);
	}

	public void loadTqjd(String capifno_session, SimpleResponseCallback<TQJD> callback) {
		if (!checkNetwork())
			return;

		addRequest(ApiClient.getInstance().getExtraction(context, capifno_session,
				new TqjdCallback(this, callback)));
	}

}
