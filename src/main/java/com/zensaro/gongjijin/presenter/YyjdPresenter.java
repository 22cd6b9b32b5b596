/*
 * Requests the YYJD list for a session through ApiClient.getAppointment. It returns without
 * sending anything when checkNetwork fails, and YyjdCallback hands the parsed list to the caller.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.YYJD;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

import java.util.List;

public class YyjdPresenter extends BaseRequest<BasePresenter> {

	public YyjdPresenter(Context context, BasePresenter screen) {
		super(context, screen);
	}

	public void loadYyjdList(String capifno_session, SimpleResponseCallback<List<YYJD>> callback) {
		if (!checkNetwork())
			return;

		addRequest(ApiClient.getInstance().getAppointment(context, capifno_session,
				new YyjdCallback(this, callback)));
	}

}
