/*
 * Handles the load result of one splash request made through KsLoadManager and reports it to the
 * shared SplashAd. Every path first cancels the SplashAd timeout. It then reports the source
 * result to AdReporter2 and, unless the SplashAd's timedOut flag is already set, hands the
 * callback's onBannerShow either a null holder with an error text or a SplashAdHolder. On success
 * the ad's info data, price and bidding outcome are copied into the SplashAd's ad info. The ad
 * view is then placed full-size in the SplashAd container with a short fade-in.
 */
package com.open.ad.polyunion.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ad.core.Logger2;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.open.ad.polyunion.AdReporter2;

import ad.core.SplashAdHolder;

public class KsSplashAdListener implements KsLoadManager.SplashScreenAdListener{

    /**
     * Shared request state: its timeout, timedOut flag, ad info, callback, container and next
     * request index are all read or changed by these callbacks.
     */
    public final SplashAd splashAd;
    /**
     * Context used to build the ad view; when it is null the load result is dropped right after
     * the timeout is cancelled.
     */
    public final Context context;

    public KsSplashAdListener(SplashAd splashAd, Context context) {
        this.splashAd = splashAd;
        this.context = context;
    }

    @Override
    public void onError(final int code, final String message) {
        Logger2.i("KS SplashAd onError 请求失败" + message);
        splashAd.cancelTimeout();

        AdReporter2.getInstance().reportSourceReqFail(SplashAd.getAdInfoOf(splashAd), "40000", "onError: " + code + message);

        if (splashAd.timedOut.get()) {
            return;
        }
        SplashAd.addRecordFor(splashAd, SplashAd.getAdInfoOf(splashAd), "onError: " + code + message);
        SplashAd.getCallback(splashAd).onBannerShow(SplashAd.getAdInfoOf(splashAd), null, "onError: " + code + message, splashAd.timedOut.get(),
                SplashAd.nextRequestIndex(splashAd));
    }

    /**
     * Left empty: the ad count is not used, and the result is handled in onSplashScreenAdLoad.
     */
    @Override
    public void onRequestResult(final int adNumber) {

    }

