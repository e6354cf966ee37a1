package com.jd.ad.sdk.nativead;

// Stand-in for com.jd.ad.sdk.nativead.JADNativeInteractionListener (com.jd.ad SDK): plain local behaviour, no network.
public interface JADNativeInteractionListener {
    default void onClick(android.view.View view) {
    }
    default void onClose(android.view.View view) {
    }
    default void onExposure() {
    }
}
