package com.qy.sdk.ads.compliance;

// Stand-in for com.qy.sdk.ads.compliance.QYComplianceController (com.qy.sdk SDK): plain local behaviour, no network.
public interface QYComplianceController {
    default boolean canUseBootId() {
        return false;
    }
    default boolean canUseInstalledPackages() {
        return false;
    }
    default boolean canUseLocation() {
        return false;
    }
    default boolean canUseOaid() {
        return false;
    }
    default boolean canUsePhoneState() {
        return false;
    }
    default String getDevImei() {
        return null;
    }
    default String getDevOaid() {
        return null;
    }
}
