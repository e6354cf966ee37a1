package com.shu.priory.listener;

// Stand-in for com.shu.priory.listener.IFLYVideoListener (com.shu.priory SDK): plain local behaviour, no network.
public interface IFLYVideoListener {
    default void onAdClick() {
    }
    default void onAdFailed(com.shu.priory.config.AdError adError) {
    }
    default void onAdLoaded(Object o) {
    }
    default void onAdPlayError() {
    }
    default void onCancel() {
    }
    default void onConfirm() {
    }
    default void onDownloading() {
    }
    default boolean onShowDownloadDialog(com.shu.priory.bean.DownloadDialogInfo downloadDialogInfo, com.shu.priory.download.DownLoadDialogCallback downLoadDialogCallback) {
        return false;
    }
    default void onVideoCached() {
    }
    default void onVideoComplete() {
    }
    default void onVideoReplay() {
    }
    default void onVideoStart() {
    }
}
