package com.anythink.interstitial.api;

// Stand-in for com.anythink.interstitial.api.ATTopAdInfo (com.anythink SDK): plain local behaviour, no network.
public class ATTopAdInfo {
    public double getEcpm() {
        return 100.0;
    }
}
