/*
 * Starts three loan requests through the ApiClient singleton, and each one first has to pass
 * checkNetwork and is then handed to addRequest from BaseRequest. Two of the requests are keyed by
 * the session and read a DKJD and a list of DKBGSimple. The third takes the dkbgxh value instead
 * and reads one DKBG; the handler each call builds receives this presenter and the caller's
 * callback.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.DKBG;
import com.zensaro.gongjijin.bean.DKBGSimple;
import com.zensaro.gongjijin.bean.DKJD;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

import java.util.ArrayList;

public class DkjdPresenter extends BaseRequest<BasePresenter> {

	public DkjdPresenter(Context context, BasePresenter screen) {
		super(context, screen);
	}

	public void loadDkjd(String capifno_session, SimpleResponseCallback<DKJD> callback) {
		// When checkNetwork returns false, nothing is sent and the callback gets no call of any
		// kind.
		if (!checkNetwork())
			return;
		addRequest(ApiClient.getInstance().getLoanSchedule(context, capifno_session,
				new DkjdHandler(this, callback)));
	}

	public void loadDkbgList(String capifno_session, SimpleResponseCallback<ArrayList<DKBGSimple>> callback) {
		if (!checkNetwork())
			return;
		addRequest(ApiClient.getInstance().getLoanChangeOne(context, capifno_session,
				new DkbgListHandler(this, callback)));
	}

	public void loadDkbg(String dkbgxh, SimpleResponseCallback<DKBG> callback) {
		if (!checkNetwork())
			return;
		addRequest(ApiClient.getInstance().getLoanChangeTwo(context, dkbgxh,
				new DkbgHandler(this, callback)));
	}

}
