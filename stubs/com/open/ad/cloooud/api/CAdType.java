package com.open.ad.cloooud.api;

// Stand-in for the own ad network's API (com.open.ad.cloooud.api, not in the sources): the ad kinds a CAdView can load.
public enum CAdType {
    NativeBanner(1), SplashAd(2), InterstitialAd(3), VideoAd(4);

    private final int value;

    CAdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
