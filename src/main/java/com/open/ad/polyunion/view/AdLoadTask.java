/*
 * Runs one interstitial load through the IFLY SDK for an InterstialAd. It reports the source
 * request, builds a centered full-width RelativeLayout container, creates the IFLYInterstitialAd
 * for the DSP placement, configures it, adds it to the container and starts loadAd with an
 * AdLoadListener bound back to this task. All state lives in the InterstialAd and is read and
 * written through its static accessors, so the listener works on the same ad, container and DSP
 * info. If the SDK cannot create the ad, the failure path matches the listener's onAdFailed.
 */
package com.open.ad.polyunion.view;

import ad.core.PriorityTask;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ad.core.Logger2;

import com.open.ad.polyunion.AdReporter2;
import com.open.ad.polyunion.DeviceInfo2;
import com.shu.priory.IFLYInterstitialAd;

public class AdLoadTask implements PriorityTask {

    /**
     * Owner of the container, SDK ad, DSP info and callback; AdLoadListener reaches all of them
     * through this field.
     */
    public final InterstialAd interstialAd;

    /**
     * Used here to build the container and SDK ad, and by the listener for the toast and the
     * download dialog.
     */
    public final Context context;

    public AdLoadTask(InterstialAd interstitialAd, Context context) {

        this.interstialAd = interstitialAd;

        this.context = context;
    }

    @Override
    public void run() {
        Logger2.i("IFly loadInterstitial 开始请求: " + InterstialAd.getDspInfoOf(interstialAd).getPlacementId());

        AdReporter2.getInstance().reportSourceRequest(InterstialAd.getDspInfoOf(interstialAd));

        // 创建广告UI容器
        InterstialAd.setAdContainer(interstialAd, new RelativeLayout(context));

        // The container is built before the SDK ad so that the addView below has a parent ready.
        InterstialAd.getAdContainer(interstialAd).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        InterstialAd.getAdContainer(interstialAd).setGravity(Gravity.CENTER);

        // 创建广告对象
        InterstialAd.setIflyInterstitialAd(interstialAd, IFLYInterstitialAd.createInterstitialAd(context, InterstialAd.getDspInfoOf(interstialAd).getPlacementId()));

        // createInterstitialAd can yield null, and every later step dereferences the ad, so this
        // branch must return.
        if (InterstialAd.getIflyInterstitialAd(interstialAd) == null) {
            Logger2.i("IFLY loadBanner 创建广告失败，配置不正确----" + InterstialAd.getDspInfoOf(interstialAd).getPlacementId());
            interstialAd.cancelCountDown();
            AdReporter2.getInstance().reportSourceReqFail(InterstialAd.getDspInfoOf(interstialAd), "40000", "IFly配置不正确，请参考文档");
            // The countdown is cancelled and the source failure reported in every case, but the
            // ad-level failure and callback are skipped once finished is set, so an already
            // answered request is not answered twice.
            if (interstialAd.finished.get()) {
                return;
            }
            InterstialAd.reportFailureFor(interstialAd, InterstialAd.getDspInfoOf(interstialAd), "IFly配置不正确，请参考文档");
            if (InterstialAd.getCallback(interstialAd) != null) {
                InterstialAd.getCallback(interstialAd).onInterstitialShow(InterstialAd.getDspInfoOf(interstialAd), null, " Interstial " + "IFly配置不正确，请参考文档", interstialAd.finished.get(), InterstialAd.nextSequence(interstialAd));
            }
            return;
        }

        InterstialAd.getIflyInterstitialAd(interstialAd).setParameter("oaid", DeviceInfo2.getOaid());
        InterstialAd.getIflyInterstitialAd(interstialAd).setParameter("download_alert", InterstialAd.getRequestConfig(interstialAd).getDownloadAlert());

        // settle_type is 1 only for priority-1 DSPs, the same case the listener treats as bidding;
        // a priority of 2 sends 0.
        String isS2sPriceBack = "0";
        if (InterstialAd.getDspInfoOf(interstialAd).getPriority() == 1) {
            isS2sPriceBack = "1";
        }
        InterstialAd.getIflyInterstitialAd(interstialAd).setParameter("settle_type", isS2sPriceBack);

        // The DSP's retry count is sent as the bid_floor string, and onAdReceive compares the
        // returned price against the same value.
        InterstialAd.getIflyInterstitialAd(interstialAd).setParameter("bid_floor", "" + InterstialAd.getDspInfoOf(interstialAd).getRetryCount());

        InterstialAd.getAdContainer(interstialAd).addView(InterstialAd.getIflyInterstitialAd(interstialAd));

        // Loading is asynchronous; the outcome arrives on the listener, which reaches the ad
        // through this task.
        InterstialAd.getIflyInterstitialAd(interstialAd).loadAd(new AdLoadListener(this));
    }
}
