package com.jd.ad.sdk.feed;

// Stand-in for com.jd.ad.sdk.feed.Extra (com.jd.ad SDK): plain local behaviour, no network.
public class Extra {
    public int getPrice() {
        return 100;
    }
}
