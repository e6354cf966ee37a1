package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.TTAdConfig (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class TTAdConfig {
    public static class Builder {
        public com.bytedance.sdk.openadsdk.TTAdConfig.Builder allowShowNotify(boolean p0) {
            return this;
        }
        public com.bytedance.sdk.openadsdk.TTAdConfig.Builder appId(String p0) {
            return this;
        }
        public com.bytedance.sdk.openadsdk.TTAdConfig.Builder appName(Object p0) {
            return this;
        }
        public com.bytedance.sdk.openadsdk.TTAdConfig build() {
            return new com.bytedance.sdk.openadsdk.TTAdConfig();
        }
        public com.bytedance.sdk.openadsdk.TTAdConfig.Builder customController(com.bytedance.sdk.openadsdk.TTCustomController p0) {
            return this;
        }
        public com.bytedance.sdk.openadsdk.TTAdConfig.Builder data(Object p0) {
            return this;
        }
        public com.bytedance.sdk.openadsdk.TTAdConfig.Builder debug(Object p0) {
            return this;
        }
        public com.bytedance.sdk.openadsdk.TTAdConfig.Builder directDownloadNetworkType(Object p0) {
            return this;
        }
        public com.bytedance.sdk.openadsdk.TTAdConfig.Builder supportMultiProcess(boolean p0) {
            return this;
        }
        public com.bytedance.sdk.openadsdk.TTAdConfig.Builder titleBarTheme(Object p0) {
            return this;
        }
        public com.bytedance.sdk.openadsdk.TTAdConfig.Builder useMediation(boolean p0) {
            return this;
        }
    }
}
