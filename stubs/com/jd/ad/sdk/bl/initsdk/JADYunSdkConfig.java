package com.jd.ad.sdk.bl.initsdk;

// Stand-in for com.jd.ad.sdk.bl.initsdk.JADYunSdkConfig (com.jd.ad SDK): plain local behaviour, no network.
public class JADYunSdkConfig {
    private com.jd.ad.sdk.bl.initsdk.JADPrivateController jADPrivateController;
    public static class Builder {
        private com.jd.ad.sdk.bl.initsdk.JADPrivateController jADPrivateController;
        public com.jd.ad.sdk.bl.initsdk.JADYunSdkConfig build() {
            com.jd.ad.sdk.bl.initsdk.JADYunSdkConfig built = new com.jd.ad.sdk.bl.initsdk.JADYunSdkConfig();
            built.jADPrivateController = this.jADPrivateController;
            return built;
        }
        public com.jd.ad.sdk.bl.initsdk.JADYunSdkConfig.Builder setAppId(String p0) {
            return this;
        }
        public com.jd.ad.sdk.bl.initsdk.JADYunSdkConfig.Builder setEnableLog(Object p0) {
            return this;
        }
        public com.jd.ad.sdk.bl.initsdk.JADYunSdkConfig.Builder setPrivateController(com.jd.ad.sdk.bl.initsdk.JADPrivateController p0) {
            this.jADPrivateController = p0;
            return this;
        }
    }
}
