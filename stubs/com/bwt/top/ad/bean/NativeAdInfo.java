package com.bwt.top.ad.bean;

// Stand-in for com.bwt.top.ad.bean.NativeAdInfo (com.bwt.top SDK): plain local behaviour, no network.
public class NativeAdInfo {
    public void render(Object p0) {
    }
}
