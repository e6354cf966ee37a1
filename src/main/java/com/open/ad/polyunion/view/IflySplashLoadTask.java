/*
 * Starts one IFLY splash request for a SplashAd. It reports the source request, creates an
 * IFLYSplashAd wired to an IflySplashListener that shares this task's SplashAd and Activity,
 * stores that ad on the SplashAd, sets the request parameters and calls loadAd.
 */
package com.open.ad.polyunion.view;

import ad.core.PriorityTask;
import android.app.Activity;

import ad.core.Logger2;

import com.open.ad.polyunion.AdReporter2;
import com.open.ad.polyunion.DeviceInfo2;
import com.shu.priory.IFLYSplashAd;

public class IflySplashLoadTask implements PriorityTask {
    public final SplashAd splashAd;
    public final Activity activity;

    public IflySplashLoadTask(SplashAd splashAd, Activity activity) {
        this.splashAd = splashAd;
        this.activity = activity;
    }

    @Override
    public void run() {
        Logger2.i( "IFly splashad 开始请求----" + SplashAd.getAdInfoOf(splashAd).getPlacementId());
        AdReporter2.getInstance().reportSourceRequest(SplashAd.getAdInfoOf(splashAd));
        SplashAd.setIflyAd(splashAd, new IFLYSplashAd(activity, SplashAd.getAdInfoOf(splashAd).getPlacementId(), new IflySplashListener(this)));

        // Parameters are set before loadAd so that they apply to this request. The bid_floor
        // string comes from getRetryCount, the value IflySplashListener compares the returned
        // price against, and settle type 1 sends "1" while any other value sends "0".
        SplashAd.getIflyAd(splashAd).setParameter("oaid", DeviceInfo2.getOaid());
        SplashAd.getIflyAd(splashAd).setParameter("count_down", 5);
        SplashAd.getIflyAd(splashAd).setParameter("download_alert", SplashAd.getRequestConfig(splashAd).getDownloadAlert());
        SplashAd.getIflyAd(splashAd).setParameter("settle_type", SplashAd.getAdInfoOf(splashAd).getPriority() == 1 ? "1" : "0");
        SplashAd.getIflyAd(splashAd).setParameter("bid_floor", "" + SplashAd.getAdInfoOf(splashAd).getRetryCount());
        SplashAd.getIflyAd(splashAd).setParameter("splash_interaction_disable", SplashAd.getAdInfoOf(splashAd).isValid());
        SplashAd.getIflyAd(splashAd).loadAd();
    }

}
