package com.zj.zjsdk.api.v2.interstitial;

// Stand-in for com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAdLoadListener (com.zj.zjsdk SDK): plain local behaviour, no network.
public interface ZJInterstitialAdLoadListener {
    default void onAdLoaded(com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAd ad) {
    }
    default void onError(int errorCode, String message) {
    }
}
