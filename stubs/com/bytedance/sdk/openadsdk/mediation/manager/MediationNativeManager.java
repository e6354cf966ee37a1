package com.bytedance.sdk.openadsdk.mediation.manager;

// Stand-in for com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class MediationNativeManager {
    public boolean isExpress() {
        return false;
    }
    public com.bytedance.sdk.openadsdk.BestEcpm getBestEcpm() {
        return new com.bytedance.sdk.openadsdk.BestEcpm();
    }
    public com.bytedance.sdk.openadsdk.ShowEcpm getShowEcpm() {
        return new com.bytedance.sdk.openadsdk.ShowEcpm();
    }
}
