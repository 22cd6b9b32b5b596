/*
 * Opens MainActivity_ using the splash activity's context and then finishes the splash activity,
 * so back navigation does not return to it.
 */
package com.zensaro.gongjijin.ui.other;

import android.content.Intent;

import com.zensaro.gongjijin.ui.main.MainActivity_;

class SplashToMainRunnable implements Runnable {
    final SplashActivity activity;

    SplashToMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity.context, MainActivity_.class));
        activity.finish();
    }
}
