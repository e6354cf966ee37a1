package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.TTCustomController (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public interface TTCustomController {
    default boolean alist() {
        return false;
    }
    default String getAndroidId() {
        return null;
    }
    default String getDevImei() {
        return null;
    }
    default String getDevOaid() {
        return null;
    }
    default String getMacAddress() {
        return null;
    }
    default boolean isCanUseAndroidId() {
        return false;
    }
    default boolean isCanUseLocation() {
        return false;
    }
    default boolean isCanUsePermissionRecordAudio() {
        return false;
    }
    default boolean isCanUsePhoneState() {
        return false;
    }
    default boolean isCanUseWifiState() {
        return false;
    }
    default boolean isCanUseWriteExternal() {
        return false;
    }
}
