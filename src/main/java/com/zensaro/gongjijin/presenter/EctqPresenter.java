package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.ECTQ;
import com.zensaro.gongjijin.bean.ECTQResult;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

public class EctqPresenter extends BaseRequest<BasePresenter> {

	public EctqPresenter(Context context, BasePresenter screen) {
		super(context, screen);
	}

	/**
	 * Offline, this returns without touching the callback, since checkNetwork has already told the
	 * screen. Otherwise the request handle is kept so cancelRequests can abort it.
	 */
	public void loadEctq(String capifno_session, SimpleResponseCallback<ECTQ> callback) {
		if (!checkNetwork())
			return;

		addRequest(ApiClient.getInstance().getSecondBusiness(context, capifno_session,
				new EctqCallback(this,callback)));
	}

	/**
	 * Same offline rule as loadEctq. sqhse and khyhzh go to merge unchanged.
	 */
	public void loadEctqResult(String capifno_session, String sqhse, String khyhzh,
			SimpleResponseCallback<ECTQResult> callback) {
		if (!checkNetwork())
			return;
		addRequest(ApiClient.getInstance().merge(context, capifno_session, sqhse, khyhzh,
				new EctqResultCallback(this,callback)));
	}

}
