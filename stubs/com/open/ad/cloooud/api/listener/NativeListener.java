package com.open.ad.cloooud.api.listener;

// Stand-in for com.open.ad.cloooud.api.listener.NativeListener (com.open.ad.cloooud.api SDK): plain local behaviour, no network.
public interface NativeListener {
    default void onAdClick() {
    }
    default void onAdClose() {
    }
    default void onAdShow() {
    }
}
