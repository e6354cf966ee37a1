/*
 * Process-wide state of the offline map data: whether a download is running and whether the version
 * check is running or has finished.
 */
package com.baidu.navisdk.impl.offlinedata;

public class OfflineDataState {
    private static volatile boolean downloading;
    private static volatile boolean checking;
    private static volatile boolean checked;

    public static void setDownloading(boolean value) {
        downloading = value;
    }

    public static void setChecking(boolean value) {
        checking = value;
    }

    public static void setChecked(boolean value) {
        checked = value;
    }

    public static boolean isDownloading() {
        return downloading;
    }

    public static boolean isChecking() {
        return checking;
    }

    public static boolean isChecked() {
        return checked;
    }
}
