/*
 * Sends the loan calculation for a session when checkNetwork passes. loanSum, loanRate, both
 * dates, page_num and page_count go unchanged to ApiClient.calculateLoan, and DkjsCallback turns
 * the reply into a DKJS.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.DKJS;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

public class DkjsPresenter extends BaseRequest<BasePresenter> {

	public DkjsPresenter(Context context, BasePresenter screen) {
		super(context, screen);
	}

	public void loadDkjs(String capifno_session, String loanSum, String loanRate,
			String loadstartDate, String loadendDate, int page_num, int page_count,
			SimpleResponseCallback<DKJS> callback) {
		if (!checkNetwork())
			return;

		addRequest(ApiClient.getInstance().calculateLoan(context, capifno_session, loanSum,
				loanRate, loadstartDate, loadendDate, page_num, page_count,
				new DkjsCallback(this, callback)));
	}

}
