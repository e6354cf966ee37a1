package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.MediationManager (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class MediationManager {
    public com.bytedance.sdk.openadsdk.BestEcpm getBestEcpm() {
        return new com.bytedance.sdk.openadsdk.BestEcpm();
    }
    public com.bytedance.sdk.openadsdk.ShowEcpm getShowEcpm() {
        return new com.bytedance.sdk.openadsdk.ShowEcpm();
    }
    public void destroy() {
    }
}
