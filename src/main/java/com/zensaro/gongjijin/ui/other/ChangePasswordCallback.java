/*
 * Handles the reply to the password change sent by ChangePasswordFragment. It drives the
 * fragment's loading indicator, pops the fragment on success and shows the server message in an
 * alert otherwise.
 */
package com.zensaro.gongjijin.ui.other;

import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.zensaro.gongjijin.bean.YWCLResult1;
import com.zensaro.gongjijin.common.net.SimpleResponseCallback;
import com.zensaro.gongjijin.ui.main.MainActivity;

class ChangePasswordCallback extends SimpleResponseCallback<YWCLResult1> {
    final ChangePasswordFragment owner;

    ChangePasswordCallback(ChangePasswordFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The loading indicator shown here is hidden again in onRetry.
        owner.showLoading("正在提交修改");
    }

    @Override
    public void onSuccess(YWCLResult1 response) {
        owner.showToast(response.getClms(), Toast.LENGTH_SHORT);
        // Only the result code "1" counts as success, and the server message has already been
        // toasted either way.
        if ("1".equals(response.getCljg())) {
            owner.showToast("密码修改成功", Toast.LENGTH_SHORT);
            ((MainActivity) owner.activity).popFragment(true);
        } else {
            owner.showAlert("提示", response.getClms(), GravityEnum.START, false);
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        owner.hideLoading();
    }
}
