/*
 * Holds the view a presenter drives and forwards common user-facing messages to it. Subclass
 * constructors set view.
 */
package com.zensaro.gongjijin.ui.base;

import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;

public abstract class BasePresenter<V extends BaseView> {
	public V view;

	public void showNoNetwork() {
		view.showNoNetwork();
	}

	/**
	 * Toasts from presenters are always short.
	 */
	public void showToast(String message) {
		view.showToast(message, Toast.LENGTH_SHORT);
	}

	public void showAlert(String title, String content) {
		view.showAlert("提示", content, GravityEnum.START, true);
	}

	protected abstract void initData();

	public void showLogin() {
		view.showLogin();
	}
}
