package com.zensaro.gongjijin.ui.user;

import com.zensaro.gongjijin.ui.base.ActivityView;

/**
 * Callbacks that the login presenter and its request callback use to drive the login screen.
 */
public interface LoginView extends ActivityView {

    /**
     * 刷新校验码图片
     */
    void refreshCaptcha();

    /**
     * 登录成功的处理方法
     */
    void onLoginSuccess();
}
