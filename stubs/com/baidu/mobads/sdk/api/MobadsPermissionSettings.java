package com.baidu.mobads.sdk.api;

// Stand-in for com.baidu.mobads.sdk.api.MobadsPermissionSettings (com.baidu.mobads SDK): plain local behaviour, no network.
public class MobadsPermissionSettings {
    public static void setLimitPersonalAds(boolean p0) {
    }
    public static void setPermissionAppList(Object p0) {
    }
    public static void setPermissionLocation(Object p0) {
    }
    public static void setPermissionReadDeviceID(Object p0) {
    }
    public static void setPermissionStorage(Object p0) {
    }
}
