package com.open.ad.cloooud.api.listener;

// Stand-in for com.open.ad.cloooud.api.listener.CNativeVideoAdListener (com.open.ad.cloooud.api SDK): plain local behaviour, no network.
public interface CNativeVideoAdListener {
    default void onAdFailed(String s) {
    }
    default void onAdReady(java.util.ArrayList<com.open.ad.cloooud.api.CNativeVideoResponse> nativeVideoResponseList) {
    }
}
