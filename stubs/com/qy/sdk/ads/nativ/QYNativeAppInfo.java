package com.qy.sdk.ads.nativ;

// Stand-in for com.qy.sdk.ads.nativ.QYNativeAppInfo (com.qy.sdk SDK): plain local behaviour, no network.
public class QYNativeAppInfo {
    public String getAppName() {
        return "";
    }
    public String getAuthorName() {
        return "";
    }
    public String getPermissionsUrl() {
        return "";
    }
    public String getPrivacyAgreementUrl() {
        return "";
    }
    public String getVersionName() {
        return "";
    }
}
