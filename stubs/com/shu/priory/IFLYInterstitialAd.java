package com.shu.priory;

// Stand-in for com.shu.priory.IFLYInterstitialAd (com.shu.priory SDK): plain local behaviour, no network.
public class IFLYInterstitialAd {
    public void destroy() {
    }
    public void showAd() {
    }
    public static com.shu.priory.IFLYInterstitialAd createInterstitialAd(android.content.Context p0, String p1) {
        return new IFLYInterstitialAd();
    }
}
