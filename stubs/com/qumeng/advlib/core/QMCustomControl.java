package com.qumeng.advlib.core;

// Stand-in for com.qumeng.advlib.core.QMCustomControl (com.qumeng SDK): plain local behaviour, no network.
public interface QMCustomControl {
    default String getAndroidId() {
        return null;
    }
    default java.util.List<android.content.pm.PackageInfo> getAppList() {
        return null;
    }
    default String getDevImei() {
        return null;
    }
    default String getDevImsi() {
        return null;
    }
    default String getMacAddress() {
        return null;
    }
    default String getOaid() {
        return null;
    }
    default com.qumeng.advlib.core.IQLocation getQLocation() {
        return null;
    }
    default boolean isCanUseAndroidId() {
        return false;
    }
    default boolean isCanUseAppList() {
        return false;
    }
    default boolean isCanUseOaid() {
        return false;
    }
    default boolean isCanUsePhoneState() {
        return false;
    }
}
