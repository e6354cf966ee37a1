package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.KsLoadManager (com.kwad.sdk SDK): plain local behaviour, no network.
public class KsLoadManager {
    public String getBidRequestToken(com.kwad.sdk.api.KsScene p0) {
        return "";
    }
    public void loadConfigFeedAd(com.kwad.sdk.api.KsScene p0, com.kwad.sdk.api.KsLoadManager.FeedAdListener p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.kwad.sdk.api.KsFeedAd ad0 = new com.kwad.sdk.api.KsFeedAd();
            p1.onFeedAdLoad(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
        });
    }
    public void loadDrawAd(com.kwad.sdk.api.KsScene p0, com.kwad.sdk.api.KsLoadManager.DrawAdListener p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.kwad.sdk.api.KsDrawAd ad0 = new com.kwad.sdk.api.KsDrawAd();
            p1.onDrawAdLoad(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
        });
    }
    public void loadInterstitialAd(com.kwad.sdk.api.KsScene p0, com.kwad.sdk.api.KsLoadManager.InterstitialAdListener p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.kwad.sdk.api.KsInterstitialAd ad0 = new com.kwad.sdk.api.KsInterstitialAd();
            p1.onInterstitialAdLoad(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
            p1.onRequestResult(1);
        });
    }
    public void loadNativeAd(com.kwad.sdk.api.KsScene p0, com.kwad.sdk.api.KsLoadManager.NativeAdListener p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.kwad.sdk.api.KsNativeAd ad0 = new com.kwad.sdk.api.KsNativeAd();
            p1.onNativeAdLoad(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
        });
    }
    public void loadRewardVideoAd(com.kwad.sdk.api.KsScene p0, com.kwad.sdk.api.KsLoadManager.RewardVideoAdListener p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.kwad.sdk.api.KsRewardVideoAd ad0 = new com.kwad.sdk.api.KsRewardVideoAd();
            p1.onRewardVideoAdLoad(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
        });
    }
    public void loadSplashScreenAd(com.kwad.sdk.api.KsScene p0, com.kwad.sdk.api.KsLoadManager.SplashScreenAdListener p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.kwad.sdk.api.KsSplashScreenAd ad0 = new com.kwad.sdk.api.KsSplashScreenAd();
            p1.onRequestResult(1);
            p1.onSplashScreenAdLoad(ad0);
        });
    }
    public void loadFullScreenVideoAd(com.kwad.sdk.api.KsScene p0, com.kwad.sdk.api.KsLoadManager.FullScreenVideoAdListener p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.kwad.sdk.api.KsFullScreenVideoAd ad0 = new com.kwad.sdk.api.KsFullScreenVideoAd();
            p1.onFullScreenVideoAdLoad(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
        });
    }
    public interface DrawAdListener {
        default void onDrawAdLoad(java.util.List<com.kwad.sdk.api.KsDrawAd> list) {
        }
        default void onError(int i, String s) {
        }
    }
    public interface FeedAdListener {
        default void onError(int i, String s) {
        }
        default void onFeedAdLoad(java.util.List<com.kwad.sdk.api.KsFeedAd> list) {
        }
    }
    public interface FullScreenVideoAdListener {
        default void onError(int code, String message) {
        }
        default void onFullScreenVideoAdLoad(java.util.List<com.kwad.sdk.api.KsFullScreenVideoAd> adList) {
        }
        default void onFullScreenVideoResult(java.util.List<com.kwad.sdk.api.KsFullScreenVideoAd> list) {
        }
    }
    public interface InterstitialAdListener {
        default void onError(int code, String msg) {
        }
        default void onInterstitialAdLoad(java.util.List<com.kwad.sdk.api.KsInterstitialAd> list) {
        }
        default void onRequestResult(int adNumber) {
        }
    }
    public interface NativeAdListener {
        default void onError(int i, String s) {
        }
        default void onNativeAdLoad(java.util.List<com.kwad.sdk.api.KsNativeAd> list) {
        }
    }
    public interface RewardVideoAdListener {
        default void onError(int code, String s) {
        }
        default void onRewardVideoAdLoad(java.util.List<com.kwad.sdk.api.KsRewardVideoAd> list) {
        }
        default void onRewardVideoResult(java.util.List<com.kwad.sdk.api.KsRewardVideoAd> list) {
        }
    }
    public interface SplashScreenAdListener {
        default void onError(int code, String message) {
        }
        default void onRequestResult(int adNumber) {
        }
        default void onSplashScreenAdLoad(com.kwad.sdk.api.KsSplashScreenAd splashScreenAd) {
        }
    }
}
