package com.anythink.splashad.api;

// Stand-in for com.anythink.splashad.api.AdStatus (com.anythink SDK): plain local behaviour, no network.
public class AdStatus {
    public com.anythink.splashad.api.ATTopAdInfo getATTopAdInfo() {
        return new com.anythink.splashad.api.ATTopAdInfo();
    }
}
