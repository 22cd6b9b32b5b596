/*
 * Application subclass that publishes itself through getInstance and owns one Timer. It clears the
 * stored login after a delay if the app is then in the background: startBackgroundTimer schedules
 * a BackgroundLogoutTask, and stopBackgroundTimer cancels it. onCreate creates the Timer, so it
 * must run before either timer method.
 */
package com.zensaro.gongjijin;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.SDKInitializer;
import com.zensaro.gongjijin.bean.User;

import java.util.Timer;

public class App
        extends Application {
    private static App instance;

    private Timer timer;
    private BackgroundLogoutTask logoutTask;

    public static App getInstance() {
        return instance;
    }

    public boolean isAppInBackground() {
        boolean result = false;

        // Returns false when no running process matches this package name. Only
        // IMPORTANCE_BACKGROUND counts, not other non-foreground levels.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.processName.equals(getPackageName())) {
                result = info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
                break;
            }
        }

        return result;
    }

    public void startBackgroundTimer() {
        logoutTask = new BackgroundLogoutTask(this);
        // One-shot run after 600000 ms, which is ten minutes. A second call before stop replaces
        // logoutTask, so stop then cancels only the newest task.
        timer.schedule(logoutTask, 10 * 60 * 1000);
    }

    public void stopBackgroundTimer() {
        if (logoutTask != null) {
            logoutTask.cancel();
            logoutTask = null;
        }
    }

    public User getLoginUser() {
        User user = null;
        String userStr = AppPref.getUser();
        if (!TextUtils.isEmpty(userStr)) {
            // fastjson maps the stored JSON text onto User.
            user = JSON.parseObject(userStr, User.class);
        }

        return user;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        timer = new Timer();

        // 初始化百度地图 SDK
        SDKInitializer.initialize(this);
    }

}
