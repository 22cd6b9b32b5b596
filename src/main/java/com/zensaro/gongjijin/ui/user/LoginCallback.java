/*
 * Response callback for one login request: it shows loading on start, refreshes the captcha on
 * failure and hides loading on retry. On success, a "1" result code in the User means the login
 * was accepted. The login type is then set on the user, the user is saved as JSON, and the account
 * and type are saved or cleared according to the remember flag. Any other code shows the user's
 * reason text.
 */
package com.zensaro.gongjijin.ui.user;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zensaro.gongjijin.AppPref;
import com.zensaro.gongjijin.bean.User;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class LoginCallback extends SimpleResponseCallback<User> {
  final LoginPresenter presenter;
  final String loginType;
  final String account;

  LoginCallback(LoginPresenter presenter, String loginType, String account) {
    this.presenter = presenter;
    this.loginType = loginType;
    this.account = account;
  }

  @Override
  public void onStart() {
    super.onStart();
    this.presenter.view.showLoading("正在登陆");
  }

  @Override
  public void onFailure(int code, String message) {
    super.onFailure(code, message);
    this.presenter.view.refreshCaptcha();
  }

  @Override
  public void onSuccess(User user) {
    if ("1".equals(user.getJyjg())) {
      user.setDllx(this.loginType);
      AppPref.setUser(JSON.toJSONString(user));
      if (this.presenter.rememberPassword) {
        AppPref.setAccount(this.account);
        AppPref.setLoginType(this.loginType);
      } else {
        // Clearing these makes setupAccountToggle select the housing-fund type and leave the
        // remember box unticked next time.
        AppPref.setAccount("");
        AppPref.setLoginType("");
      }
      this.presenter.view.showToast("登陆成功", Toast.LENGTH_SHORT);
      this.presenter.view.onLoginSuccess();
    } else {
      this.presenter.view.showToast(user.getSbyy(), Toast.LENGTH_SHORT);
    }
  }

  @Override
  public void onRetry() {
    super.onRetry();
    this.presenter.view.hideLoading();
  }
}
