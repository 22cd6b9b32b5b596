/*
 * Shared behaviour for activities. It implements the BaseView calls with a toast, an alert and a
 * reusable loading dialog, and dismisses the dialogs on destroy. It also times time spent in the
 * background: onPause stores a timestamp, and onResume clears the cached user after more than ten
 * minutes. Subclasses supply onLoadingCancel, which runs when the loading dialog is cancelled.
 */
package com.zensaro.gongjijin.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.AppPref;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

@EActivity
public abstract class BaseActivity extends AppCompatActivity implements ActivityView
{
	/**
	 * Set to this in onCreate. The toast and dialog helpers build on it, so they must not run
	 * before onCreate.
	 */
	protected Context context;
	protected MaterialDialog loadingDialog;
	protected MaterialDialog alertDialog;
	private Toast toast;

	@Override public void showToast(String message, int duration) {
		// Cancelling the previous toast stops rapid calls from queueing up, so only the newest
		// message shows.
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
		toast = Toast.makeText(context, message, duration);
		toast.show();
	}

	@Override
	public void showAlert(String title, String content, GravityEnum alignment, boolean finishOnDismiss) {
		MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
		if (!TextUtils.isEmpty(title)) {
			builder.title(title);
		}
		builder.content(content);
		builder.contentGravity(alignment);
		builder.positiveText("确认");
		// Confirming finishes the activity only when finishOnDismiss is true.
		builder.callback(new ActivityDismissCallback(this, finishOnDismiss));
		alertDialog = builder.build();
		alertDialog.show();
	}

	@Override public void showLoading(String message) {
		// Created on first use and reused; later calls only change its text.
		if (loadingDialog == null) {
			loadingDialog = new MaterialDialog.Builder(context)
					.progress(true, 0)
					.cancelListener(new ActivityCancelListener(this))
					.build();
		}
		loadingDialog.setContent(message);
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();
	}

	@AfterViews protected void initViews() {
	}

	protected abstract void onLoadingCancel();

	@Override public void hideLoading() {
		if (loadingDialog != null) {
			// hide keeps the dialog for reuse; onDestroy dismisses it for good.
			loadingDialog.hide();
		}
	}

	@Override public void showNoNetwork() {
		showToast("没有网络", Toast.LENGTH_LONG);
	}

	@Override
	public void showLogin(){

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		if (alertDialog != null) {
			alertDialog.dismiss();
		}
	}


	@Override protected void onPause() {
		/**监测APP是否在后台*/
		App.getInstance().startBackgroundTimer();

		// Read back in onResume to measure how long the app was away.
		AppPref.setBackgroundTime(System.currentTimeMillis());
		com.umeng.analytics.MobclickAgent.onPause(context);
		super.onPause();
	}

	@Override protected void onResume() {
		super.onResume();
		App.getInstance().stopBackgroundTimer();
		//超过10分钟则清除用户缓存
		if (AppPref.getBackgroundTime() != 0 && System.currentTimeMillis() - AppPref.getBackgroundTime() > 10 * 60 * 1000) {
			AppPref.setUser("");//用户缓存
			AppPref.setBackgroundTime(0);//后台时限
		}
		/**友盟*/
		com.umeng.analytics.MobclickAgent.onResume(context);
	}
}
