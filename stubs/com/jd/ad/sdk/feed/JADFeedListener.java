package com.jd.ad.sdk.feed;

// Stand-in for com.jd.ad.sdk.feed.JADFeedListener (com.jd.ad SDK): plain local behaviour, no network.
public interface JADFeedListener {
    default void onClick() {
    }
    default void onClose() {
    }
    default void onExposure() {
    }
    default void onLoadFailure(int errorCode, String errorMessage) {
    }
    default void onLoadSuccess() {
    }
    default void onRenderFailure(int errorCode, String errorMessage) {
    }
    default void onRenderSuccess(android.view.View view) {
    }
}
