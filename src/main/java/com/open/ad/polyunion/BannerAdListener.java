/*
 * Adds banner steps to the general ad callbacks: a timeout, a loaded signal, and ready and shown
 * events carrying the ad item and its holder.
 */
package com.open.ad.polyunion;

import com.open.ad.polyunion.listener.AdViewListener;

import ad.core.SplashAdHolder;

public interface BannerAdListener extends AdViewListener {


    void setListener(AdViewListener listener);

    long getTimeout();

    void onBannerLoaded();

    void onBannerShow(AdPlan.AdItem adItem, SplashAdHolder holder, String adSource, boolean bidding, int returnType);

    void onBannerReady(AdPlan.AdItem adItem, SplashAdHolder holder);
}
