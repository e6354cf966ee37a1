package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.KsScene (com.kwad.sdk SDK): plain local behaviour, no network.
public class KsScene {
    public void setBidResponse(Object p0) {
    }
    public static class Builder {
        public Builder(Object p0) {

        }
        public com.kwad.sdk.api.KsScene.Builder adNum(int p0) {
            return this;
        }
        public com.kwad.sdk.api.KsScene build() {
            return new com.kwad.sdk.api.KsScene();
        }
        public com.kwad.sdk.api.KsScene.Builder setSplashExtraData(com.kwad.sdk.api.model.SplashAdExtraData p0) {
            return this;
        }
    }
}
