package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.TTImage (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class TTImage {
    public String getImageUrl() {
        return "";
    }
}
