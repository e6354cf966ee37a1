package com.anythink.nativead.api;

// Stand-in for com.anythink.nativead.api.ATNativeDislikeListener (com.anythink SDK): plain local behaviour, no network.
public abstract class ATNativeDislikeListener {
    public void onAdCloseButtonClick(com.anythink.nativead.api.ATNativeAdView view, com.anythink.core.api.ATAdInfo entity) {
    }
}
