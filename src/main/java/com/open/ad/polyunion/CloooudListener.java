/*
 * Receives the results of a NativeBanner CAdView request for one BannerAdManager and runs the same
 * steps as the other sources: stop the countdown, set the item price, apply the bid-floor check,
 * record the result and hand the manager to the controller. Before the handoff, ConfigInfo fields
 * are copied onto the item and the CAdView's banner view is stored as the manager's fallbackView,
 * which getDisplayView returns. Show, click and dismiss report to AdReporter2, and the calls to
 * the manager's callback are posted to the main thread.
 */
package com.open.ad.polyunion;

import android.content.Context;
import android.text.TextUtils;

import com.open.ad.cloooud.api.CAdView;
import com.open.ad.cloooud.api.listener.CAdViewListener;

import java.util.ArrayList;

import ad.core.AdExtraInfo;
import ad.core.ConfigInfo;
import ad.core.ThreadPools;
import ad.core.Logger2;

public class CloooudListener implements CAdViewListener {
    public final BannerAdManager manager;
    public final Context context;
    public final CAdView view;

    public CloooudListener(BannerAdManager manager, Context context, CAdView view) {
        this.manager = manager;
        this.context = context;
        this.view = view;
    }

    @Override
    public void onAdReady(ConfigInfo configInfo) {
        // The countdown stops first; the method then returns with no report at all when cancelled
        // is set or no ConfigInfo arrives.
        manager.cancelTimeoutTimer();
        if (manager.cancelled.get() || configInfo == null) {
            return;
        }
        // configInfo.type is read as the price in hundredths: 150 gives 1.5.
        manager.getAdItem().setPrice(configInfo.type / 100f);
        Logger2.i("adx loadCloooudBanner 请求成功: " + configInfo.type);
        if (manager.getAdItem().getLayoutType() == 2 && manager.getTtExpressAd() != null && manager.getAdItem().getPriority() == 1) {
            if (configInfo.type / 100f > manager.getAdItem().getRetryCount()) {
                manager.getAdItem().setPrice(configInfo.type / 100f);
                manager.getAdItem().setFromCache(true);
            } else {
                if (manager.getAdItem().getLayoutType() == 2) {
                    manager.sendBidNotification(false, 2);
                }
                // A bid below the floor still sends an impression report to configInfo.title, with
                // the raw type as the price string, when a title exists.
                if (!TextUtils.isEmpty(configInfo.title)) {
                    AdExtraInfo info = new AdExtraInfo(configInfo.cover, 0, 0, 0, 0, 0, 0, 0, 0);
                    ArrayList<String> imps = new ArrayList<>();
                    imps.add(configInfo.title);
                    AdReporter.sendReport(context, imps, String.valueOf(configInfo.type), info);
                }
                AdReporter2.getInstance().reportSourceReqSucc(manager.getAdItem());
                if (manager.cancelled.get()) {
                    return;
                }
                manager.recordResult(manager.getAdItem(), "Bidding failure :竞价价格小于最低价");
                Logger2.i("CloooudBannerView Bidding failure :竞价价格小于最低价");
                if (manager.getResultCallback() != null) {
                    manager.getResultCallback().onDspFail2(manager.getAdItem(), null, "Cloooud banner onNoAD: Bidding failure :竞价价格小于最低价", manager.cancelled.get(), manager.requestCount++);
                }
                return;
            }
        }
        AdReporter2.getInstance().reportSourceReqSucc(manager.getAdItem());
        // These item fields carry ConfigInfo values forward; onAdShow later reads the account, set
        // from configInfo.id, and the media id, set from configInfo.cover.
        manager.getAdItem().setAdId(configInfo.path);
        manager.getAdItem().setExtInfo(configInfo.url);
        manager.getAdItem().setReportUrl(configInfo.name);
        manager.getAdItem().setSign(configInfo.title);
        manager.getAdItem().setAccount(configInfo.id);
        manager.getAdItem().setMediaId(configInfo.cover);
        manager.fallbackView = view.getBannerTotalView();
        // The handoff is posted to the main thread and skipped while the controller has no
        // container view.
        ThreadPools.postToMain(new Runnable() {
            @Override
            public void run() {
                if (manager.getResultCallback().getAdView() != null) {
                    manager.getResultCallback().onDspFail2(manager.getAdItem(), manager, "", manager.cancelled.get(), manager.requestCount++);
                }
            }
        });
    }

    @Override
    public void onAdShow() {
        // An impression report is sent only when the item has an account. The price string is the
        // price multiplied by 100, so 1.5 is sent as 150.0.
        if (!TextUtils.isEmpty(manager.getAdItem().getAccount())) {
            AdExtraInfo info = new AdExtraInfo(manager.getAdItem().getMediaId(), 0, 0, 0, 0, 0, 0, 0, 0);
            ArrayList<String> imps = new ArrayList<>();
            imps.add(manager.getAdItem().getAccount());
            AdReporter.sendReport(context, imps, String.valueOf(manager.getAdItem().getPrice() * 100), info);
        }
        AdReporter2.getInstance().reportAdExpose(manager.getAdItem());
        ThreadPools.postToMain(new Runnable() {
            @Override
            public void run() {
                manager.notifyAdShow(context, manager.getAdItem(), manager.getCallback());
            }
        });
    }

    @Override
    public void onAdClick(String materialId) {
        AdReporter2.getInstance().reportAdClick(manager.getAdItem());
        ThreadPools.postToMain(new Runnable() {
            @Override
            public void run() {
                manager.getCallback().onAdClick();
            }
        });
    }

    @Override
    public void onAdFailed(String errorMsg) {
        manager.cancelTimeoutTimer();
        Logger2.i("adx loadCloooudBanner 请求失败: " + errorMsg);
        AdReporter2.getInstance().reportSourceReqFail(manager.getAdItem(), "40000", errorMsg);
        if (manager.cancelled.get()) {
            return;
        }
        manager.recordResult(manager.getAdItem(), errorMsg);
        manager.getResultCallback().onDspFail2(manager.getAdItem(), null, " banner " + errorMsg, manager.cancelled.get(), manager.requestCount++);
    }

    @Override
    public void onAdSkip() {

    }

    @Override
    public void onAdSwitch() {

    }

    @Override
    public void onPlayCompleted() {

    }

    @Override
    public void onAdDismissed() {
        // The close is reported on the calling thread; dismissal and the callback run later in
        // DismissTask on the main thread.
        AdReporter2.getInstance().reportClose(manager.getAdItem());
        ThreadPools.postToMain(new DismissTask(this));
    }
}
