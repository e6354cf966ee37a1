package com.qq.e.ads.nativ;

// Stand-in for com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo (com.qq.e SDK): plain local behaviour, no network.
public class NativeUnifiedADAppMiitInfo {
    public String getAppName() {
        return "";
    }
    public String getAuthorName() {
        return "";
    }
    public String getPermissionsUrl() {
        return "";
    }
    public String getPrivacyAgreement() {
        return "";
    }
    public String getVersionName() {
        return "";
    }
}
