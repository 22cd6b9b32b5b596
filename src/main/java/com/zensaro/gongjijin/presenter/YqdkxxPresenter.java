/*
 * Requests one page of YQDKXX entries for a session. page_num and page_count go unchanged to
 * ApiClient.getOverdue. Nothing is sent when checkNetwork fails, and YqdkxxCallback delivers the
 * parsed list to the caller.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.YQDKXX;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

import java.util.List;

public class YqdkxxPresenter extends BaseRequest<BasePresenter> {

	public YqdkxxPresenter(Context context, BasePresenter screen) {
		super(context, screen);
	}

	public void loadYqdkxxList(String capifno_session, int page_num, int page_count,
			SimpleResponseCallback<List<YQDKXX>> callback) {
		if (!checkNetwork())
			return;

		addRequest(ApiClient.getInstance().getOverdue(context, capifno_session, page_num,
				page_count, new YqdkxxCallback(this, callback)));
	}

}
