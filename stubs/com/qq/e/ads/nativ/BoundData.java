package com.qq.e.ads.nativ;

// Stand-in for com.qq.e.ads.nativ.BoundData (com.qq.e SDK): plain local behaviour, no network.
public class BoundData {
    public int getAdPatternType() {
        return 0;
    }
    public String getTitle() {
        return "";
    }
}
