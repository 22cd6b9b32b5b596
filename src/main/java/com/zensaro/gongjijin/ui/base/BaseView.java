/*
 * Display operations that each activity or fragment view offers its presenter: toasts, alerts, a
 * loading dialog, a no-network notice and login.
 */
package com.zensaro.gongjijin.ui.base;

import com.afollestad.materialdialogs.GravityEnum;

public interface BaseView {
	void showToast(String message, int duration);

	/**
	 * @param alignment       内容的排列对齐方式
	 * @param finishOnDismiss 弹窗关闭后结束当前页面
	 */
	void showAlert(String title, String content, GravityEnum alignment, boolean finishOnDismiss);

	void showLoading(String message);

	void hideLoading();

	void showNoNetwork();

	void showLogin();
}
