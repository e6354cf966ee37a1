package com.baidu.mobads.sdk.api;

// Stand-in for com.baidu.mobads.sdk.api.XAdNativeResponse (com.baidu.mobads SDK): plain local behaviour, no network.
public class XAdNativeResponse extends com.baidu.mobads.sdk.api.NativeResponse {
    private com.baidu.mobads.sdk.api.NativeResponse.AdDislikeListener adDislikeListener;
    public void setAdDislikeListener(com.baidu.mobads.sdk.api.NativeResponse.AdDislikeListener p0) {
        this.adDislikeListener = p0;
    }
}
