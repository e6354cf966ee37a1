package com.qumeng.advlib.core;

// Stand-in for com.qumeng.advlib.core.IMultiAdObject (com.qumeng SDK): plain local behaviour, no network.
public class IMultiAdObject {
    private com.qumeng.advlib.core.IMultiAdObject.ADStateListener aDStateListener;
    private android.view.View adView;
    public void bindEvent(android.view.ViewGroup p0, Object p1, com.qumeng.advlib.core.IMultiAdObject.ADEventListener p2) {
    }
    public void bindView(android.view.ViewGroup p0, com.qumeng.advlib.core.IMultiAdObject.ADEventListener p1) {
    }
    public void destroy() {
    }
    public String getAppName() {
        return "";
    }
    public String getDesc() {
        return "";
    }
    public int getECPM() {
        return 100;
    }
    public java.util.List<String> getImageUrls() {
        return new java.util.ArrayList<>();
    }
    public int getInteractionType() {
        return 0;
    }
    public int getMaterialType() {
        return 0;
    }
    public String getTitle() {
        return "";
    }
    public android.view.View getVideoView(android.content.Context p0) {
        if (adView == null) {
            adView = new android.widget.FrameLayout(p0);
        }
        return adView;
    }
    public void setADStateListener(com.qumeng.advlib.core.IMultiAdObject.ADStateListener p0) {
        this.aDStateListener = p0;
    }
    public void showInteractionAd(android.content.Context p0, com.qumeng.advlib.core.AdRequestParam.ADInteractionListener p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            p1.onADExposed();
            p1.onAdClose(new android.os.Bundle());
        });
    }
    public void showRewardVideo(android.content.Context p0, com.qumeng.advlib.core.AdRequestParam.ADRewardVideoListener p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            p1.onAdShow(new android.os.Bundle());
            p1.onReward(new android.os.Bundle());
            p1.onVideoComplete(new android.os.Bundle());
            p1.onAdClose(new android.os.Bundle());
        });
    }
    public void showSplashView(android.view.ViewGroup p0, com.qumeng.advlib.core.IMultiAdObject.SplashEventListener p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            p1.onObShow();
            p1.onObTimeOver();
        });
    }
    public void winNotice(Object p0) {
    }
    public interface ADEventListener {
        default void onADExposed() {
        }
        default void onAdClick() {
        }
        default void onAdFailed(String s) {
        }
    }
    public interface ADStateListener {
        default void onAdEvent(int actionType, android.os.Bundle bundle) {
        }
    }
    public interface SplashEventListener {
        default void onObClicked() {
        }
        default void onObShow() {
        }
        default void onObSkip() {
        }
        default void onObTimeOver() {
        }
    }
}
