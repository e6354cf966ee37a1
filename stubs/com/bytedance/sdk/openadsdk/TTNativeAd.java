package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.TTNativeAd (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class TTNativeAd {
    public java.util.Map<String, Object> getMediaExtraInfo() {
        return null;
    }
    public interface AdInteractionListener {
        default void onAdClicked(android.view.View view, com.bytedance.sdk.openadsdk.TTNativeAd ttNativeAd) {
        }
        default void onAdCreativeClick(android.view.View view, com.bytedance.sdk.openadsdk.TTNativeAd ad) {
        }
        default void onAdShow(com.bytedance.sdk.openadsdk.TTNativeAd ad) {
        }
    }
}
