/*
 * Forwards show, click, dismiss and video-error events of a loaded interstitial to AdReporter2 and
 * the app's ad view listener. It reaches the shared InterstialAd and the context through the
 * KsLoadListener that attached it. Reporting always comes before the app is told, and the app is
 * told only when an ad view listener is set.
 */
package com.open.ad.polyunion.view;

import ad.core.Logger2;

import com.kwad.sdk.api.KsInterstitialAd;
import com.open.ad.polyunion.AdReporter2;

/**
 * 快手 插屏交互监听
 *
 */
public class KsInteractionListener implements KsInterstitialAd.AdInteractionListener {

    public final KsLoadListener loadListener;
    public KsInteractionListener(KsLoadListener ksLoadListener) {
        this.loadListener = ksLoadListener;
    }

    @Override
    public void onAdClicked() {
        Logger2.i("KS interstialAd onAdClicked 点击");
        AdReporter2.getInstance().reportAdClick(InterstialAd.getDspInfoOf(loadListener.interstialAd));
        if (InterstialAd.getAdViewListener(loadListener.interstialAd) != null) {
            InterstialAd.getAdViewListener(loadListener.interstialAd).onAdClick();
        }
    }

    @Override
    public void onAdShow() {
        Logger2.i("KS interstialAd onAdPresent 展示");
        // Exposure is reported in every case, while the show report and app notification both
        // happen inside reportShowFor, and only when a listener is present.
        AdReporter2.getInstance().reportAdExpose(InterstialAd.getDspInfoOf(loadListener.interstialAd));
        if (InterstialAd.getAdViewListener(loadListener.interstialAd) != null) {
            InterstialAd.reportShowFor(loadListener.interstialAd, loadListener.context, InterstialAd.getDspInfoOf(loadListener.interstialAd), InterstialAd.getAdViewListener(loadListener.interstialAd));
        }
    }

    @Override
    public void onSkippedAd() {
        Logger2.i("KS interstialAd onSkippedAd");
    }

    @Override
    public void onPageDismiss() {
        Logger2.i("KS interstitialAD onPageDismiss");
        // Page dismiss, not onAdClosed, is the event reported as a close and forwarded as
        // dismissed, with an empty reason.
        AdReporter2.getInstance().reportClose(InterstialAd.getDspInfoOf(loadListener.interstialAd));
        if (InterstialAd.getAdViewListener(loadListener.interstialAd) != null) {
            InterstialAd.getAdViewListener(loadListener.interstialAd).onAdDismissed("");
        }
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        // A playback error reaches the app as onAdFailed with both codes, so code 3 with extra 7
        // ends in "onVideoPlayError: 3---7"; nothing is sent to AdReporter2.
        if (InterstialAd.getAdViewListener(loadListener.interstialAd) != null) {
            InterstialAd.getAdViewListener(loadListener.interstialAd).onAdFailed("KS interstialAd onVideoPlayError: " + code + "---" + extra);
        }
    }

    @Override
    public void onVideoPlayEnd() {
    }

    @Override
    public void onVideoPlayStart() {
    }

    @Override
    public void onAdClosed() {
        Logger2.i("KS interstitialAD onAdClosed 关闭");
    }

}
