/*
 * Main-thread task that creates the IFLY banner for a BannerAdManager. It makes a full-size
 * LinearLayout as the manager's bannerContainer, creates the IFLYBannerAd, sets its request
 * parameters, adds the ad into the container and starts the load with an IflyAdListener. If the ad
 * cannot be created, the countdown stops and a failure is recorded and reported.
 */
package com.open.ad.polyunion;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.shu.priory.IFLYBannerAd;

import ad.core.Logger2;

public class IflyLoader implements Runnable {
    public final BannerAdManager manager;
    public final Context context;

    public IflyLoader(BannerAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        this.manager.bannerContainer = new LinearLayout(this.context);
        this.manager.getBannerContainer().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        manager.iflyBannerAd = IFLYBannerAd.createBannerAd(this.context, manager.getAdItem().getPlacementId());
        if (manager.getIflyBannerAd() == null) {
            Logger2.i("" + manager.getAdItem().getPlacementId());
            manager.cancelTimeoutTimer();
            AdReporter2.getInstance().reportSourceReqFail(manager.getAdItem(), "40000", "");
            if (manager.cancelled.get()) {
                return;
            }
            manager.recordResult(manager.getAdItem(), "");
            manager.getResultCallback().onDspFail2(manager.getAdItem(), null, " banner " + "", manager.cancelled.get(), manager.requestCount++);
            return;
        }
        manager.getIflyBannerAd().setParameter("oaid", DeviceInfo2.getOaid());
        manager.getIflyBannerAd().setParameter("download_alert", manager.getRequestConfig().isDownloadConfirm());
        // settle_type is 1 for priority 1 items and 0 otherwise; bid_floor is getRetryCount() as a
        // string, the same value IflyAdListener compares prices against.
        manager.getIflyBannerAd().setParameter("settle_type", manager.getAdItem().getPriority() == 1 ? "1" : "0");
        manager.getIflyBannerAd().setParameter("bid_floor", String.valueOf(manager.getAdItem().getRetryCount()));
        // The ad view goes into the container before loading, because getDisplayView later returns
        // the container after calling showAd().
        manager.getBannerContainer().addView(manager.getIflyBannerAd());
        manager.getIflyBannerAd().loadAd(new IflyAdListener(this));
    }
}
