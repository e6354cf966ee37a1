package com.qy.sdk.ads.nativ;

// Stand-in for com.qy.sdk.ads.nativ.QYNativeExpressLoadListener (com.qy.sdk SDK): plain local behaviour, no network.
public interface QYNativeExpressLoadListener {
    default void onADLoaded(java.util.List<com.qy.sdk.ads.nativ.QYNativeExpressData> qyNativeExpressDataList) {
    }
    default void onFailed(com.qy.sdk.ads.QYError qyError) {
    }
}
