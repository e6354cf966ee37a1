package com.shu.priory.listener;

// Stand-in for com.shu.priory.listener.IFLYSplashListener (com.shu.priory SDK): plain local behaviour, no network.
public interface IFLYSplashListener {
    default void onAdClick() {
    }
    default void onAdExposure() {
    }
    default void onAdFailed(com.shu.priory.config.AdError adError) {
    }
    default void onAdLoaded(Object o) {
    }
    default void onAdSkip() {
    }
    default void onAdTimeOver() {
    }
    default void onCancel() {
    }
    default void onConfirm() {
    }
    default void onDownloading() {
    }
    default boolean onShowDownloadDialog(com.shu.priory.bean.DownloadDialogInfo info, com.shu.priory.download.DownLoadDialogCallback callback) {
        return false;
    }
}
