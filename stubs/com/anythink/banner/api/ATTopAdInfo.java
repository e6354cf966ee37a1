package com.anythink.banner.api;

// Stand-in for com.anythink.banner.api.ATTopAdInfo (com.anythink SDK): plain local behaviour, no network.
public class ATTopAdInfo {
    public double getEcpm() {
        return 100.0;
    }
}
