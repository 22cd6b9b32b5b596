/*
 * Inflates a subclass's view once in the constructor and exposes it. createView runs before
 * subclass field initializers, so it must not rely on them.
 */
package com.zensaro.gongjijin.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class AbstractInflatedView {

	private View view;
	private LayoutInflater inflater;

	public AbstractInflatedView(Context context) {
		inflater = LayoutInflater.from(context);
		view = createView(inflater);
	}
	
	protected abstract View createView(LayoutInflater inflater);
	
	public View getView() {
		return view;
	}
	
}
