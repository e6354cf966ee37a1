package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.CustomVideo (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class CustomVideo {
    public String getVideoUrl() {
        return "";
    }
}
