package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.CSJAdError (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class CSJAdError {
    public int getCode() {
        return 0;
    }
    public String getMsg() {
        return "";
    }
}
