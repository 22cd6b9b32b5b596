/*
 * Handles the result of an update check for the owning AboutFragment. It opens the update dialog
 * on the fragment's activity or toasts that the version is current.
 */
package com.zensaro.gongjijin.ui.other;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class AppUpdateListener implements UmengUpdateListener {
    final AboutFragment owner;

    AppUpdateListener(AboutFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        // Any status other than 0 and 1 falls to default and gives the user no feedback.
        switch (updateStatus) {
            case 0: // has update
                UmengUpdateAgent.showUpdateDialog(owner.activity, updateInfo);
                break;
            case 1: // has no update
                owner.showToast("当前版本已是最新版本！", Toast.LENGTH_SHORT);
                break;
            default:
                break;
        }
    }
}
