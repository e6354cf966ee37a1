/*
 * Handles show, click and close events of a loaded full-screen video ad, reaching the ad and its
 * DSP info through the FullScreenLoadListener that attached it. Each event is reported to
 * AdReporter2 first and then forwarded to the app's ad view listener when one is set. A show may
 * also replace the stored price with the eCPM that the mediation manager reports for the ad
 * actually shown.
 */
package com.open.ad.polyunion.view;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.open.ad.polyunion.AdReporter2;

/**
 * 穿山甲 插屏交互监听
 */
public class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{

    public final FullScreenLoadListener loadListener;
    public FullScreenInteractionListener(FullScreenLoadListener fullScreenLoadListener) {
        this.loadListener = fullScreenLoadListener;
    }

    @Override
    public void onAdShow() {
        // The stored price is overwritten only when a non-empty show eCPM exists. The string is
        // read as hundredths, so "1200" is stored as 12.0, and a non-numeric string makes
        // parseFloat throw.
        float price = InterstialAd.getDspInfoOf(loadListener.interstialAd).getPrice();

        if (InterstialAd.getTtNewFullScreenAd(loadListener.interstialAd) != null && InterstialAd.getTtNewFullScreenAd(loadListener.interstialAd).getMediationManager().getShowEcpm() != null
                && !TextUtils.isEmpty(InterstialAd.getTtNewFullScreenAd(loadListener.interstialAd).getMediationManager()
                .getShowEcpm().getEcpm())) {
            price = Float.parseFloat(InterstialAd.getTtNewFullScreenAd(loadListener.interstialAd).getMediationManager()
                    .getShowEcpm().getEcpm());
            InterstialAd.getDspInfoOf(loadListener.interstialAd).setPrice(price / 100f);
        }
        // Exposure is reported even when no ad view listener is set; reportShowFor runs only when
        // one is.
        AdReporter2.getInstance().reportAdExpose(InterstialAd.getDspInfoOf(loadListener.interstialAd));
        if (InterstialAd.getAdViewListener(loadListener.interstialAd) != null) {
            InterstialAd.reportShowFor(loadListener.interstialAd, loadListener.context, InterstialAd.getDspInfoOf(loadListener.interstialAd), InterstialAd.getAdViewListener(loadListener.interstialAd));
        }
    }

    @Override
    public void onAdVideoBarClick() {
        AdReporter2.getInstance().reportAdClick(InterstialAd.getDspInfoOf(loadListener.interstialAd));
        if (InterstialAd.getAdViewListener(loadListener.interstialAd) != null) {
            InterstialAd.getAdViewListener(loadListener.interstialAd).onAdClick();
        }
    }

    @Override
    public void onAdClose() {
        // The dismiss reason passed to the app is always an empty string.
        AdReporter2.getInstance().reportClose(InterstialAd.getDspInfoOf(loadListener.interstialAd));
        if (InterstialAd.getAdViewListener(loadListener.interstialAd) != null) {
            InterstialAd.getAdViewListener(loadListener.interstialAd).onAdDismissed("");
        }
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onSkippedVideo() {

    }
}
