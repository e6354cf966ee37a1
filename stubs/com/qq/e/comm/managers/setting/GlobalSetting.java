package com.qq.e.comm.managers.setting;

// Stand-in for com.qq.e.comm.managers.setting.GlobalSetting (com.qq.e SDK): plain local behaviour, no network.
public class GlobalSetting {
    public static void setAgreePrivacyStrategy(boolean p0) {
    }
    public static void setEnableCollectAppInstallStatus(Object p0) {
    }
    public static void setExtraUserData(java.util.Map<String, String> p0) {
    }
    public static void setPersonalizedState(Object p0) {
    }
}
