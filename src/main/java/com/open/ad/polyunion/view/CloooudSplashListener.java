/*
 * Handles the Cloooud ad SDK callbacks for one SplashAd. Load failures and display events (show,
 * click, skip, dismiss) report through AdReporter2 first and then pass the rest of the work to
 * task objects posted to the main thread through ThreadPools. A successful load runs inline: it
 * derives the price from configInfo.type, applies the same bidding check as the other splash
 * listeners, copies the configInfo fields onto the ad info and delivers a SplashAdHolder to the
 * SplashAd callback. onAdShow later reads those copied fields back to fire the exposure URL.
 */
package com.open.ad.polyunion.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ad.core.Logger2;

import com.open.ad.cloooud.api.listener.CAdViewListener;
import com.open.ad.polyunion.AdReporter;
import com.open.ad.polyunion.AdReporter2;

import java.util.ArrayList;

import ad.core.AdExtraInfo;
import ad.core.ConfigInfo;
import ad.core.SplashAdHolder;
import ad.core.ThreadPools;

public class CloooudSplashListener implements CAdViewListener {

    public final SplashAd splashAd;
    public final Context context;

    public CloooudSplashListener(SplashAd splashAd, Context context) {
        this.splashAd = splashAd;
        this.context = context;
    }

    @Override
    public void onAdFailed(String msg) {
        Logger2.i( "adx loadCloooudSplashAd 请求失败: " + msg);
        // The timeout is cancelled and the failure reported even when late; CloooudFailTask is
        // posted with the message only while the request has not timed out.
        splashAd.cancelTimeout();
        AdReporter2.getInstance().reportSourceReqFail(SplashAd.getAdInfoOf(splashAd), "40000", "onError: " + msg);
        if (splashAd.timedOut.get()) {
            return;
        }
        ThreadPools.postToMain(new CloooudFailTask(this, msg));
    }

    @Override
    public void onAdReady(ConfigInfo configInfo) {
        splashAd.cancelTimeout();
        Logger2.i( "adx loadCloooudSplashAd 请求成功: " + configInfo.type);
        // configInfo.type is read as the price times 100, so a type of 350 stores 3.5.
        SplashAd.getAdInfoOf(splashAd).setPrice(configInfo.type / 100f);
        if (SplashAd.getAdInfoOf(splashAd).getLayoutType() == 2 && SplashAd.getAdInfoOf(splashAd).getPriority() == 1) {
            // Bidding check against getRetryCount: a price above it is marked from cache and
            // continues to the success path below.
            if (configInfo.type / 100f > SplashAd.getAdInfoOf(splashAd).getRetryCount()) {
                SplashAd.getAdInfoOf(splashAd).setFromCache(true);
            }else {
                // On a lost bid with a non-empty configInfo.title, that title is reported as a URL
                // with the raw type as the price string and configInfo.cover as its extra info.
                if(!TextUtils.isEmpty(configInfo.title)) {
                    AdExtraInfo extraInfo = new AdExtraInfo(configInfo.cover, 0, 0, 0, 0, 0, 0, 0, 0);
                    ArrayList<String> urls = new ArrayList<String>();
                    urls.add(configInfo.title);
                    AdReporter.reportUrls(context, urls, String.valueOf(configInfo.type), extraInfo);
                }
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
        AdReporter2.getInstance().reportSourceReqSucc(SplashAd.getAdInfoOf(splashAd));
        // These fields are read back in onAdShow: the account holds the URL fired there and the
        // media id supplies its extra info.
        SplashAd.getAdInfoOf(splashAd).setAdId(configInfo.path);
        SplashAd.getAdInfoOf(splashAd).setExtInfo(configInfo.url);
        SplashAd.getAdInfoOf(splashAd).setReportUrl(configInfo.name);
        SplashAd.getAdInfoOf(splashAd).setSign(configInfo.title);
        SplashAd.getAdInfoOf(splashAd).setAccount(configInfo.id);
        SplashAd.getAdInfoOf(splashAd).setMediaId(configInfo.cover);

        SplashAdHolder splashAdHolder = new SplashAdHolder();
        splashAdHolder.setSplashAd(SplashAd.getSelfRef(splashAd));
        splashAdHolder.setView(SplashAd.getContainer(splashAd));
        // The holder's tag is the Cloooud ad object held by the SplashAd.
        splashAdHolder.setTag(SplashAd.getCloooudAd(splashAd));


        SplashAd.getCallback(splashAd).onBannerShow(SplashAd.getAdInfoOf(splashAd), splashAdHolder, "", splashAd.timedOut.get(), SplashAd.nextRequestIndex(splashAd));
    }

    @Override
    public void onAdShow() {
        Log.e("CLOOOUD_","url = " + SplashAd.getAdInfoOf(splashAd).getAccount() + "\n" + SplashAd.getAdInfoOf(splashAd).getSign());
        // No URL is fired when the account copied from configInfo.id in onAdReady is empty.
        if (!TextUtils.isEmpty(SplashAd.getAdInfoOf(splashAd).getAccount())) {
            AdExtraInfo extraInfo = new AdExtraInfo(SplashAd.getAdInfoOf(splashAd).getMediaId(), 0, 0, 0, 0, 0, 0, 0, 0);
            ArrayList<String> urls = new ArrayList<String>();
            urls.add(SplashAd.getAdInfoOf(splashAd).getAccount());
            // The price string is the stored price times 100, so 3.5 gives "350.0".
            AdReporter.reportUrls(context, urls, String.valueOf(SplashAd.getAdInfoOf(splashAd).getPrice() * 100), extraInfo);
        }
        AdReporter2.getInstance().reportAdExpose(SplashAd.getAdInfoOf(splashAd));
        // Exposure is reported here; the rest of the show handling runs on the main thread.
        ThreadPools.postToMain(new CloooudShowTask(this));
    }

    @Override
    public void onAdClick(String method) {
        AdReporter2.getInstance().reportAdClick(SplashAd.getAdInfoOf(splashAd));
        ThreadPools.postToMain(new CloooudClickTask(this));
    }

    @Override
    public void onAdSkip() {
        AdReporter2.getInstance().reportClose(SplashAd.getAdInfoOf(splashAd));
        ThreadPools.postToMain(new CloooudSkipTask(this));
    }

    @Override
    public void onAdDismissed() {
        AdReporter2.getInstance().reportClose(SplashAd.getAdInfoOf(splashAd));
        ThreadPools.postToMain(new CloooudDismissTask(this));
    }

    @Override
    public void onAdSwitch() {

    }

    @Override
    public void onPlayCompleted() {

    }
}
