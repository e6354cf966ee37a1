/*
 * Extends AdViewListener with two DSP outcome callbacks that receive the AdItem and its
 * BannerAdManager, plus bindListener for attaching another AdViewListener; the display callbacks
 * are redeclared unchanged.
 */
package com.open.ad.polyunion;

import com.open.ad.polyunion.AdPlan.AdItem;
import com.open.ad.polyunion.listener.AdViewListener;

import com.open.ad.polyunion.bean.AdShowInfo;

public interface DspAdViewListener extends AdViewListener {
    void onDspSuccess(AdItem adItem, final BannerAdManager manager);

    void onDspFail2(AdItem adItem, BannerAdManager manager, String message, boolean hasPriceBidding, int statusCode);

    @Override
    void onAdShow(AdShowInfo info);

    @Override
    void onAdClick();

    @Override
    void onAdDismissed(String msg);

    @Override
    void onAdFailed(String errMsg);

    @Override
    void onAdReady(int px);

    void bindListener(AdViewListener listener);
}
