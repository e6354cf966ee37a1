package com.kwad.sdk.api.model;

// Stand-in for com.kwad.sdk.api.model.SplashAdExtraData (com.kwad.sdk SDK): plain local behaviour, no network.
public class SplashAdExtraData {
    public void setDisableShakeStatus(Object p0) {
    }
}
