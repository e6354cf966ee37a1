package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.KSAdInfoData (com.kwad.sdk SDK): plain local behaviour, no network.
public class KSAdInfoData {
    public String getAdDescription() {
        return "";
    }
    public String getAppIconUrl() {
        return "";
    }
    public String getAppName() {
        return "";
    }
    public java.util.List<String> getImageUrlArray() {
        return new java.util.ArrayList<>();
    }
}
