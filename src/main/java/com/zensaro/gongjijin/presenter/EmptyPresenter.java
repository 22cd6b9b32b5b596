package com.zensaro.gongjijin.presenter;

import android.content.Context;

import com.zensaro.gongjijin.ui.base.BaseView;

/**
 * Issues no requests of its own and only inherits network checking, parsing and cancellation.
 */
public class EmptyPresenter extends BasePresenter<BaseView> {

	public EmptyPresenter(Context context, BaseView view) {
		super(context, view);
	}

}
