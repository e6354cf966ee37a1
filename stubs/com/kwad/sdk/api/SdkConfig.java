package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.SdkConfig (com.kwad.sdk SDK): plain local behaviour, no network.
public class SdkConfig {
    private com.kwad.sdk.api.KsCustomController ksCustomController;
    public static class Builder {
        private com.kwad.sdk.api.KsCustomController ksCustomController;
        public com.kwad.sdk.api.SdkConfig.Builder appId(String p0) {
            return this;
        }
        public com.kwad.sdk.api.SdkConfig build() {
            com.kwad.sdk.api.SdkConfig built = new com.kwad.sdk.api.SdkConfig();
            built.ksCustomController = this.ksCustomController;
            return built;
        }
        public com.kwad.sdk.api.SdkConfig.Builder customController(com.kwad.sdk.api.KsCustomController p0) {
            this.ksCustomController = p0;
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
