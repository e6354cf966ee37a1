package com.qq.e.ads.nativ;

// Stand-in for com.qq.e.ads.nativ.NativeExpressMediaListener (com.qq.e SDK): plain local behaviour, no network.
public interface NativeExpressMediaListener {
    default void onVideoCached(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView) {
    }
    default void onVideoComplete(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView) {
    }
    default void onVideoError(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView, com.qq.e.comm.util.AdError adError) {
    }
    default void onVideoInit(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView) {
    }
    default void onVideoLoading(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView) {
    }
    default void onVideoPageClose(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView) {
    }
    default void onVideoPageOpen(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView) {
    }
    default void onVideoPause(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView) {
    }
    default void onVideoReady(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView, long l) {
    }
    default void onVideoStart(com.qq.e.ads.nativ.NativeExpressADView nativeExpressADView) {
    }
}
