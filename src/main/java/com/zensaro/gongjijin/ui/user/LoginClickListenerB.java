package com.zensaro.gongjijin.ui.user;

import android.view.View;

/**
 * Forwards captcha-image clicks to handleClick, which regenerates the code.
 */
class LoginClickListenerB implements View.OnClickListener {
  final LoginActivity_ activity;
  
  LoginClickListenerB(LoginActivity_ activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    this.activity.handleClick(view);
  }
}
