package com.shu.priory.listener;

// Stand-in for com.shu.priory.listener.IFLYAdListener (com.shu.priory SDK): plain local behaviour, no network.
public interface IFLYAdListener {
    default void onAdClick() {
    }
    default void onAdClose() {
    }
    default void onAdExposure() {
    }
    default void onAdFailed(com.shu.priory.config.AdError adError) {
    }
    default void onAdReceive() {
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
}
