package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.KsVideoPlayConfig (com.kwad.sdk SDK): plain local behaviour, no network.
public class KsVideoPlayConfig {
    public static class Builder {
        public com.kwad.sdk.api.KsVideoPlayConfig build() {
            return new com.kwad.sdk.api.KsVideoPlayConfig();
        }
        public com.kwad.sdk.api.KsVideoPlayConfig.Builder showLandscape(Object p0) {
            return this;
        }
        public com.kwad.sdk.api.KsVideoPlayConfig.Builder videoSoundEnable(boolean p0) {
            return this;
        }
    }
}
