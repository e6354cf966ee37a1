package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.BestEcpm (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class BestEcpm {
    public String getEcpm() {
        return "100";
    }
}
