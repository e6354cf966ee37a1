package com.sigmob.windad;

// Stand-in for com.sigmob.windad.WindCustomController (com.sigmob SDK): plain local behaviour, no network.
public interface WindCustomController {
    default String getAndroidId() {
        return null;
    }
    default String getDevImei() {
        return null;
    }
    default String getDevOaid() {
        return null;
    }
    default String getDevSimOperatorCode() {
        return null;
    }
    default String getDevSimOperatorName() {
        return null;
    }
    default java.util.List<android.content.pm.PackageInfo> getInstallPackageInfoList() {
        return null;
    }
    default android.location.Location getLocation() {
        return null;
    }
    default boolean isCanUseAndroidId() {
        return false;
    }
    default boolean isCanUseAppList() {
        return false;
    }
    default boolean isCanUseLocation() {
        return false;
    }
    default boolean isCanUseOaid() {
        return false;
    }
    default boolean isCanUsePhoneState() {
        return false;
    }
    default boolean isCanUseSimOperator() {
        return false;
    }
}
