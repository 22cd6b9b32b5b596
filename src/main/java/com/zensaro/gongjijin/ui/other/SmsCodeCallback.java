/*
 * Handles the reply to an SMS-code request from PhoneSettingFragment. A transcode of "0" disables
 * the owner's send-code view and starts a CountdownRunnable on a new thread, which re-enables the
 * view when the count ends. Any other transcode toasts the server description. Error codes are
 * toasted, and a session timeout also opens login.
 */
package com.zensaro.gongjijin.ui.other;

import android.widget.Toast;

import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.bean.YWCLResult2;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;

class SmsCodeCallback extends SimpleResponseCallback<YWCLResult2> {
    final PhoneSettingFragment owner;

    SmsCodeCallback(PhoneSettingFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.showLoading("正在发送获取短信验证码请求");
    }

    @Override
    public void onSuccess(YWCLResult2 response) {
        if ("0".equals(response.getTranscode())) {
            owner.showToast("请求成功，你即将会收到短信验证码", Toast.LENGTH_SHORT);
            owner.sendCodeView.setEnabled(false);
            // Each success starts a new thread, and the view is disabled first so that it takes no
            // clicks while counting.
            new Thread(new CountdownRunnable(owner)).start();
        } else {
            owner.showToast(response.getTransdesc() + "请稍后尝试", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onMessage(String code, String desc) {
        super.onMessage(code, desc);
        if (RespState.CODE_SESSION_TIMEOUT.equals(code)) {
            owner.showToast("登录超时", Toast.LENGTH_SHORT);
            owner.showLogin();
        } else if (RespState.CODE_PHONE_AUTH_CODE_FAILED.equals(code)) {
            owner.showToast(desc, Toast.LENGTH_SHORT);
        } else {
            owner.showToast(desc, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        owner.hideLoading();
    }
}
