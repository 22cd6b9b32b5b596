package com.zensaro.gongjijin.ui.base;

import android.support.v4.app.FragmentActivity;

/**
 * Presenter for a fragment view. It keeps the host activity in activity.
 */
public abstract class FragmentPresenter<V extends FragmentView> extends BasePresenter<V> {
	public FragmentActivity activity;

	public FragmentPresenter(FragmentActivity context, V view) {
		this.activity = context;
		this.view = view;
	}
}
