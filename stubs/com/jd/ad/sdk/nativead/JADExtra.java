package com.jd.ad.sdk.nativead;

// Stand-in for com.jd.ad.sdk.nativead.JADExtra (com.jd.ad SDK): plain local behaviour, no network.
public class JADExtra {
    public int getPrice() {
        return 100;
    }
}
