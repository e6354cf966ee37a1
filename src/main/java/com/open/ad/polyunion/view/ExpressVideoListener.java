/*
 * Receives video playback events of a template interstitial ad and acts on none of them; it only
 * holds the InterstialAd it was built for.
 */
package com.open.ad.polyunion.view;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * 穿山甲 模版插屏视频监听
 *
 */
public class ExpressVideoListener implements TTNativeExpressAd.ExpressVideoAdListener{

    /**
     * Stored here but read by no method in this class.
     */
    public final InterstialAd interstialAd;
    public ExpressVideoListener(InterstialAd interstialAd) {
        this.interstialAd = interstialAd;
    }

    @Override
    public void onVideoError(int errorCode, int extraCode) {
    }

    @Override
    public void onVideoAdStartPlay() {
    }

    @Override
    public void onVideoAdPaused() {

    }

    @Override
    public void onVideoAdComplete() {

    }

    @Override
    public void onVideoLoad() {
        // 视频加载
    }

    @Override
    public void onVideoAdContinuePlay() {

    }

    @Override
    public void onProgressUpdate(long current, long duration) {

    }

    /**
     * A retry click produces no action either.
     */
    @Override
    public void onClickRetry() {
    }
}
