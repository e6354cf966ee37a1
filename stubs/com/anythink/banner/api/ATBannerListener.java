package com.anythink.banner.api;

// Stand-in for com.anythink.banner.api.ATBannerListener (com.anythink SDK): plain local behaviour, no network.
public interface ATBannerListener {
    default void onBannerAutoRefreshFail(com.anythink.core.api.AdError adError) {
    }
    default void onBannerAutoRefreshed(com.anythink.core.api.ATAdInfo atAdInfo) {
    }
    default void onBannerClicked(com.anythink.core.api.ATAdInfo atAdInfo) {
    }
    default void onBannerClose(com.anythink.core.api.ATAdInfo atAdInfo) {
    }
    default void onBannerFailed(com.anythink.core.api.AdError adError) {
    }
    default void onBannerLoaded() {
    }
    default void onBannerShow(com.anythink.core.api.ATAdInfo atAdInfo) {
    }
}
