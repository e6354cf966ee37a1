/*
 * Relays interstitial load, click, show and dismiss events from a CAdViewListener source into the
 * shared InterstialAd state, reporting each event through AdReporter2 before the app is told.
 * Every load result first stops the countdown. Then, unless the timeout has already set the shared
 * finished flag, the result goes to the load callback with a fresh sequence number. A successful
 * load copies ConfigInfo fields into the DSP info, and onAdShow later reads them back for its bid
 * report, so onAdReady must run before onAdShow. App-facing notifications are posted to the main
 * thread as task objects that are handed this listener.
 */
package com.open.ad.polyunion.view;

import android.content.Context;
import android.text.TextUtils;

import ad.core.Logger2;

import com.open.ad.cloooud.api.listener.CAdViewListener;
import com.open.ad.polyunion.AdReporter;
import com.open.ad.polyunion.AdReporter2;

import java.util.ArrayList;

import ad.core.AdExtraInfo;
import ad.core.ConfigInfo;
import ad.core.ThreadPools;

/**
 * Cloooud 插屏广告监听
 */
public class CloudAdListener implements CAdViewListener {

    public final Context context;

    /**
     * The ad whose DSP info, callback, countdown and finished flag every callback here reads or
     * updates.
     */
    public final InterstialAd interstialAd;
    public CloudAdListener(InterstialAd interstialAd, Context context) {
        this.interstialAd = interstialAd;
        this.context = context;
    }

    @Override
    public void onAdClick(String url) {
        // The click is reported synchronously, while the app notification is posted to the main
        // thread rather than called directly.
        AdReporter2.getInstance().reportAdClick(InterstialAd.getDspInfoOf(interstialAd));
        //异步通知客户广告点击
        ThreadPools.postToMain(new CloudAdClickTask(this));

    }

    @Override
    public void onAdDismissed() {
        AdReporter2.getInstance().reportClose(InterstialAd.getDspInfoOf(interstialAd));
        ThreadPools.postToMain(new CloudAdDismissTask(this));
    }

    @Override
    public void onAdFailed(String reason) {
        Logger2.i("adx loadCloooudInterstialAd 请求失败: " + reason);
        // The load has answered, so the countdown started for it is cancelled before anything is
        // reported.
        interstialAd.cancelCountDown();
        //失败上报
        AdReporter2.getInstance().reportSourceReqFail(InterstialAd.getDspInfoOf(interstialAd), "40000", "dspInfo null");

        // If the timeout already set finished, the app has had its Timeout result; the source
        // failure above is still reported, but no second load result is sent.
        if (interstialAd.finished.get()) {
            return;
        }

        InterstialAd.reportFailureFor(interstialAd, InterstialAd.getDspInfoOf(interstialAd), reason);

        if (InterstialAd.getCallback(interstialAd) != null) {
            // finished is read again here and is false on this path because of the check above,
            // unless the timer sets it in between.
            InterstialAd.getCallback(interstialAd).onInterstitialShow(InterstialAd.getDspInfoOf(interstialAd), null,
                    " Interstial " + reason,
                    interstialAd.finished.get(), InterstialAd.nextSequence(interstialAd));
        }
    }

