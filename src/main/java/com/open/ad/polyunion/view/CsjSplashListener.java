/*
 * Receives the CSJ splash SDK's load and render callbacks for one SplashAd and settles its load
 * result when rendering finishes: load success does nothing and load failure is only logged. A
 * rendered ad goes through the same bidding check as the other splash listeners, with the best
 * eCPM divided by 100 as the price. Its splash view is then placed in the SplashAd container and a
 * holder is sent to the callback. Finally a CsjShowListener, which reads this listener's SplashAd
 * and context, is attached for the show, click and close events.
 */
package com.open.ad.polyunion.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import ad.core.Logger2;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.open.ad.polyunion.AdReporter2;

import ad.core.SplashAdHolder;

public class CsjSplashListener implements TTAdNative.CSJSplashAdListener {

    /**
     * Also read by CsjShowListener through its reference to this listener.
     */
    public final SplashAd splashAd;
    public final Context context;

    public CsjSplashListener(SplashAd splashAd, Context context) {
        this.splashAd = splashAd;
        this.context = context;
    }

    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {
        Logger2.i( "TT SplashAd onLoadFail: 请求失败 slotId = " + SplashAd.getAdInfoOf(splashAd).getPlacementId() + ", errorCode = " + csjAdError.getCode() + ", errorMsg = " + csjAdError.getMsg());
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        Logger2.i( "TT SplashAd onRenderFail:请求失败22 " + csjAdError.getCode() + csjAdError.getMsg());
        // Render failure is where a failed CSJ request is settled; it is reported even after the
        // timeout fired, but then no record or result follows.
        splashAd.cancelTimeout();
        AdReporter2.getInstance().reportSourceReqFail(SplashAd.getAdInfoOf(splashAd), "40000", "onError: " + csjAdError.getCode() + csjAdError.getMsg());
        if (splashAd.timedOut.get()) {
            return;
        }
        SplashAd.addRecordFor(splashAd, SplashAd.getAdInfoOf(splashAd), "TT SplashAd onError: " + csjAdError.getCode() + csjAdError.getMsg());
        SplashAd.getCallback(splashAd).onBannerShow(SplashAd.getAdInfoOf(splashAd), null, "onError: " + csjAdError.getCode() + csjAdError.getMsg(), splashAd.timedOut.get(), SplashAd.nextRequestIndex(splashAd));
    }

    @Override
    public void    onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ttSplashAd) {
        boolean delivered = false;
        try {
            splashAd.cancelTimeout();


            // A null rendered ad counts as a failed request, reported and delivered like a render
            // failure.
            if (ttSplashAd == null) {
                AdReporter2.getInstance().reportSourceReqFail(SplashAd.getAdInfoOf(splashAd), "40000", "onSplashAdLoad: ttSplashAd null");
                if (splashAd.timedOut.get()) {
                    return;
                }
                SplashAd.addRecordFor(splashAd, SplashAd.getAdInfoOf(splashAd), "onSplashAdLoad: ttSplashAd null");
                SplashAd.getCallback(splashAd).onBannerShow(SplashAd.getAdInfoOf(splashAd), null, "40004onSplashAdLoad: ttSplashAd null", splashAd.timedOut.get(), SplashAd.nextRequestIndex(splashAd));
                return;
            }
            if (SplashAd.getAdInfoOf(splashAd).getLayoutType() == 2 && SplashAd.getAdInfoOf(splashAd).getPriority() == 1) {
                // An empty best eCPM leaves the price at 0. An eCPM string of "250" gives a bid
                // price of 2.5, which wins only if it is above getRetryCount.
                float price = 0f;
                if (!TextUtils.isEmpty(ttSplashAd.getMediationManager().getBestEcpm().getEcpm())){
                    price = Float.parseFloat(ttSplashAd.getMediationManager().getBestEcpm().getEcpm());
                }
                Logger2.i( "TT SplashAd  "+ttSplashAd.getMediationManager().getBestEcpm().getEcpm());
                float bidPrice = price / 100;
                SplashAd.getAdInfoOf(splashAd).setPrice(bidPrice);
                if (bidPrice > SplashAd.getAdInfoOf(splashAd).getRetryCount()) {
                    SplashAd.getAdInfoOf(splashAd).setFromCache(true);
                }else {
                    AdReporter2.getInstance().reportSourceReqSucc(SplashAd.getAdInfoOf(splashAd));
                    if (splashAd.timedOut.get()) {
                        return;
                    }
                    SplashAd.addRecordFor(splashAd, SplashAd.getAdInfoOf(splashAd), "Bidding failure :竞价价格小于最低价");
                    if (SplashAd.getCallback(splashAd) != null) {
                        SplashAd.getCallback(splashAd).onBannerShow(SplashAd.getAdInfoOf(splashAd), null, "onNoAD: Bidding failure :竞价价格小于最低价", splashAd.timedOut.get(), SplashAd.nextRequestIndex(splashAd));
                    }
                    return;
                }
            }
            Logger2.i( "TT SplashAd onSplashAdLoad 请求成功" + SplashAd.getAdInfoOf(splashAd).getPrice() + "----" + SplashAd.getAdInfoOf(splashAd).getPlacementId());
            AdReporter2.getInstance().reportSourceReqSucc(SplashAd.getAdInfoOf(splashAd));
            if (splashAd.timedOut.get()) {
                return;
            }
            SplashAd.addRecordFor(splashAd, SplashAd.getAdInfoOf(splashAd), "success");
            View ttSplashView = ttSplashAd.getSplashView();
            // Click-eye setup needs an Activity, so a plain Context skips it.
            if (context instanceof Activity) {
                SplashAd.showClickEyeFor(splashAd, (Activity) context, ttSplashAd, ttSplashView);
            }
            if (SplashAd.getContainer(splashAd) != null) {
                // The container is cleared so that only this splash view sits in it; without a
                // container no result is delivered, though the show listener is still attached
                // below.
                SplashAd.getContainer(splashAd).removeAllViews();
                SplashAd.getContainer(splashAd).addView(ttSplashView);
                SplashAdHolder splashAdHolder = new SplashAdHolder();
                splashAdHolder.setSplashAd(SplashAd.getSelfRef(splashAd));
                splashAdHolder.setView(SplashAd.getContainer(splashAd));
                splashAdHolder.setTag(SplashAd.getTtAdNative(splashAd));
                delivered = true;
                SplashAd.getCallback(splashAd).onBannerShow(SplashAd.getAdInfoOf(splashAd), splashAdHolder, "", splashAd.timedOut.get(), SplashAd.nextRequestIndex(splashAd));
            }

            // Show, click and close events from here on go to CsjShowListener.
            ttSplashAd.setSplashAdListener(new CsjShowListener(this));

            SplashAd.setDownloadListenerFor(splashAd, ttSplashAd);
        } catch (Throwable throwable) {
            // Any Throwable above, including a parse failure of the eCPM string, becomes a failed
            // load result carrying its message, unless a result was already delivered.
            if (delivered) {
                return;
            }
            AdReporter2.getInstance().reportSourceReqFail(SplashAd.getAdInfoOf(splashAd), "40000", "onNoAD: " + throwable.getMessage());
            if (splashAd.timedOut.get()) {
                return;
            }
            if (SplashAd.getCallback(splashAd) != null) {
                SplashAd.getCallback(splashAd).onBannerShow(SplashAd.getAdInfoOf(splashAd), null, "onNoAD: " + throwable.getMessage(), splashAd.timedOut.get(), SplashAd.nextRequestIndex(splashAd));
            }
        }
    }

}
