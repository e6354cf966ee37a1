/*
 * Turns Kuaishou splash screen interaction events into reporting and SplashAd listener calls,
 * reaching the SplashAd and context through the KsSplashAdListener passed in. Show start reports
 * exposure and notifies the show, while click and skip report and then notify. Show end dismisses
 * without a close report, and a show error goes to the listener's onAdFailed with the code and
 * extra text. Download tip dialog events are only logged.
 */
package com.open.ad.polyunion.view;

import ad.core.Logger2;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.open.ad.polyunion.AdReporter2;

public class KsSplashListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final KsSplashAdListener adListener;

    public KsSplashListener(KsSplashAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onAdClicked() {
        Logger2.i( "KS SplashAd: onAdClicked 点击");
        AdReporter2.getInstance().reportAdClick(SplashAd.getAdInfoOf(adListener.splashAd));
        SplashAd.getListener(adListener.splashAd).onAdClick();
    }

    @Override
    public void onAdShowEnd() {
        Logger2.i( "KS SplashAd: onAdShowEnd");
        SplashAd.getListener(adListener.splashAd).onAdDismissed("");
    }

    @Override
    public void onAdShowError(int i, String s) {
        Logger2.i( "KS SplashAd: onAdShowError 展示失败");
        // Message example: code 3 with extra "x" gives "code: 3 extra: x".
        SplashAd.getListener(adListener.splashAd).onAdFailed("code: " + i + " extra: " + s);
    }

    @Override
    public void onAdShowStart() {
        Logger2.i( "KS SplashAd: onAdShowStart 展示");
        AdReporter2.getInstance().reportAdExpose(SplashAd.getAdInfoOf(adListener.splashAd));
        SplashAd.notifyShowFor(adListener.splashAd, adListener.context, SplashAd.getAdInfoOf(adListener.splashAd), SplashAd.getListener(adListener.splashAd));
    }

    @Override
    public void onDownloadTipsDialogCancel() {
        Logger2.i( "kuaishou onDownloadTipsDialogCancel");
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
        Logger2.i( "kuaishou onDownloadTipsDialogDismiss");
    }

    @Override
    public void onDownloadTipsDialogShow() {
        Logger2.i( "kuaishou onDownloadTipsDialogShow");
    }

    @Override
    public void onSkippedAd() {
        Logger2.i( "kuaishou SplashAd: onSkippedAd");
        AdReporter2.getInstance().reportClose(SplashAd.getAdInfoOf(adListener.splashAd));
        // A skip reports a close and passes a named reason, while onAdShowEnd sends an empty one
        // with no report.
        SplashAd.getListener(adListener.splashAd).onAdDismissed("callback:onSkippedAd");
    }
}
