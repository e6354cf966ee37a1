package com.anythink.splashad.api;

// Stand-in for com.anythink.splashad.api.ATTopAdInfo (com.anythink SDK): plain local behaviour, no network.
public class ATTopAdInfo {
    public double getEcpm() {
        return 100.0;
    }
}
