package com.anythink.nativead.api;

// Stand-in for com.anythink.nativead.api.ATNativeEventListener (com.anythink SDK): plain local behaviour, no network.
public interface ATNativeEventListener {
    default void onAdClicked(com.anythink.nativead.api.ATNativeAdView view, com.anythink.core.api.ATAdInfo entity) {
    }
    default void onAdImpressed(com.anythink.nativead.api.ATNativeAdView view, com.anythink.core.api.ATAdInfo entity) {
    }
    default void onAdVideoEnd(com.anythink.nativead.api.ATNativeAdView view) {
    }
    default void onAdVideoProgress(com.anythink.nativead.api.ATNativeAdView view, int progress) {
    }
    default void onAdVideoStart(com.anythink.nativead.api.ATNativeAdView view) {
    }
}
