package com.baidu.mobads.sdk.api;

// Stand-in for com.baidu.mobads.sdk.api.BaiduNativeManager (com.baidu.mobads SDK): plain local behaviour, no network.
public class BaiduNativeManager {
    public BaiduNativeManager(Object p0, String p1) {

    }
    public void loadExpressAd(com.baidu.mobads.sdk.api.RequestParameters p0, com.baidu.mobads.sdk.api.BaiduNativeManager.ExpressAdListener p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.baidu.mobads.sdk.api.ExpressResponse ad0 = new com.baidu.mobads.sdk.api.ExpressResponse();
            p1.onNativeLoad(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
            p1.onVideoDownloadSuccess();
        });
    }
    public void loadFeedAd(com.baidu.mobads.sdk.api.RequestParameters p0, com.baidu.mobads.sdk.api.BaiduNativeManager.FeedAdListener p1) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            com.baidu.mobads.sdk.api.NativeResponse ad0 = new com.baidu.mobads.sdk.api.NativeResponse();
            p1.onNativeLoad(new java.util.ArrayList<>(java.util.Collections.singletonList(ad0)));
            p1.onVideoDownloadSuccess();
        });
    }
    public interface ExpressAdListener {
        default void onLpClosed() {
        }
        default void onNativeFail(int errCode, String msg, com.baidu.mobads.sdk.api.ExpressResponse expressResponse) {
        }
        default void onNativeLoad(java.util.List<com.baidu.mobads.sdk.api.ExpressResponse> ads) {
        }
        default void onNoAd(int errCode, String msg, com.baidu.mobads.sdk.api.ExpressResponse expressResponse) {
        }
        default void onVideoDownloadFailed() {
        }
        default void onVideoDownloadSuccess() {
        }
    }
    public interface FeedAdListener {
        default void onLpClosed() {
        }
        default void onNativeFail(int errCode, String msg, com.baidu.mobads.sdk.api.NativeResponse nativeResponse) {
        }
        default void onNativeLoad(java.util.List<com.baidu.mobads.sdk.api.NativeResponse> ads) {
        }
        default void onNoAd(int errCode, String msg, com.baidu.mobads.sdk.api.NativeResponse nativeResponse) {
        }
        default void onVideoDownloadFailed() {
        }
        default void onVideoDownloadSuccess() {
        }
    }
}
