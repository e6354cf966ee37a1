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
    public Object getPrivacyAgreement() {
        return null;
    }
    public String getVersionName() {
        return "";
    }
}
