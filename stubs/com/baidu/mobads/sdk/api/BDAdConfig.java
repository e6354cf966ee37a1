package com.baidu.mobads.sdk.api;

// Stand-in for com.baidu.mobads.sdk.api.BDAdConfig (com.baidu.mobads SDK): plain local behaviour, no network.
public class BDAdConfig {
    public void init() {
    }
    public static class Builder {
        public static android.content.Context appContext;
        public com.baidu.mobads.sdk.api.BDAdConfig build(android.content.Context p0) {
            appContext = p0.getApplicationContext();
            return new com.baidu.mobads.sdk.api.BDAdConfig();
        }
        public com.baidu.mobads.sdk.api.BDAdConfig.Builder setAppsid(String p0) {
            return this;
        }
        public com.baidu.mobads.sdk.api.BDAdConfig.Builder setDebug(Object p0) {
            return this;
        }
    }
}
