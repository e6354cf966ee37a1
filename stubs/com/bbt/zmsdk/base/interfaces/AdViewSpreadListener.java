package com.bbt.zmsdk.base.interfaces;

// Stand-in for com.bbt.zmsdk.base.interfaces.AdViewSpreadListener (com.bbt.zmsdk SDK): plain local behaviour, no network.
public interface AdViewSpreadListener {
    default void onAdClick(String data) {
    }
    default void onAdClose() {
    }
    default void onAdDisplay() {
    }
    default void onAdFailed(com.bbt.zmsdk.config.exception.BbtError error) {
    }
}
