/*
 * Static getters and setters over one preferences store named "AppPref". Each reads or writes one
 * key through PreferencesUtils, and each getter passes a fixed default.
 */
package com.zensaro.gongjijin;

import com.zensaro.gongjijin.common.PreferencesUtils;

public class AppPref {

    public static String getLoginType() {
        // The default is "0" when unset, and getAccount uses the same default.
        return PreferencesUtils.getString("AppPref", "login_type", "0");
    }

    public static void setBackgroundTime(long time) {
        PreferencesUtils.putLong("AppPref", "background_time", time);
    }

    public static void setLoginType(String flag) {
        PreferencesUtils.putString("AppPref", "login_type", flag);
    }

    public static String getAccount() {
        return PreferencesUtils.getString("AppPref", "account", "0");
    }

    public static void setAccount(String account) {
        PreferencesUtils.putString("AppPref", "account", account);
    }

    public static String getUser() {
        return PreferencesUtils.getString("AppPref", "user", "");
    }

    /**
     * An empty string stored here is what App.getLoginUser reads as no user. BackgroundLogoutTask
     * clears the session this way.
     */
    public static void setUser(String user) {
        PreferencesUtils.putString("AppPref", "user", user);
    }

    public static long getBackgroundTime() {
        // 0 means no background time has been stored.
        return PreferencesUtils.getLong("AppPref", "background_time", 0L);
    }

    /**
     * The fund's server; without a stored value the server_url resource.
     */
    public static String getServerUrl() {
        // App.onCreate must already have run, because the default comes from App.getInstance().
        // The resource string is passed to PreferencesUtils as the default.
        return PreferencesUtils.getString("AppPref", "server_url", App.getInstance().getString(R.string.server_url));
    }

    public static void setServerUrl(String url) {
        PreferencesUtils.putString("AppPref", "server_url", url);
    }
}
