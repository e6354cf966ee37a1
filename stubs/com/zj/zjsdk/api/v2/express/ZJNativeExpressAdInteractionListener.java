package com.zj.zjsdk.api.v2.express;

// Stand-in for com.zj.zjsdk.api.v2.express.ZJNativeExpressAdInteractionListener (com.zj.zjsdk SDK): plain local behaviour, no network.
public interface ZJNativeExpressAdInteractionListener {
    default void onNativeExpressAdClick() {
    }
    default void onNativeExpressAdClose() {
    }
    default void onNativeExpressAdRenderSuccess(android.view.View view) {
    }
    default void onNativeExpressAdShow() {
    }
    default void onNativeExpressAdShowError(int i, String s) {
    }
}