    @Override
    public void onSplashScreenAdLoad(final KsSplashScreenAd splashScreenAd) {
        splashAd.cancelTimeout();
        final Context context = this.context;
        if (context == null) {
            return;
        }

        if (splashScreenAd == null) {
            AdReporter2.getInstance().reportSourceReqFail(SplashAd.getAdInfoOf(splashAd), "40000", "onSplashScreenAdLoad: null");

            if (splashAd.timedOut.get()) {
                return;
            }
            SplashAd.addRecordFor(splashAd, SplashAd.getAdInfoOf(splashAd), "onSplashScreenAdLoad: null");
            SplashAd.getCallback(splashAd).onBannerShow(SplashAd.getAdInfoOf(splashAd), null, "40004 onSplashScreenAdLoad: null",
                    splashAd.timedOut.get(), SplashAd.nextRequestIndex(splashAd));
            return;
        }

        // Copies the ad description into the report URL, the app name into the ad id, and the
        // first image URL into ext info, or an empty string when the image list is null or empty.
        if(splashScreenAd.getKSAdInfoData() != null){
            SplashAd.getAdInfoOf(splashAd).setReportUrl(splashScreenAd.getKSAdInfoData().getAdDescription());
            SplashAd.getAdInfoOf(splashAd).setAdId(splashScreenAd.getKSAdInfoData().getAppName());
            SplashAd.getAdInfoOf(splashAd).setExtInfo(splashScreenAd.getKSAdInfoData().getImageUrlArray() != null
            && splashScreenAd.getKSAdInfoData().getImageUrlArray().size() > 0 ? splashScreenAd.getKSAdInfoData().getImageUrlArray().get(0) : "");
        }
        // eCPM is divided by 100 to get the price, so 1500 becomes 15.0; zero or negative values
        // leave the price unchanged here.
        if (splashScreenAd.getECPM() > 0){
            SplashAd.getAdInfoOf(splashAd).setPrice(splashScreenAd.getECPM()/100f);
        }
        // For layout type 2 with priority 1 the price is always overwritten and compared with
        // getRetryCount as a floor. For example eCPM 1500 gives 15.0; against a floor of 10 it
        // passes, setBidEcpm gets (int)(15.0 * 100) = 1500 and the info is marked from cache. A
        // price at or below the floor is reported as a source success, then recorded and returned
        // to the callback as a bidding failure with no holder.
        if (SplashAd.getAdInfoOf(splashAd).getLayoutType() == 2&&SplashAd.getAdInfoOf(splashAd).getPriority() == 1){
            SplashAd.getAdInfoOf(splashAd).setPrice(splashScreenAd.getECPM()/100f);
            if (splashScreenAd.getECPM()/100f>SplashAd.getAdInfoOf(splashAd).getRetryCount()){
                splashScreenAd.setBidEcpm((int) (SplashAd.getAdInfoOf(splashAd).getPrice() * 100f));
                SplashAd.getAdInfoOf(splashAd).setFromCache(true);
            } else {
                AdReporter2.getInstance().reportSourceReqSucc(SplashAd.getAdInfoOf(splashAd));
                if (splashAd.timedOut.get()) {
                    return;
                }
                SplashAd.addRecordFor(splashAd, SplashAd.getAdInfoOf(splashAd), "Bidding failure :竞价价格小于最低价");
                if(SplashAd.getCallback(splashAd) != null){
                    SplashAd.getCallback(splashAd).onBannerShow(SplashAd.getAdInfoOf(splashAd), null, "onNoAD: Bidding failure :竞价价格小于最低价",
                            splashAd.timedOut.get(), SplashAd.nextRequestIndex(splashAd));
                }
                return;
            }
        }

        // From here the ad counts as loaded: it is recorded and reported once before any view is
        // built.
        AdReporter2.getInstance().reportSourceReqSucc(SplashAd.getAdInfoOf(splashAd));
        if (splashAd.timedOut.get()) {
            return;
        }
        SplashAd.addRecordFor(splashAd, SplashAd.getAdInfoOf(splashAd), "success");
        Logger2.i("KS SplashAd onSplashScreenAdLoad 请求成功，ecpm:" + SplashAd.getAdInfoOf(splashAd).getPrice() + "----" + SplashAd.getAdInfoOf(splashAd).getPlacementId());
        // The ad view is created with a KsSplashListener that wraps this listener, so later events
        // on the view can reach the same SplashAd.
        final View view = splashScreenAd.getView(context, new KsSplashListener(this));
        Logger2.i("KS SplashAd onSplashScreenAdLoad22222222222 请求成功，ecpm:" + SplashAd.getAdInfoOf(splashAd).getPrice() + "----" + SplashAd.getAdInfoOf(splashAd).getPlacementId());
        // The container is cleared so it holds only this ad view, sized -1 by -1, which is
        // MATCH_PARENT in both directions.
        SplashAd.getContainer(splashAd).removeAllViews();
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        SplashAd.getContainer(splashAd).addView(view);

        // The holder carries the SplashAd's self reference, the container as its view and the ad
        // view as its tag.
        final SplashAdHolder splashAdHolder = new SplashAdHolder();
        splashAdHolder.setSplashAd(SplashAd.getSelfRef(splashAd));
        splashAdHolder.setView(SplashAd.getContainer(splashAd));
        splashAdHolder.setTag(view);

        // Fades the container from alpha 0 to 1 over 200 ms before the result is handed to the
        // callback.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(SplashAd.getContainer(splashAd), "alpha", 0, 1);
        alpha.setDuration(200);
        alpha.start();
        // 返回用于渲染出视频内容的视图
        SplashAd.getCallback(splashAd).onBannerShow(SplashAd.getAdInfoOf(splashAd), splashAdHolder, "", splashAd.timedOut.get(), SplashAd.nextRequestIndex(splashAd));

    }

}
