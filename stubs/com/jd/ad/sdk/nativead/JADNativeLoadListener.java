package com.jd.ad.sdk.nativead;

// Stand-in for com.jd.ad.sdk.nativead.JADNativeLoadListener (com.jd.ad SDK): plain local behaviour, no network.
public interface JADNativeLoadListener {
    default void onLoadFailure(int errorCode, String errorMessage) {
    }
    default void onLoadSuccess() {
    }
}
