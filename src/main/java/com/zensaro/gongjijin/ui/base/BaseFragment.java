package com.zensaro.gongjijin.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.ui.main.MainActivity;
import com.zensaro.gongjijin.ui.other.PhoneSettingFragmentViews;
import com.zensaro.gongjijin.ui.user.LoginActivity_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;

/**
 * Base for fragments: toast, dialogs, login and phone checks, and the login result. activity is
 * null until onCreate.
 */
@EFragment
public abstract class BaseFragment extends Fragment implements FragmentView {
	public FragmentActivity activity;
	protected MaterialDialog loadingDialog;
	protected MaterialDialog alertDialog;
	private Toast toast;

	/**
	 * Called by MainPresenter.popFragment when this fragment's simple class name equals
	 * "StartFragmentName" in the popped fragment's start arguments.
	 */
	public void onReceiveArguments(Bundle b) {
	}

	/**
	 * 显示信息
	 */
	@Override public void showToast(String message, int duration) {
		// Cancel the previous toast so a new message replaces it instead of waiting behind it.
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
		toast = Toast.makeText(activity, message, duration);
		toast.show();
	}

	/**
	 * 显示提示
	 */
	@Override
	public void showAlert(String title, String content, GravityEnum alignment, boolean finishOnDismiss) {
		MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
		if (!TextUtils.isEmpty(title)) {
			builder.title(title);
		}
		builder.content(content);
		builder.contentGravity(alignment);
		builder.positiveText("确认");
		builder.callback(new FragmentDismissCallback(this, finishOnDismiss));
		alertDialog = builder.build();
		alertDialog.show();
	}

	/**
	 * 检查登录,未登录时跳转登录页,结果回调 onLoginSuccess 或 onLoginFailed
	 *
	 * @param necessary 是否要求当前Fragment为显示中的Fragment
	 * @return 是否已登录.true已登录
	 */
	protected boolean checkLogin(boolean necessary) {
		// When necessary is true, the host is cast to MainActivity, and any other host throws
		// ClassCastException. Without a user, login opens with request code 1, unless necessary
		// is true and this fragment is not the one shown; false is returned either way.
		if (App.getInstance().getLoginUser() == null) {
			if (necessary && ((MainActivity) activity).getCurrentFragment() == this) {
				startActivityForResult(new Intent(activity, LoginActivity_.class), 1);
				return false;
			} else {
				if (!necessary)
					startActivityForResult(new Intent(activity, LoginActivity_.class), 1);
				return false;
			}
		} else {
			return true;
		}
	}

	@Override public void showLoading(String message) {
		// Built once and reused. Cancelling it calls onLoadingCancel.
		if (loadingDialog == null) {
			loadingDialog = new MaterialDialog.Builder(activity)
					.progress(true, 0)
					.cancelListener(new FragmentCancelListener(this))
					.build();
		}
		loadingDialog.setContent(message);
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();
	}

	@AfterViews
	protected abstract void initViews();

	/**
	 * MainPresenter.popFragment calls this on the fragment that is back on top after a pop.
	 */
	public abstract void onShownAgain();

	protected abstract void onLoadingCancel();

	public void onLoginSuccess() { }
	public void onLoginFailed() { }
	public void onVisible(){}

	/**
	 * 检查绑定电话号码,未绑定时跳转至设置手机号页面
	 *
	 * @return 是否已绑定.true已绑定
	 */
	protected boolean checkPhoneBound() {
		// Expects a logged-in user, for example after checkLogin returned true.
		if (TextUtils.isEmpty(App.getInstance().getLoginUser().getSjhm())) {
			Bundle b = new Bundle();
			// MainPresenter.popFragment later matches this name to send the start arguments back
			// through onReceiveArguments.
			b.putString("StartFragmentName", getClass().getSimpleName());
			b.putBoolean("IsFirstSetPhone", true);
			// The host must be MainActivity.
			BaseFragment f = new PhoneSettingFragmentViews();
			f.setArguments(b);
			((MainActivity) activity).showFragment(f, true);
			return false;
		} else {
			return true;
		}
	}

	@Override public void hideLoading() {
		if (loadingDialog != null) {
			loadingDialog.hide();
		}
	}

	@Override public void showNoNetwork() {
		showToast("没有网络", Toast.LENGTH_LONG);
	}

	@Override public void showLogin() {
		// Uses request code 1 like checkLogin, so onLoginSuccess or onLoginFailed follows.
		startActivityForResult(new Intent(activity, LoginActivity_.class), 1);
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1:
				// Any result other than RESULT_OK, including a cancelled login, counts as failure.
				// Other request codes are ignored.
				if (resultCode == Activity.RESULT_OK) {
					onLoginSuccess();
				} else {
					onLoginFailed();
				}
				break;
		}
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before subclass onCreate code, since BackHandledFragment reads activity right
		// after super.onCreate.
		activity = getActivity();
	}

	@Override public void onDestroy() {

		super.onDestroy();
		// Dismissed here because hideLoading only hides the loading dialog.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		if (alertDialog != null) {
			alertDialog.dismiss();
		}
	}


}
