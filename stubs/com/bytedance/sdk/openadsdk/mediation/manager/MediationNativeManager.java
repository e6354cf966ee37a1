package com.bytedance.sdk.openadsdk.mediation.manager;

// Stand-in for com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class MediationNativeManager {
    public boolean isExpress() {
        return false;
    }
}
