package com.jd.ad.sdk.splash;

// Stand-in for com.jd.ad.sdk.splash.JADExtra (com.jd.ad SDK): plain local behaviour, no network.
public class JADExtra {
    public int getPrice() {
        return 100;
    }
}
