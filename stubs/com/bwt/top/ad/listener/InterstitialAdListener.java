package com.bwt.top.ad.listener;

// Stand-in for com.bwt.top.ad.listener.InterstitialAdListener (com.bwt.top SDK): plain local behaviour, no network.
public interface InterstitialAdListener {
    default void onAdClick(com.bwt.top.ad.bean.InterstitialAdInfo interstitialAd) {
    }
    default void onAdClick(com.bwt.top.ad.bean.InterstitialAdInfo interstitialAd, String message) {
    }
    default void onAdClose(com.bwt.top.ad.bean.InterstitialAdInfo interstitialAd) {
    }
    default void onAdExpose(com.bwt.top.ad.bean.InterstitialAdInfo interstitialAd) {
    }
    default void onAdFailed(com.bwt.top.exception.AdError error) {
    }
    default void onAdReady(com.bwt.top.ad.bean.InterstitialAdInfo interstitialAd) {
    }
    default void onAdReceive(com.bwt.top.ad.bean.InterstitialAdInfo interstitialAd) {
    }
}
