package com.umeng.update;

/**
 * Stand-in for the umeng update SDK's UpdateResponse: the newest version and whether it is newer
 * than the app's own.
 */
public class UpdateResponse {
    public boolean hasUpdate;
    public String version;
    public String updateLog;
}
