package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.KsAdVideoPlayConfig (com.kwad.sdk SDK): plain local behaviour, no network.
public class KsAdVideoPlayConfig {
    public static class Builder {
        public com.kwad.sdk.api.KsAdVideoPlayConfig build() {
            return new com.kwad.sdk.api.KsAdVideoPlayConfig();
        }
        public com.kwad.sdk.api.KsAdVideoPlayConfig.Builder dataFlowAutoStart(boolean p0) {
            return this;
        }
        public com.kwad.sdk.api.KsAdVideoPlayConfig.Builder videoSoundEnable(boolean p0) {
            return this;
        }
    }
}
