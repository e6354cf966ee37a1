package com.bwt.top.ad.bean;

// Stand-in for com.bwt.top.ad.bean.InterstitialAdInfo (com.bwt.top SDK): plain local behaviour, no network.
public class InterstitialAdInfo {
    public void showInterstitial(android.content.Context p0) {
    }
}
