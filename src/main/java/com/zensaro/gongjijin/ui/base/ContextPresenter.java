/*
 * Presenter for activity views that also keeps a Context for them.
 */
package com.zensaro.gongjijin.ui.base;

import android.content.Context;

public abstract class ContextPresenter<V extends ActivityView> extends BasePresenter<V> {
	protected Context context;

	public ContextPresenter(Context context, V view) {
		this.context = context;
		this.view = view;
	}
}
