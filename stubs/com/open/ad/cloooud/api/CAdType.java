package com.open.ad.cloooud.api;

// Stand-in for com.open.ad.cloooud.api.CAdType (com.open.ad.cloooud.api SDK): plain local behaviour, no network.
public class CAdType {
    public static final int InterstitialAd = 1;
    public static final int NativeBanner = 2;
    public static final int SplashAd = 3;
    public static final int VideoAd = 4;
}
