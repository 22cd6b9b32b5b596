package com.umeng.update;

/**
 * Stand-in for the umeng update SDK's listener (the SDK is not served by a registry here; see
 * UmengUpdateAgent). updateStatus is 0 when there is an update, 1 when there is none, 3 when the
 * check could not be made.
 */
public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
