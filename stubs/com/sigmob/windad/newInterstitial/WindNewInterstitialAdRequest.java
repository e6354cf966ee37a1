package com.sigmob.windad.newInterstitial;

// Stand-in for com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest (com.sigmob SDK): plain local behaviour, no network.
public class WindNewInterstitialAdRequest {
    public WindNewInterstitialAdRequest(String p0, String p1, Object p2) {

    }
}
