package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.ShowEcpm (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class ShowEcpm {
    public String getEcpm() {
        return "100";
    }
}
