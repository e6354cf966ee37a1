/*
 * Callback contract for interstitial ads: a listener is set, then ready, shown and closed events
 * arrive with the ad item and its InterstialAd.
 */
package com.open.ad.polyunion;

import com.open.ad.polyunion.listener.AdViewListener;
import com.open.ad.polyunion.view.InterstialAd;

public interface InterstitialListener {

    void setListener(AdViewListener listener);

    void onInterstitialShow(AdPlan.AdItem adItem, InterstialAd interstitialAd, String adSource, boolean bidding, int returnType);

    void onInterstitialReady(AdPlan.AdItem adItem, InterstialAd interstitialAd);

    /**
     * 插屏关闭
     */
    void onInterstitialClosed();
}
