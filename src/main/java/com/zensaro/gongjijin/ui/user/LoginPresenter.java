/*
 * Holds the chosen account type and remember flag, and sends login requests through a
 * YwclPresenter with a LoginCallback that reports back to the view. The remember flag is
 * package-visible so the callback can read it. initData cancels outstanding requests.
 */
package com.zensaro.gongjijin.ui.user;

import android.content.Context;

import com.zensaro.gongjijin.common.widget.AccountToggleView.AccountType;
import com.zensaro.gongjijin.presenter.YwclPresenter;
import com.zensaro.gongjijin.ui.base.ContextPresenter;

/**
 * {@link LoginActivity}的控制器
 */
public class LoginPresenter extends ContextPresenter<LoginView> {

  private AccountType accountType;
  boolean rememberPassword;
  private YwclPresenter loginService;

  public LoginPresenter(Context context, LoginView view) {
    super(context, view);
    loginService = new YwclPresenter(context, this);
  }

  @Override protected void initData() {
    loginService.cancelRequests();
  }

  public void setAccountType(AccountType accountType) {
    this.accountType = accountType;
  }

  /**
   * The account and loginType are captured in the callback so the success path can store them.
   */
  public void login(String account, String password, String loginType) {
    loginService.loadUser(account, password, loginType,
        new LoginCallback(this, loginType, account));
  }

  public void setRememberPassword(boolean rememberPassword) {
    this.rememberPassword = rememberPassword;
  }

  public AccountType getAccountType() {
    return accountType;
  }
}
