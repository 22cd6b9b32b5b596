/*
 * Login screen: the user picks an account type, enters an account, a password and a captcha drawn
 * on the device, then submits through LoginPresenter. initViews builds the title bar and the
 * account-type toggle, restores the remembered account and type from AppPref, and draws the first
 * captcha. handleClick checks the fields in order, maps the presenter's account type to a
 * login-type code and calls login. The presenter reports back through refreshCaptcha and
 * onLoginSuccess. It is created in onCreate, before initViews runs, because onAccountTypeChanged
 * stores the selected type in it.
 */
package com.zensaro.gongjijin.ui.user;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.zensaro.gongjijin.AppPref;
import com.zensaro.gongjijin.R;
import com.zensaro.gongjijin.common.CaptchaGenerator;
import com.zensaro.gongjijin.common.DisplayUtils;
import com.zensaro.gongjijin.common.widget.AccountToggleView;
import com.zensaro.gongjijin.common.widget.AccountToggleView.AccountType;
import com.zensaro.gongjijin.common.widget.OnAccountTypeChangedListener;
import com.zensaro.gongjijin.common.widget.OnTitleBarClickListener;
import com.zensaro.gongjijin.common.widget.TitleBarView;
import com.zensaro.gongjijin.ui.base.BaseActivity;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 用户登录界面
 */
