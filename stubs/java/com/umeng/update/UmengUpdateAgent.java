package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Small replacement of the umeng update SDK's UmengUpdateAgent (the SDK is not served by a
 * registry here, and its update service can't be had). A check compares the app's own versionCode
 * with the newest version in a data file (default stubs/data/update.json, or the system property
 * update.data) and answers later, on the main thread: the listener, when one is set, hears status 0
 * (update) or 1 (no update), or 3 when the data file can't be read; without a listener an update is
 * shown in the update dialog. Nothing is downloaded.
 */
public class UmengUpdateAgent {
    public static final String DEFAULT_DATA = "stubs/data/update.json";

    private static UmengUpdateListener updateListener;

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    /** The check the app makes when it starts. */
    public static void update(Context context) {
        check(context);
    }

    /** A check the user asked for. */
    public static void forceUpdate(Context context) {
        // Runs the same check as update() here, while in the SDK forceUpdate also disregards the
        // Wi-Fi-only setting that update() honours.
        check(context);
    }

    public static void showUpdateDialog(Context context, UpdateResponse response) {
        String message = "最新版本：" + response.version;
        if (!TextUtils.isEmpty(response.updateLog)) {
            message += "\n" + response.updateLog;
        }
        // Offers a single button that only closes the dialog, where the SDK's update dialog offers
        // to start the download.
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }

    private static void check(final Context context) {
        UpdateResponse response = null;
        int status;
        try {
            JSONObject newest = JSON.parseObject(new String(Files.readAllBytes(
                    new File(System.getProperty("update.data", DEFAULT_DATA)).toPath()),
                    StandardCharsets.UTF_8));
            int ownVersionCode = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
            response = new UpdateResponse();
            response.version = newest.getString("version");
            response.updateLog = newest.getString("updateLog");
            response.hasUpdate = newest.getIntValue("versionCode") > ownVersionCode;
            status = response.hasUpdate ? 0 : 1;
        } catch (IOException | PackageManager.NameNotFoundException e) {
            status = 3;
        }
        final int updateStatus = status;
        final UpdateResponse updateInfo = response;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (updateListener != null) {
                    updateListener.onUpdateReturned(updateStatus, updateInfo);
                } else if (updateStatus == 0) {
                    showUpdateDialog(context, updateInfo);
                }
            }
        });
    }
}
