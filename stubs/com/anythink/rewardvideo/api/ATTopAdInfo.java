package com.anythink.rewardvideo.api;

// Stand-in for com.anythink.rewardvideo.api.ATTopAdInfo (com.anythink SDK): plain local behaviour, no network.
public class ATTopAdInfo {
    public double getEcpm() {
        return 100.0;
    }
}
