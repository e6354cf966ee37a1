package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.ComplianceInfo (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class ComplianceInfo {
    public String getAppName() {
        return "";
    }
    public String getAppVersion() {
        return "";
    }
    public String getDeveloperName() {
        return "";
    }
    public java.util.Map getPermissionsMap() {
        return new java.util.HashMap<>();
    }
    public String getPrivacyUrl() {
        return "";
    }
}
