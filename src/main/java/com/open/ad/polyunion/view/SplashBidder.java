/*
 * Tanx splash load listener that also takes the bidding answer: showFirstAd shows the first won
 * ad (SplashBiddingListener hands the answer on).
 */
package com.open.ad.polyunion.view;

import android.app.Activity;

import com.alimm.tanx.core.ad.listener.ITanxAdLoader;
import com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd;

import java.util.List;

public abstract class SplashBidder implements ITanxAdLoader.OnAdLoadListener<ITanxSplashExpressAd> {

    public abstract void showFirstAd(Activity activity, List list);
}
