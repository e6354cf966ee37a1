package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.TTAdConstant (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class TTAdConstant {
    public static final int IMAGE_MODE_VIDEO = 1;
    public static final int IMAGE_MODE_VIDEO_VERTICAL = 2;
    public static final int INTERACTION_TYPE_DOWNLOAD = 3;
    public static final int VERTICAL = 4;
}
