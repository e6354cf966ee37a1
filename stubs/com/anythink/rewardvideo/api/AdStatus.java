package com.anythink.rewardvideo.api;

// Stand-in for com.anythink.rewardvideo.api.AdStatus (com.anythink SDK): plain local behaviour, no network.
public class AdStatus {
    public com.anythink.rewardvideo.api.ATTopAdInfo getATTopAdInfo() {
        return new com.anythink.rewardvideo.api.ATTopAdInfo();
    }
}
