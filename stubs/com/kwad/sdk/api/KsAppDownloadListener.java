package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.KsAppDownloadListener (com.kwad.sdk SDK): plain local behaviour, no network.
public interface KsAppDownloadListener {
    default void onDownloadFailed() {
    }
    default void onDownloadFinished() {
    }
    default void onDownloadStarted() {
    }
    default void onIdle() {
    }
    default void onInstalled() {
    }
    default void onProgressUpdate(int i) {
    }
}
