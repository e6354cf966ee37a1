package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.TTAdDislike (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class TTAdDislike {
    public interface DislikeInteractionCallback {
        default void onCancel() {
        }
        default void onSelected(int position, String value, boolean enforce) {
        }
        default void onShow() {
        }
    }
}
