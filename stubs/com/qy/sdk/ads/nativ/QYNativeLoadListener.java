package com.qy.sdk.ads.nativ;

// Stand-in for com.qy.sdk.ads.nativ.QYNativeLoadListener (com.qy.sdk SDK): plain local behaviour, no network.
public interface QYNativeLoadListener {
    default void onADLoaded(java.util.List<com.qy.sdk.ads.nativ.QYNativeRenderData> qyNativeRenderDataList) {
    }
    default void onFailed(com.qy.sdk.ads.QYError error) {
    }
}
