package com.zensaro.gongjijin;

import java.util.TimerTask;

class BackgroundLogoutTask
        extends TimerTask {
    
    final App app;
    
    BackgroundLogoutTask(App app) {
        this.app = app;
    }

    /**
     * Runs on the Timer thread. Writing "" makes App.getLoginUser return null afterwards.
     */
    @Override
    public void run() {
        if (app.isAppInBackground()) {
            AppPref.setUser("");
        }
    }
}