    @Override
    public void onAdReady(ConfigInfo configInfo) {
        Logger2.i("adx loadCloooudInterstialAd 请求成功: " + configInfo.type);
        interstialAd.cancelCountDown();

        // ConfigInfo.type carries the price in hundredths, so a type of 1500 becomes a price of
        // 15.0.
        InterstialAd.getDspInfoOf(interstialAd).setPrice(configInfo.type / 100f);
        // Layout type 2 with priority 1 is the bidding case, and the price must be strictly above
        // both getRetryCount() and getWeight() to win. With 10 and 12, a price of 15.0 wins and
        // sets fromCache, 11.0 loses, and 8.0 loses with the below-minimum suffix.
        if (InterstialAd.getDspInfoOf(interstialAd).getLayoutType() == 2 &&
                InterstialAd.getDspInfoOf(interstialAd).getPriority() == 1) {
            InterstialAd.getDspInfoOf(interstialAd).setPrice(configInfo.type / 100f);
            if ((configInfo.type / 100f) > InterstialAd.getDspInfoOf(interstialAd).getRetryCount() && (configInfo.type / 100f) > InterstialAd.getDspInfoOf(interstialAd).getWeight()) {
                InterstialAd.getDspInfoOf(interstialAd).setFromCache(true);
            } else {
                String errMsg = "Bidding failure";
                // The suffix is added only when the price is strictly below getRetryCount(); a
                // loss to getWeight() alone, or an equal price, keeps the plain message.
                if (configInfo.type / 100f < InterstialAd.getDspInfoOf(interstialAd).getRetryCount()) {
                    errMsg = errMsg + " :竞价价格小于最低价";
                }
                // 强制竞价上报的方法
                if (!TextUtils.isEmpty(configInfo.title)) {
                    AdExtraInfo extraInfo = new AdExtraInfo(configInfo.cover, 0, 0, 0, 0, 0, 0, 0, 0);
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(configInfo.title);
                    AdReporter.reportUrls(context, urls, String.valueOf(configInfo.type), extraInfo);
                }
                // A lost bid still counts as a successful source request, because an ad did come
                // back.
                AdReporter2.getInstance().reportSourceReqSucc(InterstialAd.getDspInfoOf(interstialAd));
                if (interstialAd.finished.get()) {
                    return;
                }
                InterstialAd.reportFailureFor(interstialAd, InterstialAd.getDspInfoOf(interstialAd), errMsg);
                Logger2.i("Cloooud interstialAd onNoAD" + errMsg);
                if (InterstialAd.getCallback(interstialAd) != null) {
                    InterstialAd.getCallback(interstialAd).onInterstitialShow(InterstialAd.getDspInfoOf(interstialAd), null,
                            "Cloooud interstialAd onNoAD: " + errMsg,
                            interstialAd.finished.get(), InterstialAd.nextSequence(interstialAd));
                }
                return;
            }
        }

        AdReporter2.getInstance().reportSourceReqSucc(InterstialAd.getDspInfoOf(interstialAd));
        // These copies are what onAdShow reads back: account becomes the report URL and mediaId
        // goes into the extra info.
        InterstialAd.getDspInfoOf(interstialAd).setAdId(configInfo.path);
        InterstialAd.getDspInfoOf(interstialAd).setExtInfo(configInfo.url);
        InterstialAd.getDspInfoOf(interstialAd).setReportUrl(configInfo.name);
        InterstialAd.getDspInfoOf(interstialAd).setAccount(configInfo.id);
        InterstialAd.getDspInfoOf(interstialAd).setSign(configInfo.title);
        InterstialAd.getDspInfoOf(interstialAd).setMediaId(configInfo.cover);

        // A timed-out load keeps its filled DSP info, but the ready task is not posted.
        if (interstialAd.finished.get()) {
            return;
        }
        ThreadPools.postToMain(new CloudAdReadyTask(this));
    }

    @Override
    public void onAdShow() {
        // 展示时上报竞价链接
        if (!TextUtils.isEmpty(InterstialAd.getDspInfoOf(interstialAd).getAccount())) {
            AdExtraInfo extraInfo = new AdExtraInfo(InterstialAd.getDspInfoOf(interstialAd).getMediaId(),0,0, 0,
                    0,0,0, 0,0);
            ArrayList<String> reportUrls = new ArrayList<>();
            reportUrls.add(InterstialAd.getDspInfoOf(interstialAd).getAccount());
            AdReporter.reportUrls(context, reportUrls, String.valueOf(InterstialAd.getDspInfoOf(interstialAd).getPrice() * 100f),extraInfo);
        }
        AdReporter2.getInstance().reportAdExpose(InterstialAd.getDspInfoOf(interstialAd));
        ThreadPools.postToMain(new CloudAdShowTask(this));
    }

    /**
     * Skip, play-complete and switch events are ignored.
     */
    @Override
    public void onAdSkip() {
    }

    @Override
    public void onPlayCompleted() {

    }

    @Override
    public void onAdSwitch() {
    }
}
