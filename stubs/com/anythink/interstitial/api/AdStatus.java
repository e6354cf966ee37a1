package com.anythink.interstitial.api;

// Stand-in for com.anythink.interstitial.api.AdStatus (com.anythink SDK): plain local behaviour, no network.
public class AdStatus {
    public com.anythink.interstitial.api.ATTopAdInfo getATTopAdInfo() {
        return new com.anythink.interstitial.api.ATTopAdInfo();
    }
}
