/*
 * Only passes the context and screen to BaseRequest and declares no request methods of its own.
 */
package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.ui.base.BasePresenter;

public class EmptyPresenter extends BaseRequest<BasePresenter> {

	public EmptyPresenter(Context context, BasePresenter screen) {
		super(context, screen);
	}

}
