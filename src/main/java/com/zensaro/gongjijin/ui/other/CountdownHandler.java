/*
 * Applies countdown messages to the owner's send-code view. what 1 writes the remaining seconds,
 * and what 2 restores the label from the string resource id in arg2 and re-enables the view.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
    final PhoneSettingFragment owner;

    CountdownHandler(PhoneSettingFragment fragment) {
        owner = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                owner.sendCodeView.setText(msg.arg1 + "秒");
                break;
            case 2:
                owner.sendCodeView.setText(msg.arg2);
                owner.sendCodeView.setEnabled(true);
                break;
        }
        super.handleMessage(msg);
    }
}
