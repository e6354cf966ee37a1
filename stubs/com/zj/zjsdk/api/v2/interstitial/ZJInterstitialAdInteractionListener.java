package com.zj.zjsdk.api.v2.interstitial;

// Stand-in for com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAdInteractionListener (com.zj.zjsdk SDK): plain local behaviour, no network.
public interface ZJInterstitialAdInteractionListener {
    default void onInterstitialAdClick() {
    }
    default void onInterstitialAdClose() {
    }
    default void onInterstitialAdShow() {
    }
    default void onInterstitialAdShowError(int errorCode, String s) {
    }
}
