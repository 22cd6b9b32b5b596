/*
 * Subclass of LoginActivity that sets the activity_login layout and binds the annotated views and
 * click handlers. onCreate makes this activity's notifier current while init_ registers the
 * activity as its listener. It then runs LoginActivity.onCreate, which creates the presenter,
 * restores the previous notifier, and only afterwards sets the content view. Each setContentView
 * overload fires the notifier. onViewChanged then assigns every view field, attaches click
 * listeners to the login button and captcha image, and calls initViews.
 */
package com.zensaro.gongjijin.ui.user;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginActivity_ extends LoginActivity implements HasViews, OnViewChangedListener {

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swapped in so that registerOnViewChangedListener in init_ attaches to this activity's
    // notifier; the previous notifier is put back afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // The content view is set after super.onCreate, so the presenter already exists when
    // onViewChanged runs initViews.
    setContentView(com.zensaro.gongjijin.R.layout.activity_login);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @Override
  public View findViewById(int id) {
    return super.findViewById(id);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Handles back only on SDK versions below 5, which do not dispatch onBackPressed themselves.
    // Only the first press, with a repeat count of 0, calls it.
    if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    toggleContainer = (ViewGroup) hasViews.findViewById(com.zensaro.gongjijin.R.id.activity_login_toggle_container);
    rememberCheckBox = (CheckBox) hasViews.findViewById(com.zensaro.gongjijin.R.id.activity_login_remember_cb);
    captchaImage = (ImageView) hasViews.findViewById(com.zensaro.gongjijin.R.id.activity_login_captcha_iv);
    titleContainer = (ViewGroup) hasViews.findViewById(com.zensaro.gongjijin.R.id.activity_login_title_container);
    passwordInput = (EditText) hasViews.findViewById(com.zensaro.gongjijin.R.id.activity_login_password_et);
    loginButton = (Button) hasViews.findViewById(com.zensaro.gongjijin.R.id.activity_login_login_bt);
    accountInput = (EditText) hasViews.findViewById(com.zensaro.gongjijin.R.id.activity_login_account_et);
    captchaInput = (EditText) hasViews.findViewById(com.zensaro.gongjijin.R.id.activity_login_captcha_et);
    // Listeners are attached only when the view was found in the layout.
    if (loginButton != null) {
      loginButton.setOnClickListener(new LoginButtonClickListener(this));
    }
    if (captchaImage != null) {
      captchaImage.setOnClickListener(new CaptchaClickListener(this));
    }
    // initViews runs after all fields are bound, because setup reads the containers, the inputs
    // and the captcha image.
    initViews();
  }
}
