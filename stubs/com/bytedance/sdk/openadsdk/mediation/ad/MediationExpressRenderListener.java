package com.bytedance.sdk.openadsdk.mediation.ad;

// Stand-in for com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public interface MediationExpressRenderListener {
    default void onAdClick() {
    }
    default void onAdShow() {
    }
    default void onRenderFail(android.view.View view, String msg, int code) {
    }
    default void onRenderSuccess(android.view.View view, float width, float height, boolean b) {
    }
}
