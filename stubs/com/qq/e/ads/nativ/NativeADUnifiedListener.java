package com.qq.e.ads.nativ;

// Stand-in for com.qq.e.ads.nativ.NativeADUnifiedListener (com.qq.e SDK): plain local behaviour, no network.
public interface NativeADUnifiedListener {
    default void onADLoaded(java.util.List<com.qq.e.ads.nativ.NativeUnifiedADData> ads) {
    }
    default void onNoAD(com.qq.e.comm.util.AdError error) {
    }
}
