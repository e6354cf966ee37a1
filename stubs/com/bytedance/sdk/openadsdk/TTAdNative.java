package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.TTAdNative (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class TTAdNative {
    public void loadBannerExpressAd(com.bytedance.sdk.openadsdk.AdSlot p0, com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.bytedance.sdk.openadsdk.TTNativeExpressAd ad0 = new com.bytedance.sdk.openadsdk.TTNativeExpressAd();
            p1.onNativeExpressAdLoad(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
        });
    }
    public void loadDrawFeedAd(com.bytedance.sdk.openadsdk.AdSlot p0, com.bytedance.sdk.openadsdk.TTAdNative.DrawFeedAdListener p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.bytedance.sdk.openadsdk.TTDrawFeedAd ad0 = new com.bytedance.sdk.openadsdk.TTDrawFeedAd();
            p1.onDrawFeedAdLoad(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
        });
    }
    public void loadFeedAd(com.bytedance.sdk.openadsdk.AdSlot p0, com.bytedance.sdk.openadsdk.TTAdNative.FeedAdListener p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.bytedance.sdk.openadsdk.TTFeedAd ad0 = new com.bytedance.sdk.openadsdk.TTFeedAd();
            p1.onFeedAdLoad(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
        });
    }
    public void loadFullScreenVideoAd(com.bytedance.sdk.openadsdk.AdSlot p0, com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.bytedance.sdk.openadsdk.TTFullScreenVideoAd ad0 = new com.bytedance.sdk.openadsdk.TTFullScreenVideoAd();
            p1.onFullScreenVideoAdLoad(ad0);
            p1.onFullScreenVideoCached();
            p1.onFullScreenVideoCached(ad0);
        });
    }
    public void loadNativeExpressAd(com.bytedance.sdk.openadsdk.AdSlot p0, com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.bytedance.sdk.openadsdk.TTNativeExpressAd ad0 = new com.bytedance.sdk.openadsdk.TTNativeExpressAd();
            p1.onNativeExpressAdLoad(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
        });
    }
    public void loadRewardVideoAd(com.bytedance.sdk.openadsdk.AdSlot p0, com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.bytedance.sdk.openadsdk.TTRewardVideoAd ad0 = new com.bytedance.sdk.openadsdk.TTRewardVideoAd();
            p1.onRewardVideoAdLoad(ad0);
            p1.onRewardVideoCached();
            p1.onRewardVideoCached(ad0);
        });
    }
    public void loadSplashAd(com.bytedance.sdk.openadsdk.AdSlot p0, com.bytedance.sdk.openadsdk.TTAdNative.CSJSplashAdListener p1, Object p2) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.bytedance.sdk.openadsdk.CSJSplashAd ad0 = new com.bytedance.sdk.openadsdk.CSJSplashAd();
            p1.onSplashLoadSuccess(ad0);
            p1.onSplashRenderSuccess(ad0);
        });
    }
    public interface CSJSplashAdListener {
        default void onSplashLoadFail(com.bytedance.sdk.openadsdk.CSJAdError csjAdError) {
        }
        default void onSplashLoadSuccess(com.bytedance.sdk.openadsdk.CSJSplashAd csjSplashAd) {
        }
        default void onSplashRenderFail(com.bytedance.sdk.openadsdk.CSJSplashAd csjSplashAd, com.bytedance.sdk.openadsdk.CSJAdError csjAdError) {
        }
        default void onSplashRenderSuccess(com.bytedance.sdk.openadsdk.CSJSplashAd ttSplashAd) {
        }
    }
    public interface DrawFeedAdListener {
        default void onDrawFeedAdLoad(java.util.List<com.bytedance.sdk.openadsdk.TTDrawFeedAd> ads) {
        }
        default void onError(int code, String message) {
        }
    }
    public interface FeedAdListener {
        default void onError(int code, String message) {
        }
        default void onFeedAdLoad(java.util.List<com.bytedance.sdk.openadsdk.TTFeedAd> ads) {
        }
    }
    public interface FullScreenVideoAdListener {
        default void onError(int code, String message) {
        }
        default void onFullScreenVideoAdLoad(com.bytedance.sdk.openadsdk.TTFullScreenVideoAd ttFullScreenVideoAd) {
        }
        default void onFullScreenVideoCached() {
        }
        default void onFullScreenVideoCached(com.bytedance.sdk.openadsdk.TTFullScreenVideoAd ttFullScreenVideoAd) {
        }
    }
    public interface NativeExpressAdListener {
        default void onError(int code, String message) {
        }
        default void onNativeExpressAdLoad(java.util.List<com.bytedance.sdk.openadsdk.TTNativeExpressAd> ads) {
        }
    }
    public interface RewardVideoAdListener {
        default void onError(int code, String message) {
        }
        default void onRewardVideoAdLoad(com.bytedance.sdk.openadsdk.TTRewardVideoAd ttRewardVideoAd) {
        }
        default void onRewardVideoCached() {
        }
        default void onRewardVideoCached(com.bytedance.sdk.openadsdk.TTRewardVideoAd ttRewardVideoAd) {
        }
    }
}
