package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.TTAdConfig (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class TTAdConfig {
    private com.bytedance.sdk.openadsdk.TTCustomController tTCustomController;
    public static class Builder {
        private com.bytedance.sdk.openadsdk.TTCustomController tTCustomController;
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
            com.bytedance.sdk.openadsdk.TTAdConfig built = new com.bytedance.sdk.openadsdk.TTAdConfig();
            built.tTCustomController = this.tTCustomController;
            return built;
        }
        public com.bytedance.sdk.openadsdk.TTAdConfig.Builder customController(com.bytedance.sdk.openadsdk.TTCustomController p0) {
            this.tTCustomController = p0;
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
