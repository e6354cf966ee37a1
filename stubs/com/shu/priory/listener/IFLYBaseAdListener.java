package com.shu.priory.listener;

// Stand-in for com.shu.priory.listener.IFLYBaseAdListener (com.shu.priory SDK): plain local behaviour, no network.
public interface IFLYBaseAdListener<T> {
    default void onAdFailed(com.shu.priory.config.AdError adError) {
    }
    default void onAdLoaded(T adapterBase) {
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
