package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.TTAdManager (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class TTAdManager {
    public com.bytedance.sdk.openadsdk.TTAdNative createAdNative(android.content.Context p0) {
        return new com.bytedance.sdk.openadsdk.TTAdNative();
    }
}
