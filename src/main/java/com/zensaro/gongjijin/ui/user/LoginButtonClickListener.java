/*
 * Passes each click, with its view, to the activity's handleClick, the same method the captcha
 * listener calls.
 */
package com.zensaro.gongjijin.ui.user;

import android.view.View;

/**
 * Forwards login-button clicks to handleClick.
 */
class LoginButtonClickListener implements View.OnClickListener {
  final LoginActivity_ activity;
  
  LoginButtonClickListener(LoginActivity_ activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    this.activity.handleClick(view);
  }
}
