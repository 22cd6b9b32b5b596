/*
 * Counts down on a background thread and posts each step to the owner's countdownHandler, so the
 * view changes happen on the handler's thread, not here.
 */
package com.zensaro.gongjijin.ui.other;

import android.os.Message;

import com.zensaro.gongjijin.R;

public class CountdownRunnable implements Runnable {
    final PhoneSettingFragment owner;

    private int secondsLeft;

    public CountdownRunnable(PhoneSettingFragment fragment) {
        owner = fragment;
        // Each instance counts down once from 60, so a new countdown needs a new instance.
        secondsLeft = 60;
    }

    @Override
    public void run() {
        try {
            while (secondsLeft > 0) {
                Message msg = owner.countdownHandler.obtainMessage();
                msg.what = 1;
                msg.arg1 = secondsLeft;
                owner.countdownHandler.sendMessage(msg);
                Thread.sleep(1000);
                // With 60 seconds the loop posts 60, 59, … 1, one second apart, and then the final
                // message.
                secondsLeft--;
            }
            Message msg = owner.countdownHandler.obtainMessage();
            msg.what = 2;
            msg.arg2 = R.string.get_sms_code_btn_txt;
            owner.countdownHandler.sendMessage(msg);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
