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
    public Object getPrivacyAgreement() {
        return null;
    }
    public String getVersionName() {
        return "";
    }
}
