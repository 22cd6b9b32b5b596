/*
 * Handles the reply to the phone-number submission from PhoneSettingFragment. On success it stores
 * the entered number on the logged-in user, saves that user as JSON through AppPref and pops the
 * fragment. In first-set mode it first fills startArguments with a flag and the fragment name. A
 * non-empty server message replaces each default text.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.alibaba.fastjson.JSON;
import com.zensaro.gongjijin.App;
import com.zensaro.gongjijin.AppPref;
import com.zensaro.gongjijin.bean.RespState;
import com.zensaro.gongjijin.bean.User;
import com.zensaro.gongjijin.bean.YWCLResult1;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.main.MainActivity;

class PhoneSettingCallback extends SimpleResponseCallback<YWCLResult1> {
    final PhoneSettingFragment owner;

    PhoneSettingCallback(PhoneSettingFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.showLoading("正在提交修改");
    }

    @Override
    public void onSuccess(YWCLResult1 response) {
        // A null response gets no feedback here.
        if (response != null) {
            if ("1".equals(response.getCljg())) {
                User user = App.getInstance().getLoginUser();
                // The number is read from the input when the reply arrives, so that is the text
                // that gets saved.
                user.setSjhm(owner.phoneInput.getText().toString());
                AppPref.setUser(JSON.toJSONString(user));
                if (owner.isFirstSetPhone) {
                    owner.showToast(TextUtils.isEmpty(response.getClms()) ? "手机号码设置成功" : response.getClms(), Toast.LENGTH_SHORT);
                    // A fresh bundle is built before popFragment is called, so the flag and the
                    // fragment name are in place when the fragment is left.
                    owner.startArguments = new Bundle();
                    owner.startArguments.putBoolean("IsSetPhoneNum", true);
                    owner.startArguments.putString("StartFragmentName", owner.fragmentName);
                    ((MainActivity) owner.activity).popFragment(true);
                } else {
                    owner.showToast(TextUtils.isEmpty(response.getClms()) ? "手机号码修改成功" : response.getClms(), Toast.LENGTH_SHORT);
                    ((MainActivity) owner.activity).popFragment(true);
                }
            } else {
                owner.showAlert("提示", TextUtils.isEmpty(response.getClms()) ? "设置手机号码不成功" : response.getClms(), GravityEnum.START, false);
            }
        }
    }

    @Override
    public void onMessage(String code, String desc) {
        super.onMessage(code, desc);
        // A session timeout sends the user to login; other codes only toast, and a failed
        // verification code with an empty desc gets a default text.
        if (RespState.CODE_SESSION_TIMEOUT.equals(code)) {
            owner.showToast("登录过时", Toast.LENGTH_SHORT);
            owner.showLogin();
        } else if (RespState.CODE_PHONE_AUTH_CODE_FAILED.equals(code)) {
            owner.showToast(TextUtils.isEmpty(desc) ? "验证码失效，请重新获取" : desc, Toast.LENGTH_SHORT);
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
