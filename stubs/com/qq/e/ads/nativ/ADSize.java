package com.qq.e.ads.nativ;

// Stand-in for com.qq.e.ads.nativ.ADSize (com.qq.e SDK): plain local behaviour, no network.
public class ADSize {
    public static final int AUTO_HEIGHT = 1;
    public ADSize(int p0, Object p1) {

    }
}
