/*
 * Receives the result of a full-screen video interstitial request and turns it into one load
 * result for the shared InterstialAd. Every outcome first cancels the countdown. A failure is
 * reported to AdReporter2 and then dropped if the timeout already set finished; otherwise it is
 * recorded and the callback gets no ad. A loaded ad is stored on InterstialAd, priced and
 * bid-checked from its best eCPM in bidding slots, and marked ready before it is handed to the
 * callback. After that it gets a FullScreenInteractionListener wired to this listener for its
 * later show, click and close events.
 */
package com.open.ad.polyunion.view;

import android.content.Context;
import android.text.TextUtils;

import ad.core.Logger2;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.open.ad.polyunion.AdReporter2;

/**
 * 穿山甲 插屏数据加载成功监听
 *
 */
public class FullScreenLoadListener implements TTAdNative.FullScreenVideoAdListener {

    /**
     * Read by FullScreenInteractionListener, which reaches the context and the ad through this
     * listener.
     */
    public final Context context;
    public final InterstialAd interstialAd;

    public FullScreenLoadListener(InterstialAd interstialAd, Context context) {
        this.interstialAd = interstialAd;
        this.context = context;
    }

    @Override
    public void onError(int code, String message) {
        Logger2.i("TT InterstialAd 请求失败" + code + message);
        // Cancelled before any reporting, so the pending timeout does not also answer this
        // request.
        interstialAd.cancelCountDown();
        //失败上报
        AdReporter2.getInstance().reportSourceReqFail(InterstialAd.getDspInfoOf(interstialAd), "40000", "onError: " + code + message);

        if (interstialAd.finished.get()) {
            return;
        }

        InterstialAd.reportFailureFor(interstialAd, InterstialAd.getDspInfoOf(interstialAd), "onError: " + code + message);

        if (InterstialAd.getCallback(interstialAd) != null) {
            InterstialAd.getCallback(interstialAd).onInterstitialShow(InterstialAd.getDspInfoOf(interstialAd), null, "TT onError: " + code + message,
                    interstialAd.finished.get(), InterstialAd.nextSequence(interstialAd));
        }
    }


