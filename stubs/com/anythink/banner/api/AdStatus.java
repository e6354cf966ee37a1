package com.anythink.banner.api;

// Stand-in for com.anythink.banner.api.AdStatus (com.anythink SDK): plain local behaviour, no network.
public class AdStatus {
    public com.anythink.banner.api.ATTopAdInfo getATTopAdInfo() {
        return new com.anythink.banner.api.ATTopAdInfo();
    }
}
