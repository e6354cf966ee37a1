package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.SdkConfig (com.kwad.sdk SDK): plain local behaviour, no network.
public class SdkConfig {
    public static class Builder {
        public com.kwad.sdk.api.SdkConfig.Builder appId(String p0) {
            return this;
        }
        public com.kwad.sdk.api.SdkConfig build() {
            return new com.kwad.sdk.api.SdkConfig();
        }
        public com.kwad.sdk.api.SdkConfig.Builder customController(com.kwad.sdk.api.KsCustomController p0) {
            return this;
        }
        public com.kwad.sdk.api.SdkConfig.Builder debug(Object p0) {
            return this;
        }
        public com.kwad.sdk.api.SdkConfig.Builder showNotification(boolean p0) {
            return this;
        }
    }
}
