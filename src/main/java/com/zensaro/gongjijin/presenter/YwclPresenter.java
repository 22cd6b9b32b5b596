/*
 * Starts five requests through ApiClient: checkLoginType, login, changePassword, editUserInfo and
 * sendMessage. Each is sent only when checkNetwork passes, and each gets its own handler. Three
 * overloads share the name loadYwclResult1 and differ only in how many strings they take, yet each
 * one reaches a different endpoint and handler.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.bean.User;
import com.zensaro.gongjijin.bean.YWCLResult1;
import com.zensaro.gongjijin.bean.YWCLResult2;
import com.zensaro.gongjijin.common.net.ApiClient;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.base.BasePresenter;

public class YwclPresenter extends BaseRequest<BasePresenter> {

	public YwclPresenter(Context context, BasePresenter screen) {
		super(context, screen);
	}

	/**
	 * Despite the YWCLResult1 type, EmptyResultCallback ignores the reply, replaces the stored
	 * user and always delivers null.
	 */
	public void loadYwclResult1(String capifno_session, String lrc,
			SimpleResponseCallback<YWCLResult1> callback) {
		if (!checkNetwork())
			return;
		addRequest(ApiClient.getInstance().checkLoginType(context, capifno_session, lrc,
				new EmptyResultCallback(this,callback)));
	}

	/**
	 * The User delivered here carries the session taken from the reply envelope, not the
	 * capifno_session passed in.
	 */
	public void loadUser(String capifno_session, String lrc, String type,
			SimpleResponseCallback<User> callback) {
		if (!checkNetwork())
			return;
		addRequest(ApiClient.getInstance().login(context, capifno_session, lrc, type,
				new UserCallback(this,callback)));
	}

	/**
	 * Five strings select this overload; here Ywcl1ErrorCallback toasts failures, which the
	 * six-string overload below does not do.
	 */
	public void loadYwclResult1(String capifno_session, String lrc, String sjyhzh, String yzm,
			String xm, SimpleResponseCallback<YWCLResult1> callback) {
		if (!checkNetwork())
			return;
		addRequest(ApiClient.getInstance().changePassword(context, capifno_session, lrc,
				sjyhzh, yzm, xm, new Ywcl1ErrorCallback(this,callback)));
	}

	/**
	 * Six strings select this overload; Ywcl1Callback shows nothing on failure and returns null
	 * for an empty datalist.
	 */
	public void loadYwclResult1(String capifno_session, String lrc, String dzyx, String sjyhh,
			String yzm, String zhxm, SimpleResponseCallback<YWCLResult1> callback) {
		if (!checkNetwork())
			return;
		addRequest(ApiClient.getInstance().editUserInfo(context, capifno_session, lrc, dzyx,
				sjyhh, yzm, zhxm, new Ywcl1Callback(this,callback)));
	}

	/**
	 * Ywcl2Callback decodes the first datalist entry and toasts failures when a screen is
	 * attached.
	 */
	public void loadYwclResult2(String capifno_session, String lrc,
			SimpleResponseCallback<YWCLResult2> callback) {
		if (!checkNetwork())
			return;
		addRequest(ApiClient.getInstance().sendMessage(context, capifno_session, lrc,
				new Ywcl2Callback(this,callback)));
	}

}