@EActivity(R.layout.activity_login)
public class LoginActivity extends BaseActivity
    implements OnAccountTypeChangedListener, OnTitleBarClickListener, LoginView {

  private static final String TAG = LoginActivity.class.getSimpleName();
  private TitleBarView titleBar;
  private AccountToggleView accountToggle;
  private LoginPresenter presenter;
  /**
   * Text of the captcha currently shown. It is replaced on each refreshCaptcha and compared,
   * ignoring case, with the input on submit.
   */
  private String captchaCode;
  private CaptchaGenerator captchaGenerator;

  @ViewById(R.id.activity_login_title_container) ViewGroup titleContainer;
  @ViewById(R.id.activity_login_toggle_container) ViewGroup toggleContainer;
  @ViewById(R.id.activity_login_account_et) EditText accountInput;
  @ViewById(R.id.activity_login_password_et) EditText passwordInput;
  @ViewById(R.id.activity_login_captcha_et) EditText captchaInput;
  @ViewById(R.id.activity_login_captcha_iv) ImageView captchaImage;
  @ViewById(R.id.activity_login_login_bt) Button loginButton;
  @ViewById(R.id.activity_login_remember_cb) CheckBox rememberCheckBox;

  /**
   * 配置账号类型开关
   */
  private void setupAccountToggle() {
    accountToggle = new AccountToggleView(context);
    accountToggle.setListener(this);
    // 将账号类型开关的视图布局添加到容器中
    toggleContainer.addView(accountToggle.getView());
    // Stored codes map to types as "3" for phone, "1" for housing-fund account and "0" for ID
    // card. Any other value selects nothing here.
    String loginType = AppPref.getLoginType();
    if ("3".equals(loginType)) {
      accountToggle.selectAccountType(AccountType.PHONE);
    } else if ("1".equals(loginType)) {
      accountToggle.selectAccountType(AccountType.GONG_JI_JIN);
    } else if ("0".equals(loginType)) {
      accountToggle.selectAccountType(AccountType.SHEN_FEN_ZHENG);
    }

    // An account of "0" or an empty account forces the housing-fund type, and "0" still ticks the
    // remember box. Any other value is treated as the remembered account and put into the input
    // after the type selection above, since onAccountTypeChanged clears that input.
    String account = AppPref.getAccount();
    if ("0".equals(account)) {
      rememberCheckBox.setChecked(true);
      accountToggle.selectAccountType(AccountType.GONG_JI_JIN);
    } else if (TextUtils.isEmpty(account)) {
      rememberCheckBox.setChecked(false);
      accountToggle.selectAccountType(AccountType.GONG_JI_JIN);
    } else {
      rememberCheckBox.setChecked(true);
      accountInput.setText(account);
      accountInput.setSelection(accountInput.length());
    }
  }

  /**
   * 配置标题栏
   */
  private void setupTitleBar() {
    titleBar = new TitleBarView(context);
    titleBar.setListener(this);
    titleContainer.addView(titleBar.getView());
    titleBar.setTitle("登录");
    titleBar.setRightButtonVisibility(View.VISIBLE);
    titleBar.setLeftButtonVisibility(View.GONE);
  }

  @Click({ R.id.activity_login_login_bt, R.id.activity_login_captcha_iv })
  void handleClick(View v) {
    switch (v.getId()) {
      case R.id.activity_login_login_bt:
        // Checks run in order and stop at the first failure, which is shown as an error on that
        // field. For example, an empty password with a filled account marks only the password.
        if (TextUtils.isEmpty(accountInput.getText())) {
          accountInput.setError("请输入" + accountInput.getHint());
        } else if (TextUtils.isEmpty(passwordInput.getText())) {
          passwordInput.setError("请输入密码");
        } else if (TextUtils.isEmpty(captchaInput.getText())) {
          captchaInput.setError("请输入校验码");
        } else if (!captchaCode.equalsIgnoreCase(captchaInput.getText().toString())) {
          captchaInput.setError("校验码输入错误");
        } else {
          // The remember flag is stored on the presenter before login so that LoginCallback can
          // read it when the response arrives.
          presenter.setRememberPassword(rememberCheckBox.isChecked());
          String loginType = null;
          // Uses the same codes that setupAccountToggle reads back from AppPref: phone "3",
          // housing-fund "1", ID card "0".
          switch (presenter.getAccountType()) {
            case PHONE:
              loginType = "3";
              break;
            case GONG_JI_JIN:
              loginType = "1";
              break;
            case SHEN_FEN_ZHENG:
              loginType = "0";
              break;
          }
          presenter.login(accountInput.getText().toString(), passwordInput.getText().toString(),
              loginType);
        }
        break;
      case R.id.activity_login_captcha_iv:
        refreshCaptcha();
        break;
    }
  }

  /**
   * 切换不同的登录账号类型
   *
   * @param type 账号类型
   */
  @Override public void onAccountTypeChanged(AccountType type) {
    // The input is cleared on every type change while its hint and keyboard are switched. The hint
    // also forms the empty-account error text in handleClick.
    accountInput.setText("");
    switch (type) {
      case PHONE:
        accountInput.setHint("手机号码");
        // Phone numbers get a number keyboard, while the other two types use text input with the
        // visible-password variation.
        accountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        break;
      case GONG_JI_JIN:
        accountInput.setHint("住房公积金账号");
        accountInput.setInputType(
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        break;
      case SHEN_FEN_ZHENG:
        accountInput.setHint("身份证号");
        accountInput.setInputType(
            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        break;
    }
    presenter.setAccountType(type);
  }

  @Override public void onLeftButtonClick(ImageButton button) {
  }

  @Override public void onRightButtonClick(ImageButton button) {
    finish();
  }

  @Override protected void initViews() {
    super.initViews();
    setupTitleBar();
    setupAccountToggle();
    refreshCaptcha();
  }

  @Override protected void onLoadingCancel() {
    // Cancelling the loading indicator cancels pending requests through the presenter and closes
    // the screen.
    presenter.initData();
    finish();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new LoginPresenter(context, this);
  }

  @Override public void refreshCaptcha() {
    // 生成随机验证码
    captchaGenerator = new CaptchaGenerator();
    captchaCode = captchaGenerator.generateCode(4);
    // 随机验证码转换成图片
    Bitmap bitmap = captchaGenerator.createCaptchaBitmap(context, DisplayUtils.dpToPx(context, 70.0F),
        DisplayUtils.dpToPx(context, 30.0F), 16, captchaCode);
    captchaImage.setImageBitmap(bitmap);
  }

  @Override public void onLoginSuccess() {
    // RESULT_OK tells the calling activity that the login went through.
    setResult(Activity.RESULT_OK);
    finish();
  }
}
