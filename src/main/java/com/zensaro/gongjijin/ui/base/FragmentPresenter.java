package com.zensaro.gongjijin.ui.base;

import android.support.v4.app.FragmentActivity;

/**
 * Presenter for a fragment view. It keeps the host activity in activity2.
 */
public abstract class FragmentPresenter<V extends FragmentView> extends BasePresenter<V> {
	public FragmentActivity activity2;

	public FragmentPresenter(FragmentActivity context, V view) {
		this.activity2 = context;
		this.view = view;
	}
}
