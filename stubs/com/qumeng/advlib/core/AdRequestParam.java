package com.qumeng.advlib.core;

// Stand-in for com.qumeng.advlib.core.AdRequestParam (com.qumeng SDK): plain local behaviour, no network.
public class AdRequestParam {
    com.qumeng.advlib.core.AdRequestParam.ADLoadListener aDLoadListener;
    public interface ADInteractionListener {
        default void onADExposed() {
        }
        default void onAdClick() {
        }
        default void onAdClose(android.os.Bundle bundle) {
        }
        default void onAdFailed(String s) {
        }
    }
    public interface ADLoadListener {
        default void onADLoaded(com.qumeng.advlib.core.IMultiAdObject adObject) {
        }
        default void onAdFailed(String s) {
        }
    }
    public interface ADRewardVideoListener {
        default void onAdClick(android.os.Bundle data) {
        }
        default void onAdClose(android.os.Bundle data) {
        }
        default void onAdShow(android.os.Bundle data) {
        }
        default void onReward(android.os.Bundle data) {
        }
        default void onSkippedVideo(android.os.Bundle data) {
        }
        default void onVideoComplete(android.os.Bundle data) {
        }
        default void onVideoError(android.os.Bundle data) {
        }
    }
    public static class Builder {
        com.qumeng.advlib.core.AdRequestParam.ADLoadListener aDLoadListener;
        public com.qumeng.advlib.core.AdRequestParam.Builder adLoadListener(com.qumeng.advlib.core.AdRequestParam.ADLoadListener p0) {
            this.aDLoadListener = p0;
            return this;
        }
        public com.qumeng.advlib.core.AdRequestParam.Builder adType(int p0) {
            return this;
        }
        public com.qumeng.advlib.core.AdRequestParam.Builder adslotID(String p0) {
            return this;
        }
        public com.qumeng.advlib.core.AdRequestParam build() {
            com.qumeng.advlib.core.AdRequestParam built = new com.qumeng.advlib.core.AdRequestParam();
            built.aDLoadListener = this.aDLoadListener;
            return built;
        }
        public com.qumeng.advlib.core.AdRequestParam.Builder extraBundle(android.os.Bundle p0) {
            return this;
        }
    }
}
