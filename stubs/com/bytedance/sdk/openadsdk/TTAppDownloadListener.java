package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.TTAppDownloadListener (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public interface TTAppDownloadListener {
    default void onDownloadActive(long l, long l1, String s, String s1) {
    }
    default void onDownloadFailed(long l, long l1, String s, String s1) {
    }
    default void onDownloadFinished(long l, String s, String s1) {
    }
    default void onDownloadPaused(long l, long l1, String s, String s1) {
    }
    default void onIdle() {
    }
    default void onInstalled(String s, String s1) {
    }
}
