/*
 * Receives the TOUTIAO express banner load result for a BannerAdManager. Errors and empty results
 * are recorded and reported as failures. Otherwise the first ad is stored in ttExpressAd and
 * checked against the bid floor for layout type 2, priority 1 items. It is then wired with
 * interaction, dislike and download listeners, given a slide interval and rendered. The controller
 * handoff happens in TtExpressInteractionListener once rendering succeeds, not here.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.core.Logger2;

public class TtExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    public final BannerAdManager manager;
    public final Context context;

    public TtExpressLoadListener(BannerAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onError(final int code, final String message) {
        Logger2.i("TT ExpressBanner onError:请求失败 " + code + message);
        manager.cancelTimeoutTimer();
        AdReporter2.getInstance().reportSourceReqFail(manager.getAdItem(), "40000", "onError: " + code + message);
        if (manager.cancelled.get()) {
            return;
        }
        manager.recordResult(manager.getAdItem(), message);
        manager.getResultCallback().onDspFail2(manager.getAdItem(), null, "TT ExpressBanner onError: " + code + message, manager.cancelled.get(), manager.requestCount++);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        manager.cancelTimeoutTimer();
        // Without a context the result is dropped after stopping the countdown, with nothing
        // recorded or reported.
        if (context == null) {
            return;
        }
        if (ads == null || ads.size() == 0) {
            AdReporter2.getInstance().reportSourceReqFail(manager.getAdItem(), "40000", "onNativeExpressAdLoad: ads null");
            if (manager.cancelled.get()) {
                return;
            }
            manager.recordResult(manager.getAdItem(), "onNativeExpressAdLoad: ads null");
            manager.getResultCallback().onDspFail2(manager.getAdItem(), null, "40010 TT onNativeExpressAdLoad: ads null", manager.cancelled.get(), manager.requestCount++);
            return;
        }
        // Only the first ad is used; the rest of the list is ignored.
        manager.ttExpressAd = ads.get(0);

        if (manager.getTtExpressAd() == null) {
            if (manager.cancelled.get()) {
                AdReporter2.getInstance().reportSourceReqSucc(manager.getAdItem());
                return;
            }
            manager.recordResult(manager.getAdItem(), "onNativeExpressAdLoad: ads null");
            AdReporter2.getInstance().reportSourceReqFail(manager.getAdItem(), "40000", "onNativeExpressAdLoad: ads null");
            manager.getResultCallback().onDspFail2(manager.getAdItem(), null, "40010 TT onNativeExpressAdLoad: ads null", manager.cancelled.get(), manager.requestCount++);
        } else {

            if (manager.getAdItem().getLayoutType() == 2 && manager.getTtExpressAd() != null && manager.getAdItem().getPriority() == 1) {
                // The best ECPM string is parsed and divided by 100, so "500" sets the price to
                // 5.0, and an empty string sets it to 0. Only a value strictly above
                // getRetryCount() continues to rendering.
                float price = !TextUtils.isEmpty(manager.getTtExpressAd().getMediationManager().getBestEcpm().getEcpm()) ? Float.parseFloat(manager.getTtExpressAd().getMediationManager().getBestEcpm().getEcpm()) : 0;
                manager.getAdItem().setPrice(price / 100);
                if (price / 100 > manager.getAdItem().getRetryCount()) {
                    manager.getAdItem().setPrice(price / 100);
                    manager.getAdItem().setFromCache(true);
                } else {

                    if (manager.getAdItem().getLayoutType() == 2) {
                        manager.sendBidNotification(false, 2);
                    }
                    AdReporter2.getInstance().reportSourceReqSucc(manager.getAdItem());
                    if (manager.cancelled.get()) {
                        return;
                    }
                    manager.recordResult(manager.getAdItem(), "Bidding failure :竞价价格小于最低价");
                    Logger2.i("UnifiedBannerView Bidding failure :竞价价格小于最低价");
                    if (manager.getResultCallback() != null) {
                        manager.getResultCallback().onDspFail2(manager.getAdItem(), null, "TT ScreenVideo onNoAD: Bidding failure :竞价价格小于最低价", manager.cancelled.get(), manager.requestCount++);
                    }
                    return;
                }
            }

            Logger2.i("TT ExpressBanner 请求成功，ecpm:" + manager.getAdItem().getPrice());
            manager.recordResult(manager.getAdItem(), "success");
            AdReporter2.getInstance().reportSourceReqSucc(manager.getAdItem());
            // The interaction listener is attached before render() so that render and show
            // callbacks reach TtExpressInteractionListener.
            manager.getTtExpressAd().setExpressInteractionListener(new TtExpressInteractionListener(this));
            if (manager.getTtExpressAd() != null) {
                // The dislike dialog needs an Activity; with any other context it is not bound and
                // an empty error is logged.
                if (context instanceof Activity) {
                    manager.bindDislikeCallback(manager.getTtExpressAd(), (Activity) context);
                } else {
                    Logger2.e("");
                }
            }
            // A download listener is attached only for ads whose interaction type is 4, the only
            // case in which create returns one.
            BannerAdManager.DownloadStateListener downloadStateListener = BannerAdManager.DownloadStateListener.create(manager.getTtExpressAd());
            if (downloadStateListener != null) {
                manager.getTtExpressAd().setDownloadListener(downloadStateListener);
            }
            // refreshInterval is multiplied by 1000 here, so 30 gives 30000; zero or a negative
            // value leaves the interval unset.
            if (manager.getRefreshInterval() > 0) {
                manager.getTtExpressAd().setSlideIntervalTime(manager.getRefreshInterval() * 1000);
            }
            manager.getTtExpressAd().render();
        }
    }
}
