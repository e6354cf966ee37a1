package com.sigmob.windad.natives;

// Stand-in for com.sigmob.windad.natives.AdAppInfo (com.sigmob SDK): plain local behaviour, no network.
public class AdAppInfo {
    public String getAppName() {
        return "";
    }
    public String getAuthorName() {
        return "";
    }
    public String getDescription() {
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
