package com.zj.zjsdk.api.v2.nativead;

// Stand-in for com.zj.zjsdk.api.v2.nativead.ZJNativeAdInteractionListener (com.zj.zjsdk SDK): plain local behaviour, no network.
public interface ZJNativeAdInteractionListener {
    default void onDownloadTipsDialogDismiss() {
    }
    default void onDownloadTipsDialogShow() {
    }
    default void onNativeAdClick() {
    }
    default void onNativeAdRenderFailed(int i, String s) {
    }
    default void onNativeAdShow() {
    }
}
