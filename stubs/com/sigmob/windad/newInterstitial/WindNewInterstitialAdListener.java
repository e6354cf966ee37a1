package com.sigmob.windad.newInterstitial;

// Stand-in for com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener (com.sigmob SDK): plain local behaviour, no network.
public interface WindNewInterstitialAdListener {
    default void onInterstitialAdClicked(String s) {
    }
    default void onInterstitialAdClosed(String s) {
    }
    default void onInterstitialAdLoadError(com.sigmob.windad.WindAdError windAdError, String s) {
    }
    default void onInterstitialAdLoadSuccess(String s) {
    }
    default void onInterstitialAdPreLoadFail(String s) {
    }
    default void onInterstitialAdPreLoadSuccess(String s) {
    }
    default void onInterstitialAdShow(String s) {
    }
    default void onInterstitialAdShowError(com.sigmob.windad.WindAdError windAdError, String s) {
    }
}