    /**
     * The no-argument cached callback does nothing, because readiness is set on load rather than
     * on caching.
     */
    @Override
    public void onFullScreenVideoCached() {

    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        interstialAd.cancelCountDown();
        // A null ad takes the error path, but the message sent to the callback carries the 40010
        // prefix.
        if (null == ttFullScreenVideoAd) {
            AdReporter2.getInstance().reportSourceReqFail(InterstialAd.getDspInfoOf(interstialAd), "40000", "onNativeExpressAdLoad: ads null");

            if (interstialAd.finished.get()) {
                return;
            }

            InterstialAd.reportFailureFor(interstialAd, InterstialAd.getDspInfoOf(interstialAd), "onNativeExpressAdLoad: ads null");

            if (InterstialAd.getCallback(interstialAd) != null) {
                InterstialAd.getCallback(interstialAd).onInterstitialShow(InterstialAd.getDspInfoOf(interstialAd), null, "40010 " + "onNativeExpressAdLoad: ads null",
                        interstialAd.finished.get(), InterstialAd.nextSequence(interstialAd));
            }
            return;
        }
        // The stored ad is read back and checked again, with the same failure path as a null
        // argument.
        InterstialAd.setTtNewFullScreenAd(interstialAd, ttFullScreenVideoAd);
        if (InterstialAd.getTtNewFullScreenAd(interstialAd) == null) {
            AdReporter2.getInstance().reportSourceReqFail(InterstialAd.getDspInfoOf(interstialAd), "40000", "onNativeExpressAdLoad: ads null");
            if (interstialAd.finished.get()) {
                return;
            }
            InterstialAd.reportFailureFor(interstialAd, InterstialAd.getDspInfoOf(interstialAd), "onNativeExpressAdLoad: ads null");
            if (InterstialAd.getCallback(interstialAd) != null) {
                InterstialAd.getCallback(interstialAd).onInterstitialShow(InterstialAd.getDspInfoOf(interstialAd), null, "40010 " + "onNativeExpressAdLoad: ads null",
                        interstialAd.finished.get(), InterstialAd.nextSequence(interstialAd));
            }
            return;
        }

        // In the bidding case (layout type 2, priority 1) the best eCPM string is read as
        // hundredths, and an empty string leaves the price at 0. For "2000" the price is 20.0,
        // which wins only if it is strictly above both getRetryCount() and getWeight(). A win sets
        // fromCache and falls through to the success path.
        if (InterstialAd.getDspInfoOf(interstialAd).getLayoutType() == 2 && InterstialAd.getDspInfoOf(interstialAd).getPriority() == 1) {
            float price = 0;
            if (!TextUtils.isEmpty(InterstialAd.getTtNewFullScreenAd(interstialAd).
                    getMediationManager().getBestEcpm().getEcpm())) {
                price = Float.parseFloat(InterstialAd.getTtNewFullScreenAd(interstialAd).
                        getMediationManager().getBestEcpm().getEcpm());
            }
            // The price is stored even when the bid is lost.
            InterstialAd.getDspInfoOf(interstialAd).setPrice( price / 100f);
            if ((price / 100f) > InterstialAd.getDspInfoOf(interstialAd).getRetryCount() && (price / 100f) > InterstialAd.getDspInfoOf(interstialAd).getWeight()) {
                InterstialAd.getDspInfoOf(interstialAd).setFromCache(true);
            } else {
                String errMsg = "Bidding failure";
                if (price / 100f < InterstialAd.getDspInfoOf(interstialAd).getRetryCount()) {
                    errMsg = errMsg + " :竞价价格小于最低价";
                }
                // A lost bid still counts as a successful source request, while the app gets a
                // null-ad result carrying the bid message.
                AdReporter2.getInstance().reportSourceReqSucc(InterstialAd.getDspInfoOf(interstialAd));

                if (interstialAd.finished.get()) {
                    return;
                }

                InterstialAd.reportFailureFor(interstialAd, InterstialAd.getDspInfoOf(interstialAd), errMsg);
                Logger2.i("KS interstialAd onNoAD" + errMsg);
                if (InterstialAd.getCallback(interstialAd) != null) {
                    InterstialAd.getCallback(interstialAd).onInterstitialShow(InterstialAd.getDspInfoOf(interstialAd), null,
                            "KS interstialAd onNoAD: " + errMsg,
                            interstialAd.finished.get(), InterstialAd.nextSequence(interstialAd));
                }

                return;
            }
        }
        Logger2.i("TT InterstialAd onAdReady 请求成功" + InterstialAd.getDspInfoOf(interstialAd).getPrice());

        // The success path also goes through reportFailureFor, with the message "success".
        InterstialAd.reportFailureFor(interstialAd, InterstialAd.getDspInfoOf(interstialAd), "success");

        AdReporter2.getInstance().reportSourceReqSucc(InterstialAd.getDspInfoOf(interstialAd));

        // Marked ready before the callback, so the flag is already true when onInterstitialShow runs.
        InterstialAd.setAdReady(interstialAd, true);

        if (InterstialAd.getCallback(interstialAd) != null) {
            InterstialAd.getCallback(interstialAd).onInterstitialShow(InterstialAd.getDspInfoOf(interstialAd), InterstialAd.getCurrentAd(interstialAd),
                    "", interstialAd.finished.get(), InterstialAd.nextSequence(interstialAd));
        }

        // From here on, show, click and close events go to a FullScreenInteractionListener built
        // on this listener.
        InterstialAd.getTtNewFullScreenAd(interstialAd).setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(this));
    }

    /**
     * The cached callback that carries the ad is ignored as well.
     */
    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

    }
}
