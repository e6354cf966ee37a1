package com.alimm.tanx.core.ad.listener;

// Stand-in for com.alimm.tanx.core.ad.listener.ITanxAdLoader (com.alimm.tanx SDK): plain local behaviour, no network.
public class ITanxAdLoader {
    public <T> void biddingResult(java.util.List<T> p0, com.alimm.tanx.core.ad.loader.ITanxRequestLoader.OnBiddingListener<T> p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> p1.onResult(p0));
    }
    public void destroy() {
    }
    public void loadFeedAd(com.alimm.tanx.core.request.TanxAdSlot p0, com.alimm.tanx.core.ad.listener.ITanxAdLoader.OnAdLoadListener<com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd> p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd ad = new com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd();
            p1.onLoaded(new java.util.ArrayList<>(java.util.Collections.singletonList(ad)));
        });
    }
    public void loadRewardAd(com.alimm.tanx.core.request.TanxAdSlot p0, com.alimm.tanx.core.ad.listener.ITanxAdLoader.OnRewardAdLoadListener<com.alimm.tanx.core.ad.ad.template.rendering.reward.ITanxRewardExpressAd> p1, Object p2) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.alimm.tanx.core.ad.ad.template.rendering.reward.ITanxRewardExpressAd ad = new com.alimm.tanx.core.ad.ad.template.rendering.reward.ITanxRewardExpressAd();
            p1.onLoaded(new java.util.ArrayList<>(java.util.Collections.singletonList(ad)));
            p1.onRewardVideoCached(ad);
        });
    }
    public void loadSplashAd(com.alimm.tanx.core.request.TanxAdSlot p0, com.alimm.tanx.core.ad.listener.ITanxAdLoader.OnAdLoadListener<com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd> p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd ad = new com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd();
            p1.onLoaded(new java.util.ArrayList<>(java.util.Collections.singletonList(ad)));
        });
    }
    public void loadTableScreenAd(com.alimm.tanx.core.request.TanxAdSlot p0, com.alimm.tanx.core.ad.listener.ITanxAdLoader.OnAdLoadListener<com.alimm.tanx.core.ad.ad.template.rendering.table.screen.ITanxTableScreenExpressAd> p1, Object p2) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.alimm.tanx.core.ad.ad.template.rendering.table.screen.ITanxTableScreenExpressAd ad = new com.alimm.tanx.core.ad.ad.template.rendering.table.screen.ITanxTableScreenExpressAd();
            p1.onLoaded(new java.util.ArrayList<>(java.util.Collections.singletonList(ad)));
        });
    }
    public void request(com.alimm.tanx.core.request.TanxAdSlot p0, com.alimm.tanx.core.ad.loader.ITanxRequestLoader.ITanxRequestListener<com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd> p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd ad = new com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd();
            p1.onSuccess(new java.util.ArrayList<>(java.util.Collections.singletonList(ad)));
        });
    }
    public interface OnAdLoadListener<T> {
        default void onLoaded(java.util.List<T> list) {
        }
        default void onError(com.alimm.tanx.core.request.TanxError error) {
        }
        default void onTimeOut() {
        }
    }
    public interface OnRewardAdLoadListener<T> {
        default void onLoaded(java.util.List<T> list) {
        }
        default void onRewardVideoCached(T ad) {
        }
        default void onError(com.alimm.tanx.core.request.TanxError error) {
        }
        default void onTimeOut() {
        }
    }
}
