package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.KsAdSDK (com.kwad.sdk SDK): plain local behaviour, no network.
public class KsAdSDK {
    public static android.content.Context appContext;
    public static com.kwad.sdk.api.KsLoadManager getLoadManager() {
        return new com.kwad.sdk.api.KsLoadManager();
    }
    public static void init(android.content.Context p0, com.kwad.sdk.api.SdkConfig p1) {
        appContext = p0.getApplicationContext();
    }
    public static void setPersonalRecommend(boolean p0) {
    }
    public static void start() {
    }
}
