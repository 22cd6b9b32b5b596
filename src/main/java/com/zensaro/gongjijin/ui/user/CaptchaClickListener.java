/*
 * Passes each click, with its view, to the activity's handleClick; the activity reference is fixed
 * at construction.
 */
package com.zensaro.gongjijin.ui.user;

import android.view.View;

/**
 * Forwards captcha-image clicks to handleClick, which regenerates the code.
 */
class CaptchaClickListener implements View.OnClickListener {
  final LoginActivity_ activity;
  
  CaptchaClickListener(LoginActivity_ activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view) {
    this.activity.handleClick(view);
  }
}
