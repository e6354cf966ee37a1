package com.qy.sdk.ads;

// Stand-in for com.qy.sdk.ads.QYSdkConfig (com.qy.sdk SDK): plain local behaviour, no network.
public class QYSdkConfig {
    public Object complianceController(com.qy.sdk.ads.compliance.QYComplianceController p0) {
        return null;
    }
    public void disableSafeMode() {
    }
    public void printLog(Object p0) {
    }
    public void setAppId(String p0) {
    }
    public void setMultiProcess(boolean p0) {
    }
}
