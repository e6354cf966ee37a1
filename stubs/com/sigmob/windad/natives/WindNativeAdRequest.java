package com.sigmob.windad.natives;

// Stand-in for com.sigmob.windad.natives.WindNativeAdRequest (com.sigmob SDK): plain local behaviour, no network.
public class WindNativeAdRequest {
    public WindNativeAdRequest(String p0, String p1, int p2, Object p3) {

    }
}
