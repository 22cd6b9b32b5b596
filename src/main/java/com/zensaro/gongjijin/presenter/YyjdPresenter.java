package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.YYJD;
import com.zensaro.gongjijin.common.net.GzgjjApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BaseView;

import java.util.List;

public class YyjdPresenter extends BasePresenter<BaseView> {

	public YyjdPresenter(Context context, BaseView view) {
		super(context, view);
	}

	/**
	 * Offline, this returns without calling the callback. Otherwise the getAppointment request is
	 * registered for cancelRequests.
	 */
	public void loadYyjdList(String capifno_session, SimpleResponseCallback<List<YYJD>> callback) {
		if (!checkNetwork())
			return;

		addRequest(GzgjjApiClient.getInstance().getAppointment(context, capifno_session,
				new YyjdCallback(this, callback)));
	}

}
