package com.shu.priory.bean;

// Stand-in for com.shu.priory.bean.DownloadDialogInfo (com.shu.priory SDK): plain local behaviour, no network.
public class DownloadDialogInfo {
    public String getAppName() {
        return "";
    }
    public Object getAppVer() {
        return null;
    }
    public String getDeveloperName() {
        return "";
    }
    public String getIconUrl() {
        return "";
    }
}
