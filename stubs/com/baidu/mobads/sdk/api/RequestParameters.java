package com.baidu.mobads.sdk.api;

// Stand-in for com.baidu.mobads.sdk.api.RequestParameters (com.baidu.mobads SDK): plain local behaviour, no network.
public class RequestParameters {
    public static final int DOWNLOAD_APP_CONFIRM_NEVER = 1;
    public static final int DOWNLOAD_APP_CONFIRM_ONLY_MOBILE = 2;
    public static class Builder {
        public com.baidu.mobads.sdk.api.RequestParameters.Builder addExtra(String p0, String p1) {
            return this;
        }
        public com.baidu.mobads.sdk.api.RequestParameters build() {
            return new com.baidu.mobads.sdk.api.RequestParameters();
        }
        public com.baidu.mobads.sdk.api.RequestParameters.Builder downloadAppConfirmPolicy(Object p0) {
            return this;
        }
    }
}
