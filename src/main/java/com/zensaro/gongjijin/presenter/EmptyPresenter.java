package com.zensaro.gongjijin.presenter;

import android.content.Context;


/**
 * Issues no requests of its own and only inherits network checking, parsing and cancellation.
 */
public class EmptyPresenter extends BasePresenter<com.zensaro.gongjijin.ui.base.BasePresenter> {

	public EmptyPresenter(Context context, com.zensaro.gongjijin.ui.base.BasePresenter view) {
		super(context, view);
	}

}
