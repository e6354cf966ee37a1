/*
 * Turns the result of an interstitial request into one load result for the shared InterstialAd.
 * Errors and empty results cancel the countdown and report the failure to AdReporter2. Unless the
 * timeout already set finished, they also record the failure and pass a null ad to the callback. A
 * returned ad is stored and priced from its eCPM, then bid-checked in bidding slots. Finally it is
 * given a KsInteractionListener and marked ready before the callback receives it.
 */
package com.open.ad.polyunion.view;

import android.content.Context;

import androidx.annotation.Nullable;

import ad.core.Logger2;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.open.ad.polyunion.AdReporter2;

import java.util.List;

/**
 * 快手 插屏数据加载成功监听
 */
public class KsLoadListener implements KsLoadManager.InterstitialAdListener {

    /**
     * Read by KsInteractionListener when it reports a show.
     */
    public final Context context;
    public final InterstialAd interstialAd;

    public KsLoadListener(InterstialAd interstialAd, Context context) {
        this.interstialAd = interstialAd;
        this.context = context;
    }

    @Override
    public void onRequestResult(int adNumber) {
        // Only logged; the outcome itself arrives through onError or onInterstitialAdLoad.
        Logger2.i("KS interstialAd onRequestResult"+adNumber);
    }

    @Override
    public void onError(int code, String msg) {
        // Cancelled before reporting, so the pending timeout does not answer this request as well.
        interstialAd.cancelCountDown();
        AdReporter2.getInstance().reportSourceReqFail(InterstialAd.getDspInfoOf(interstialAd), "40000", "onError: " + code + msg);

        // After a timeout the source failure above is still reported, but the app already had its
        // Timeout result and gets nothing more.
        if (interstialAd.finished.get()) {
            return;
        }
        Logger2.i("KS interstialAd onError:失败 " + code + "-" + msg);
        InterstialAd.reportFailureFor(interstialAd, InterstialAd.getDspInfoOf(interstialAd), "KS interstialAd onError: " + code + "-" + msg);
        if (InterstialAd.getCallback(interstialAd) != null) {
            InterstialAd.getCallback(interstialAd).onInterstitialShow(InterstialAd.getDspInfoOf(interstialAd), null,
                    "Ks Interstial onError: " + code + msg,
                    interstialAd.finished.get(), InterstialAd.nextSequence(interstialAd));
        }
    }

    @Override
    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {

        interstialAd.cancelCountDown();
        // A null list and an empty list are handled as one case, and its callback message carries
        // the 40010 prefix.
        if (list == null || list.size() == 0) {
            AdReporter2.getInstance().reportSourceReqFail(InterstialAd.getDspInfoOf(interstialAd), "40000", "KS interstialAd list null or empty");

            if (interstialAd.finished.get()) {
                return;
            }

            InterstialAd.reportFailureFor(interstialAd, InterstialAd.getDspInfoOf(interstialAd), "KS interstialAd list null or empty");
            if (InterstialAd.getCallback(interstialAd) != null) {
                InterstialAd.getCallback(interstialAd).onInterstitialShow(InterstialAd.getDspInfoOf(interstialAd), null,
                        "40010 KS interstialAd list null or empty",
                        interstialAd.finished.get(), InterstialAd.nextSequence(interstialAd));
            }
            return;
        }
        // Only the first ad is used, and any others in the list are dropped.
        InterstialAd.setKsInterstitialAd(interstialAd, list.get(0));
        if (InterstialAd.getKsInterstitialAd(interstialAd) == null) {
            AdReporter2.getInstance().reportSourceReqFail(InterstialAd.getDspInfoOf(interstialAd), "40000", "KS interstialAd return null");
            if (interstialAd.finished.get()) {
                return;
            }
            InterstialAd.reportFailureFor(interstialAd, InterstialAd.getDspInfoOf(interstialAd), "KS interstialAd return null");
            if (InterstialAd.getCallback(interstialAd) != null) {
                InterstialAd.getCallback(interstialAd).onInterstitialShow(InterstialAd.getDspInfoOf(interstialAd), null,
                        "40010KS interstialAd return null",
                        interstialAd.finished.get(), InterstialAd.nextSequence(interstialAd));
            }
            return;
        }

        // getECPM() is in hundredths, so 1800 gives a price of 18.0. Outside bidding slots, a zero
        // or negative eCPM leaves the configured price untouched.
        if (InterstialAd.getKsInterstitialAd(interstialAd).getECPM() > 0) {
            InterstialAd.getDspInfoOf(interstialAd).setPrice( InterstialAd.getKsInterstitialAd(interstialAd).getECPM() / 100f);
        }

        // In a bidding slot the price is always overwritten, even with 0, and it wins only when
        // strictly above both getRetryCount() and getWeight(). With 10 and 15, a price of 18.0
        // wins, 12.0 loses, and 9.0 loses with the below-minimum suffix.
        if (InterstialAd.getDspInfoOf(interstialAd).getLayoutType() == 2 &&
                InterstialAd.getDspInfoOf(interstialAd).getPriority() == 1) {
            InterstialAd.getDspInfoOf(interstialAd).setPrice( InterstialAd.getKsInterstitialAd(interstialAd).getECPM() / 100f);
            if ((InterstialAd.getKsInterstitialAd(interstialAd).getECPM() / 100f) > InterstialAd.getDspInfoOf(interstialAd).getRetryCount() && (InterstialAd.getKsInterstitialAd(interstialAd).getECPM() / 100f) > InterstialAd.getDspInfoOf(interstialAd).getWeight()) {
                InterstialAd.getDspInfoOf(interstialAd).setFromCache(true);
                // The winning price goes back to the ad as an int in hundredths, so 18.0 becomes
                // 1800.
                InterstialAd.getKsInterstitialAd(interstialAd).setBidEcpm((int) (InterstialAd.getDspInfoOf(interstialAd).getPrice() * 100));
            } else {
                String errMsg = "Bidding failure";
                if (InterstialAd.getKsInterstitialAd(interstialAd).getECPM() / 100f < InterstialAd.getDspInfoOf(interstialAd).getRetryCount()) {
                    errMsg = errMsg + " :竞价价格小于最低价";
                }

                // A lost bid still counts as a successful source request before the failure is
                // passed to the app.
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

        Logger2.i("KS interstialAd 请求成功" + InterstialAd.getDspInfoOf(interstialAd).getPrice());
        // The success path also passes through reportFailureFor, with the message "success".
        InterstialAd.reportFailureFor(interstialAd, InterstialAd.getDspInfoOf(interstialAd), "success");

        AdReporter2.getInstance().reportSourceReqSucc(InterstialAd.getDspInfoOf(interstialAd));
        // The interaction listener is attached and ready is set before the callback, so both are
        // in place when the app receives the ad.
        InterstialAd.getKsInterstitialAd(interstialAd).setAdInteractionListener(new KsInteractionListener(this));
        InterstialAd.setAdReady(interstialAd, true);

        if (InterstialAd.getCallback(interstialAd) != null) {
            InterstialAd.getCallback(interstialAd).onInterstitialShow(InterstialAd.getDspInfoOf(interstialAd), InterstialAd.getCurrentAd(interstialAd),
                    "", interstialAd.finished.get(), InterstialAd.nextSequence(interstialAd));
        }
    }

}
