/*
 * Loads one interstitial ad from the ad network named by an AdPlan.AdItem, shows it later and
 * relays its events. The constructor stores the collaborators and hands dispatchLoad to
 * ThreadUtil. dispatchLoad picks a per-network loader by source and sortKey. Each loader builds
 * that network's ad object, keeps it in its own field and answers through
 * callback.onInterstitialShow, passing currentAd on success or null plus a message on failure. For
 * bidding slots the loaders turn the network's ECPM into a price and test it against the item's
 * weight and retry count before accepting. show and showByPopup walk the ad fields in a fixed
 * order and display the first one that is set, while exposure, click and close events go to
 * adViewListener and AdReporter2.
 */
package com.open.ad.polyunion.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.core.Logger2;

import com.alimm.tanx.core.ad.ITanxAd;
import com.alimm.tanx.core.ad.ad.template.rendering.table.screen.ITanxTableScreenExpressAd;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.listener.ITanxAdLoader;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;
import com.alimm.tanx.ui.TanxSdk;
import com.anythink.core.api.ATAdInfo;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.bbt.zmsdk.base.interfaces.AdViewInterstitialListener;
import com.bbt.zmsdk.bbtsdk.BbtInterstitial;
import com.bbt.zmsdk.config.exception.BbtError;
import com.bwt.top.ad.bean.InterstitialAdInfo;
import com.bwt.top.ad.impl.InterstitialAd;
import com.bwt.top.ad.listener.InterstitialAdListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.open.ad.R;
import com.open.ad.cloooud.api.CAdType;
import com.open.ad.cloooud.api.CAdView;
import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.AdReporter2;
import com.open.ad.polyunion.DownloadConfirm;
import com.open.ad.polyunion.InterstitialListener;
import com.open.ad.polyunion.ThreadUtil;
import com.open.ad.polyunion.listener.AdViewListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.AdRequestParam;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qumeng.advlib.core.IMultiAdRequest;
import com.qy.sdk.ads.QYError;
import com.qy.sdk.ads.interstitial.QYInterstitial;
import com.qy.sdk.ads.interstitial.QYInterstitialEventListener;
import com.qy.sdk.ads.interstitial.QYInterstitialMediaListener;
import com.shu.priory.IFLYInterstitialAd;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;
import com.zj.zjsdk.api.bid.BidFailedReason;
import com.zj.zjsdk.api.bid.BidSuccessInfo;
import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAd;
import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAdInteractionListener;
import com.zj.zjsdk.api.v2.interstitial.ZJInterstitialAdLoadListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.core.AdRecord;
import ad.core.AdStates;
import ad.core.ConfigStore;
import ad.core.ThreadPools;
import com.open.ad.polyunion.bean.AdShowInfo;

/**
 * Each instance serves one AdItem and one dispatched load. The SDK field filled by that load is
 * the one that show later finds, so the order of the show chain decides what is displayed when
 * more than one field is set.
 */
public class InterstialAd {
    /**
     * Reused across loads: loadGdtInterstitial closes and destroys any earlier instance before it
     * creates a new one, and show uses it only while isValid returns true.
     */
    public UnifiedInterstitialAD gdtInterstitialAd;

    /**
     * Created only by showInDialog on the IFLY path; no method in this class dismisses it.
     */
    public Dialog dialog;
    /**
     * Shared with the caller. Loaders read the placement id, sortKey, layout type, priority,
     * weight, retry count and extData from it, and write the price, the fromCache flag and
     * creative details back into it, so bid results reach the caller through this object as well
     * as through the callback.
     */
    public AdPlan.AdItem dspInfo;
    /**
     * Read by showInDialog and cleared by destroy2 in the IFLY branch; no method of this class
     * assigns it.
     */
    public RelativeLayout adContainer;
    public ITanxTableScreenExpressAd tanxScreenAd;

    /**
     * Attempt log appended by recordReport. The constructor keeps the caller's list reference as
     * given, so records land in the caller's own list; a new list is made only when none was
     * passed.
     */
    public List<AdRecord> reportList;
    /**
     * Last download state seen by the TT download listener; it starts idle and only
     * bindDownloadListener writes it.
     */
    public int downloadStatus = AdStates.DOWNLOAD_IDLE;
    public IFLYInterstitialAd iflyInterstitialAd; //迅飞插屏
    public CAdView cloudAdView;
    public ExpressInterstitialAd expressInterstitialAd;//百度插屏
    public TTFullScreenVideoAd ttFullScreenAd; //TT插屏广告
    public TTFullScreenVideoAd ttNewFullScreenAd;
    public KsInterstitialAd ksInterstitialAd; //快手插屏广告
    public KsFullScreenVideoAd ksFullScreenVideoAd;
    public FullScreenVideoAd baiduFullScreenVideoAd;

    public WindNewInterstitialAd windInterstitialAd; //wind
    public com.bwt.top.ad.impl.InterstitialAd bwtInterstitialAd;
    public InterstitialAdInfo bwtAdInfo;
    public BbtInterstitial bbtInterstitial;
    public QYInterstitial qyInterstitial;
    public IMultiAdObject qmAdObject;
    public ZJInterstitialAd zjInterstitialAd;
    public ATInterstitial anythinkInterstitial;
    /**
     * The object handed to success callbacks. It is set to this at the end of the constructor and
     * cleared by the Baidu cache-failure callback, after which any success callback carries null
     * as the ad.
     */
    public InterstialAd currentAd;
    /**
     * Only isShowDownloadDialog is read from it, by the cloud, GDT and Baidu loaders.
     */
    public AdRequestConfig requestConfig;
    /**
     * Receives every load outcome. destroy2 sets it to null, after which every outcome is dropped
     * by the null checks in front of each call.
     */
    public InterstitialListener callback;
    /**
     * Target for display-time events. The anonymous listeners read this field when an event fires,
     * so setAdViewListener or destroy2 changes where later events go, even for an ad that is
     * already loaded.
     */
    public AdViewListener adViewListener;
    /**
     * No method here creates it. Every outcome path calls cancelCountDown first, so a pending
     * timer stops as soon as the network answers, whether that answer is a success or a failure.
     */
    public CountDownTimer timeoutTimer;
    /**
     * Requested size, passed to the cloud view, both TT ad slots and the BBT builder.
     */
    public int expressHeight;
    public int expressWidth;
    /**
     * Set by destroy2. Only the two Baidu loaders check it, and they return without any report or
     * callback.
     */
    public boolean destroyed = false;
    /**
     * True after a load succeeds. dispatchLoad, show and showByPopup set it to false, so isAdReady
     * reports a loaded ad that has not been shown yet.
     */
    public boolean adReady = false;
    /**
     * Post-incremented in every onInterstitialShow call, so one instance numbers its outcomes 0,
     * 1, 2 and so on in the order the callbacks fire.
     */
    public int sequence = 0;
    /**
     * Read but never written in this class. Once it is true, failure paths and recordReport stop
     * before recording or calling back. AdReporter2 failure reports placed before the check are
     * still sent. The current value is also passed into every callback.
     */
    public AtomicBoolean finished = new AtomicBoolean(false);

    /**
     * Stores the collaborators and queues dispatchLoad on ThreadUtil. A null context or dspInfo
     * returns before anything is stored, which leaves callback null and currentAd unset and starts
     * no load, so the caller never hears back.
     */
    public InterstialAd(Context context, InterstitialListener callback,
                        AdViewListener adViewListener, AdRequestConfig requestConfig,
                        AdPlan.AdItem dspInfo, List reportList,
                        int expressWidth, int expressHeight) {
        if (context == null || dspInfo == null) {
            return;
        }
        this.callback = callback;
        this.requestConfig = requestConfig;
        this.dspInfo = dspInfo;
        this.expressWidth = expressWidth;
        this.expressHeight = expressHeight;
        this.reportList = reportList;
        this.adViewListener = adViewListener;
        // dispatchLoad runs through ThreadUtil rather than on the constructor's own stack;
        // currentAd is assigned only after this call has returned.
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                dispatchLoad(context);
            }
        });
        currentAd = this;
    }

    /**
     * Routes to the loader for dspInfo's source. For TOUTIAO, BAIDU and KUAISHOU, a sortKey of 1
     * selects the full-screen or new-template variant and any other value selects the plain
     * interstitial. ZJ, GDT and the TT new template are refused here unless the context is an
     * Activity. An exception thrown synchronously by a loader is caught and printed, and no
     * callback is sent for it.
     */
    public final void dispatchLoad(Context context) {
        try {
            // Clears any earlier ready state before markLoadTime stamps the start of this attempt.
            adReady = false;
            dspInfo.markLoadTime();
            switch (dspInfo.getSource()) {
                case ZJ:
                    if (context instanceof Activity) {
                        loadZjInterstitial(context);
                    } else {
                        // Each refusal follows the order used throughout the class: stop the
                        // timer, return if the caller has already finished, record the failure,
                        // then call back with a null ad and an error message.
                        cancelCountDown();
                        if (finished.get()) {
                            return;
                        }
                        recordReport(dspInfo, "ZJ InsertAd 需要传入activity类型context参数");
                        if (callback != null) {
                            callback.onInterstitialShow(dspInfo, null, "40008 GDT InsertAd 需要传入activity类型context参数", finished.get(), sequence++);
                        }
                    }
                    break;
                case IFLY: {
                    loadIflyInterstitial(context);
                    break;
                }
                case GDT: {
                    if (context instanceof Activity) {
                        loadGdtInterstitial(context);
                    } else {
                        cancelCountDown();
                        if (finished.get()) {
                            return;
                        }
                        recordReport(dspInfo, "GDT InsertAd 需要传入activity类型context参数");
                        if (callback != null) {
                            callback.onInterstitialShow(dspInfo, null, "40008 GDT InsertAd 需要传入activity类型context参数", finished.get(), sequence++);
                        }
                    }
                    break;
                }
                case CLOOOUD:
                    loadCloudInterstitial(context);
                    break;
                case TOUTIAO: {
                    // sortKey 1 is the new template and needs an Activity; the older TT loader
                    // accepts any context.
                    if (dspInfo.getSortKey() == 1) {
                        //新插屏模板
                        if (context instanceof Activity) {
                            loadTtNewInterstitial(context);
                        } else {
                            cancelCountDown();
                            if (finished.get()) {
                                return;
                            }
                            recordReport(dspInfo, " Toutiao new InsertAd 需要传入activity类型context参数");
                            if (callback != null) {
                                callback.onInterstitialShow(dspInfo, null, "40008 Toutiao new InsertAd 需要传入activity类型context参数", finished.get(), sequence++);
                            }
                        }
                    } else {
                        loadTtInterstitial(context);
                    }
                    break;
                }
                case BAIDU: {
                    // sortKey 1 goes to the full-screen video loader; every other value, including
                    // 0, goes to the express interstitial.
                    if (dspInfo.getSortKey() == 1) {
                        loadBaiduFullScreen(context);
                    } else {
                        loadBaiduInterstitial(context);
                    }
                    break;
                }
                case KUAISHOU: {
                    if (dspInfo.getSortKey() == 1) {
                        loadKsFullScreen(context);
                    } else {
                        loadKsInterstitial(context);
                    }
                    break;
                }
                case TANX: {
                    loadTanxInterstitial(context);
                    break;
                }
                case QM:
                    loadQmInterstitial(context);
                    break;
                case TAKU:
                    loadTakuInterstitial(context);
                    break;
                case WIND:
                    loadWindInterstitial(context);
                    break;
                case MX:
                    loadMxInterstitial(context);
                    break;
                case BBS:
                    loadBbtInterstitial(context);
                    break;
                case BWT:
                    loadBwtInterstitial(context);
                    break;
                // Sources without a loader answer with code 40006 and record no report.
                default:
                    cancelCountDown();
                    if (finished.get()) {
                        return;
                    }
                    if (callback != null) {
                        callback.onInterstitialShow(dspInfo, null, "40006 不可用的dsp广告位", finished.get(), sequence++);
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps adContainer in a styled Dialog for the IFLY ad. The ad's showAd is called after the
     * content is set and before the dialog is shown. The window attributes are set to full width,
     * content height and centred, and touches outside do not cancel the dialog.
     */
    public final void showInDialog(Activity activity, RelativeLayout adContainer) {
        dialog = new Dialog(activity, R.style.CPolyTTBannerDisLikeDialogStyle);
        dialog.setContentView(adContainer);
        iflyInterstitialAd.showAd();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Loads a ZJ interstitial through the static ZJInterstitialAd.loadAd. On load, the ECPM sets
     * the price, and for layout type 2 with priority 1 the bid must reach both the weight and the
     * retry count. A losing bid is told to the ad through onBidFailed with code 101 and the retry
     * count. Interaction listeners are attached later, in show.
     */
    public final void loadZjInterstitial(Context context) {
        Logger2.i("ZJ loadQMAdLoader 开始请求: " + dspInfo.getPlacementId());
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        // Repeats the Activity check from dispatchLoad, so the method stays guarded when it is
        // called directly.
        if (context instanceof Activity == false) {
            Logger2.i("ZJ SplashAd onError 请求失败");
            cancelCountDown();
            AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onError: context is no Activity");
            if (finished.get()) {
                return;
            }
            if (callback != null) {
                callback.onInterstitialShow(dspInfo, null, "ZJ ScreenVideo onNoAD: context is no Activity", finished.get(), sequence++);
            }
            return;
        }
        // Results arrive in this listener, and each outcome begins with cancelCountDown.
        ZJInterstitialAd.loadAd((Activity) context, dspInfo.getPlacementId(), new ZJInterstitialAdLoadListener() {
            public void onAdLoaded(@NonNull ZJInterstitialAd ad) {
                Logger2.i("ZJ InterstialAd onAdReady 请求成功");
                cancelCountDown();
                // A null ad counts as a source failure and is reported with the same 40000 code as
                // SDK errors.
                if (ad == null) {
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onNoAD: ad is null");
                    if (finished.get()) {
                        return;
                    }
                    recordReport(dspInfo, "iZJTableScreenExpressAd onNoAD ad is null");
                    Logger2.i("iZJTableScreenExpressAd onNoAD ad is null");
                    if (callback != null) {
                        callback.onInterstitialShow(dspInfo, null, "ZJ ScreenVideo onNoAD: ad is null",
                                finished.get(), sequence++);
                    }
                    return;
                }
                // Kept before the bidding check, so zjInterstitialAd stays set even when the bid
                // is lost, and show's ZJ branch would still find it.
                zjInterstitialAd = ad;
                //竞价结果回传
                if (ad.getECPM() > 0) {
                    dspInfo.setPrice(ad.getECPM() / 100.0F);
                }

                // Worked case with weight 10 and retry count 5: ECPM 1200 gives 12.0 and passes.
                // ECPM 800 gives 8.0, misses the weight and yields the plain "Bidding failure".
                // ECPM 400 also falls below the retry count and yields the floor-price message.
                // The test is inclusive, so a price of exactly 10.0 passes.
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                    if (!(ad.getECPM() / 100.0F >= dspInfo.getWeight())
                            || ad.getECPM() / 100 < dspInfo.getRetryCount()) {
                        String message = "Bidding failure";
                        if (ad.getECPM() / 100 < dspInfo.getRetryCount()) {
                            message = "Bidding failure :竞价价格小于最低价";
                        }
                        ad.onBidFailed(new BidFailedReason(101, dspInfo.getRetryCount()));
                        // A lost bid is still reported to AdReporter2 as a successful source
                        // request, because the network did return an ad.
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        if (finished.get()) {
                            return;
                        }
                        recordReport(dspInfo, message);
                        Logger2.i("mZJInterAd onNoAD" + message);
                        if (callback != null) {
                            callback.onInterstitialShow(dspInfo, null, "ZJ ScreenVideo onNoAD: " + message,
                                    finished.get(), sequence++);
                        }
                        return;
                    }
                    // fromCache is set only on bids that pass; non-bidding slots leave it
                    // unchanged.
                    dspInfo.setFromCache(true);
                }
                Logger2.i("ZJ InterstialAd onAdReady 请求成功");
                recordReport(dspInfo, "success");
                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                // adReady is set before the callback, so isAdReady already answers true from
                // inside onInterstitialShow.
                adReady = true;
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, currentAd, "", finished.get(), sequence++);
                }
            }

            // SDK load errors are reported to AdReporter2 even after the caller has finished; only
            // the record and the callback are skipped.
            public void onError(int errorCode, @NonNull String message) {
                cancelCountDown();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onNoAD: " + message);
                if (finished.get()) {
                    return;
                }
                recordReport(dspInfo, "iZJTableScreenExpressAd onNoAD" + message);
                Logger2.i("iZJTableScreenExpressAd onNoAD" + message);
                if (callback != null) {
                    //加载失败
                    callback.onInterstitialShow(dspInfo, null, "ZJ ScreenVideo onNoAD: " + message,
                            finished.get(), sequence++);
                }
            }
        });
    }

    /**
     * IFLY loading runs in AdLoadTask, which receives this instance and the context and runs on
     * ThreadPools; this method handles none of the outcome itself.
     */
    public final void loadIflyInterstitial(Context context) {
        ThreadPools.executeTask(new AdLoadTask(this, context));
    }

    /**
     * Failure path used by Tanx. It records against dspInfo but calls back with null for both the
     * item and the ad, so the receiver cannot tell the source from the first argument. It does
     * nothing once finished is set.
     */
    public final void reportNoAd(String message) {
        if (finished.get()) {
            return;
        }
        recordReport(dspInfo, message);
        Logger2.i("iTanxTableScreenExpressAd onNoAD" + message);
        if (callback != null) {
            callback.onInterstitialShow(null, null, message, finished.get(), sequence++);
        }
    }

    /**
     * Builds the AdShowInfo handed to onAdShow. Its getters run whenever the listener calls them,
     * so a price that changes after exposure is seen by later calls. getEcpm passes mul(price,
     * 100) and div(settle rate, 100) to mulInt, and the settle rate is read from ConfigStore for
     * the given context on each call.
     */
    public final void reportShowEvent(final Context context, final AdPlan.AdItem info, final AdViewListener adViewListener1) {
        adViewListener1.onAdShow(new AdShowInfo() {
            @Override
            public String getAdsourceId() {
                return info.getPlacementId();
            }

            @Override
            public int getEcpm() {
                return mulInt(mul(info.getPrice(), 100.0),
                        div(ConfigStore.getSettleRate(context), 100.0));
            }

            @Override
            public int getNetworkFirmId() {
                // The network id is the code of the item's source enum value.
                return info.getSource().getCode();
            }
        });
    }

    /**
     * Creates the cloud CAdView for an interstitial of the requested size and routes its events to
     * CloudAdListener together with this instance. The shake options come from the item's isValid
     * and getRemainTimes, and the download-dialog flag comes from requestConfig. Because the view
     * is kept in cloudAdView, show and destroy2 take the cloud branch before any other.
     */
    public final void loadCloudInterstitial(Context context) {
        Logger2.i("adx loadCloooudInterstialAd 开始请求: ");
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        cloudAdView = new CAdView(context,
                CAdType.InterstitialAd, dspInfo.getPlacementId(),
                expressWidth, expressHeight);
        cloudAdView.setListener(new CloudAdListener(this, context));
        cloudAdView.setShakeEnable(dspInfo.isValid());
        cloudAdView.setShakeLevel(dspInfo.getRemainTimes());
        cloudAdView.setShowDownLoadDialog(requestConfig.isShowDownloadDialog());
    }


    /**
     * 加载广点通插屏
     *
     * @param context
     */
    public final void loadGdtInterstitial(Context context) {
        // Loads a GDT unified interstitial. sortKey 0 requests the normal form and 1 the
        // full-screen form; any other value fails with 40011 after the ad object has already been
        // built.
        Logger2.i("GDT Interstitial 开始请求");
        // Closes and destroys the earlier GDT ad, so that a reload does not leave two live
        // instances behind.
        if (gdtInterstitialAd != null) {
            gdtInterstitialAd.close();
            gdtInterstitialAd.destroy();
        }
        if (context instanceof Activity == false) {
            cancelCountDown();
            AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "GDT Interstitial 需要传入activity类型context");
            if (finished.get()) {
                return;
            }
            Logger2.i("GDT Interstitial 需要传入activity类型context");
            recordReport(dspInfo, "GDT Interstitial 需要传入activity类型context");
            if (callback != null) {
                callback.onInterstitialShow(dspInfo, null, "GDT Interstitial 需要传入activity类型context ", finished.get(), sequence++);
            }
            return;
        }
        // Final copy of the context for the anonymous listener, which reports exposure with it.
        final Context finalContext = context;
        UnifiedInterstitialADListener uiListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                cancelCountDown();
                // Handles a callback that arrives after a field has been cleared. It reports a
                // source success to AdReporter2 but answers the caller as a failure with a null
                // item.
                if (dspInfo == null || gdtInterstitialAd == null) {
                    AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                    if (finished.get()) {
                        return;
                    }
                    recordReport(dspInfo, "dspInfo null");
                    if (callback != null) {
                        callback.onInterstitialShow(null, null, "dspInfo null", finished.get(), sequence++);
                    }
                    return;
                }

                // The media listener and the download confirmation are attached only after an ad
                // is received, and the confirmation only when requestConfig asks for a download
                // dialog.
                setGdtMediaListener(gdtInterstitialAd);
                if (requestConfig.isShowDownloadDialog()) {
                    gdtInterstitialAd.setDownloadConfirmListener(DownloadConfirm.DOWNLOAD_CONFIRM_LISTENER);
                }
                if (gdtInterstitialAd.getECPM() > 0) {
                    //竞价结果回传
                    dspInfo.setPrice(gdtInterstitialAd.getECPM() / 100.0F);
                }
                // GDT requires strictly higher prices. With weight 10, an ECPM of 1000 gives 10.0,
                // which is not above 10, so it loses, although the inclusive ZJ test would accept
                // it. On a loss, the bid ECPM is set from the stored price times 100, and a loss
                // notice with tag 2 is sent before no ad is reported.
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                    if (!(gdtInterstitialAd.getECPM() / 100.0F > dspInfo.getWeight())
                            || !(gdtInterstitialAd.getECPM() / 100.0F > dspInfo.getRetryCount())) {
                        gdtInterstitialAd.setBidECPM((int) (dspInfo.getPrice() * 100.0F));
                        String message = "Bidding failure";
                        if (gdtInterstitialAd.getECPM() / 100.0F < dspInfo.getRetryCount()) {
                            message = "Bidding failure :竞价价格小于最低价";
                        }
                        sendBidNotification(false, 2);
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        if (finished.get()) {
                            return;
                        }
                        recordReport(dspInfo, message);
                        Logger2.i("GDT UnifiedInterstitialAD onNoAD" + message);
                        if (callback != null) {
                            callback.onInterstitialShow(dspInfo, null, "Gdt ScreenVideo onNoAD: " + message,
                                    finished.get(), sequence++);
                        }
                        return;
                    }
                    dspInfo.setFromCache(true);
                }
                Logger2.i("GDT UnifiedInterstitialAD onADReceive 请求成功" + dspInfo.getPrice());
                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                recordReport(dspInfo, "success");
                adReady = true;
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, currentAd, "success", finished.get(), sequence++);
                }
            }


            @Override
            public void onVideoCached() {
                Logger2.i("GDT UnifiedInterstitialAD onVideoCached");
            }

            // Load failure. Any bidding slot with layout type 2 also gets a loss notice, whatever
            // its priority.
            @Override
            public void onNoAD(AdError error) {
                cancelCountDown();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onNoAD: " + error.getErrorCode() + error.getErrorMsg());
                if (finished.get()) {
                    return;
                }
                recordReport(dspInfo, "GDT UnifiedInterstitialAD onNoAD" + error.getErrorMsg());
                Logger2.i("GDT UnifiedInterstitialAD onNoAD 请求失败" + error.getErrorMsg());
                if (dspInfo.getLayoutType() == 2) {
                    sendBidNotification(false, 2);
                }
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, null, "Gdt ScreenVideo onNoAD: " + error.getErrorCode() + error.getErrorMsg(),
                            finished.get(), sequence++);
                }
            }

            @Override
            public void onADOpened() {
                Logger2.i("GDT UnifiedInterstitialAD onADOpened");
            }

            // A click schedules a close of the GDT ad two seconds later on the main thread; the
            // field is read when the delay ends, not at the moment of the click.
            @Override
            public void onADClicked() {
                Logger2.i("GDT UnifiedInterstitialAD onADClicked");
                AdReporter2.getInstance().reportAdClick(dspInfo);
                //延迟2s关闭
                ThreadPools.postToMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (gdtInterstitialAd != null) {
                            gdtInterstitialAd.close();
                        }
                    }
                }, 2000L);
                if (adViewListener != null) {
                    adViewListener.onAdClick();
                }
            }

            @Override
            public void onADLeftApplication() {
                Logger2.i("GDT UnifiedInterstitialAD onADLeftApplication");
            }

            // Close is forwarded to the listener with an empty id string.
            @Override
            public void onADClosed() {
                Logger2.i("GDT UnifiedInterstitialAD onADClosed");
                AdReporter2.getInstance().reportClose(dspInfo);
                if (adViewListener != null) {
                    adViewListener.onAdDismissed("");
                }
            }

            // Exposure is always reported to AdReporter2, but AdShowInfo is built only when a
            // listener is present.
            @Override
            public void onADExposure() {
                Logger2.i("GDT UnifiedInterstitialAD onADExposure");
                AdReporter2.getInstance().reportAdExpose(dspInfo);
                if (adViewListener != null) {
                    reportShowEvent(finalContext, dspInfo, adViewListener);
                }
            }

            @Override
            public void onRenderSuccess() {
            }

            // A render failure only stops the timer and, for bidding slots, sends a loss notice;
            // it records nothing and does not call back.
            @Override
            public void onRenderFail() {
                cancelCountDown();
                if (finished.get()) {
                    return;
                }
                Logger2.i("GDT UnifiedInterstitialAD onRenderFail");
                if (dspInfo != null && dspInfo.getLayoutType() == 2) {
                    sendBidNotification(false, 2);
                }
            }
        };

        // Non-empty extData selects the five-argument constructor, with null in the fourth
        // position and extData last.
        if (!TextUtils.isEmpty(dspInfo.getExtData())) {
            gdtInterstitialAd = new UnifiedInterstitialAD((Activity) context,
                    dspInfo.getPlacementId(), uiListener, null, dspInfo.getExtData());
        } else {
            gdtInterstitialAd = new UnifiedInterstitialAD((Activity) context,
                    dspInfo.getPlacementId(), uiListener);
        }

        // Video creatives start muted.
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .build();
        gdtInterstitialAd.setVideoOption(videoOption);

        // Here reportSourceRequest follows the load call, whereas most other loaders report before
        // loading.
        if (dspInfo.getSortKey() == 0) {
            gdtInterstitialAd.loadAD();
            AdReporter2.getInstance().reportSourceRequest(dspInfo);
        } else if (dspInfo.getSortKey() == 1) {
            gdtInterstitialAd.loadFullScreenAD();
            AdReporter2.getInstance().reportSourceRequest(dspInfo);
        } else {
            // This style error is recorded and called back but is not reported to AdReporter2.
            cancelCountDown();
            if (finished.get()) {
                return;
            }
            recordReport(dspInfo, "Gdt ad style returned error");
            if (callback != null) {
                callback.onInterstitialShow(dspInfo, null, "40011 Gdt ad style returned error", finished.get(), sequence++);
            }
        }

    }

    /**
     * Registers a media listener whose callbacks are all empty, so GDT video events are ignored.
     */
    public final void setGdtMediaListener(UnifiedInterstitialAD gdtInterstitialAd) {
        gdtInterstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {

            }

            @Override
            public void onVideoLoading() {

            }

            @Override
            public void onVideoReady(long l) {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError(com.qq.e.comm.util.AdError adError) {

            }

            @Override
            public void onVideoPageOpen() {

            }

            @Override
            public void onVideoPageClose() {

            }
        });
    }

    /**
     * Loads the older TT full-screen video through TTAdSdk, asking for one ad with deep links on,
     * the express size and a fixed 640 by 320 image size. Results are handled by
     * FullScreenLoadListener, which is given this instance and the context.
     */
    public final void loadTtInterstitial(Context context) {
        Logger2.i("TT InterstialAd 开始请求");
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        TTAdManager mTTAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = mTTAdManager.createAdNative(context);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(dspInfo.getPlacementId()) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(640, 320)
                .build();
        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new FullScreenLoadListener(this, context));

    }

    /**
     * Loads the TT new-template interstitial, also through loadFullScreenVideoAd. On success the
     * ad goes into ttNewFullScreenAd with interaction and download listeners bound.
     */
    public final void loadTtNewInterstitial(Context context) {
        Logger2.i("TT new InterstialAd 开始请求");
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        TTAdManager mTTAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = mTTAdManager.createAdNative(context);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(dspInfo.getPlacementId()) //广告位id
                .setExpressViewAcceptedSize(expressWidth, expressHeight) //期望模板广告view的size,单位dp
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();
        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load errors follow the shared order: stop the timer, report a 40000 failure,
                // then return early if finished.
                cancelCountDown();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onError: " + code + message);
                if (finished.get()) {
                    return;
                }
                Logger2.i("TT new InterstialAd onError请求失败" + code + message);
                recordReport(dspInfo, "TT new InterstialAd onError" + code + message);
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, null, "TT new InterstialAd onError: " + code + message, finished.get(), sequence++);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
                cancelCountDown();
                // A null ad is a failure with code 40010 in the callback text.
                if (ad == null) {
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onFullScreenVideoAdLoad mTtInterstialAd null");
                    if (finished.get()) {
                        return;
                    }
                    recordReport(dspInfo, "onFullScreenVideoAdLoad mTtInterstialAd null");
                    if (callback != null) {
                        callback.onInterstitialShow(dspInfo, null, "40010 onFullScreenVideoAdLoad mTtInterstialAd null", finished.get(), sequence++);
                    }
                    return;
                }
                //竞价结果回传
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                    float price = 0;
                    // For bidding slots the price comes from the mediation manager's best ECPM
                    // string, not from the ad itself. An empty string leaves the price at 0, which
                    // then fails unless both thresholds are at most 0.
                    if (!TextUtils.isEmpty(ad.getMediationManager().getBestEcpm().getEcpm())) {
                        price = Float.parseFloat(ad.getMediationManager().getBestEcpm().getEcpm());
                    }
                    float yuanPrice = price / 100.0F;
                    dspInfo.setPrice(yuanPrice);

                    // Inclusive test: with weight 10 and retry count 5, a best ECPM of "1500"
                    // gives 15.0 and passes, and "1000" gives exactly 10.0 and still passes.
                    if (!(yuanPrice >= dspInfo.getRetryCount()) || !(yuanPrice >= dspInfo.getWeight())) {
                        String message = "Bidding failure";
                        if (yuanPrice < dspInfo.getRetryCount()) {
                            message = "Bidding failure :竞价价格小于最低价";
                        }
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        if (finished.get()) {
                            return;
                        }
                        recordReport(dspInfo, message);
                        Logger2.i("TT interstialAd onNoAD" + message + dspInfo.getRetryCount() + "---" + dspInfo.getWeight());

                        if (callback != null) {
                            callback.onInterstitialShow(dspInfo, null, "KS interstialAd onNoAD: " + message,
                                    finished.get(), sequence++);
                        }
                        return;
                    } else {
                        dspInfo.setFromCache(true);
                    }
                }
                Logger2.i("TT new InterstialAd onFullScreenVideoAdLoad 请求成功" + dspInfo.getPrice());
                recordReport(dspInfo, "success");
                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                // The ad is stored only after the bidding check, so a losing TT new-template ad
                // never reaches show.
                ttNewFullScreenAd = ad;
                bindTtFullScreenListener(context, ttNewFullScreenAd);
                bindDownloadListener(ttNewFullScreenAd);
                adReady = true;
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, currentAd, "", finished.get(), sequence++);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                Logger2.i("TT new InterstialAd onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Logger2.i("TT new InterstialAd onFullScreenVideoCached");
            }
        });
    }

    /**
     * Forwards TT interaction events to AdReporter2 and adViewListener. On show, the price is
     * replaced by the ECPM that the mediation manager reports for the actual impression, for
     * example "980" becomes 9.8. This happens before exposure is reported, so both the report and
     * AdShowInfo use the shown price.
     */
    public final void bindTtFullScreenListener(final Context context, final TTFullScreenVideoAd ttAd) {
        ttAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                dspInfo.getPrice();
                if (ttAd != null && ttAd.getMediationManager().getShowEcpm() != null
                        && !TextUtils.isEmpty(ttAd.getMediationManager().getShowEcpm().getEcpm())) {
                    float price = Float.parseFloat(ttAd.getMediationManager().getShowEcpm().getEcpm());
                    dspInfo.setPrice(price / 100.0F);
                }
                Logger2.i("TT new InterstialAd onAdShow  price = " + dspInfo.getPrice());
                AdReporter2.getInstance().reportAdExpose(dspInfo);
                if (adViewListener != null) {
                    reportShowEvent(context, dspInfo, adViewListener);
                }
            }

            // Only the video bar click is counted as a click for this ad.
            @Override
            public void onAdVideoBarClick() {
                Logger2.i("TT new InterstialAd onAdVideoBarClick");
                AdReporter2.getInstance().reportAdClick(dspInfo);
                if (adViewListener != null) {
                    adViewListener.onAdClick();
                }
            }

            // The close event reports to AdReporter2 and passes an empty id to onAdDismissed.
            @Override
            public void onAdClose() {
                Logger2.i("TT new InterstialAd onAdDismissed");
                AdReporter2.getInstance().reportClose(dspInfo);
                if (adViewListener != null) {
                    adViewListener.onAdDismissed("");
                }

            }

            @Override
            public void onVideoComplete() {
                Logger2.i("TT new InterstialAd onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Logger2.i("TT new InterstialAd onSkippedVideo");
            }
        });
    }

    /**
     * Mirrors the TT download lifecycle into downloadStatus. Each callback writes its state only
     * when the state differs, so repeated progress events leave the field unchanged. No method in
     * this class reads it.
     */
    public final void bindDownloadListener(TTFullScreenVideoAd ttAd) {
        ttAd.setDownloadListener(new TTAppDownloadListener() {

            @Override
            public void onIdle() {
                Logger2.i("TT new InterstialAd onIdle");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                Logger2.i("TT new InterstialAd onDownloadActive");
                if (downloadStatus != AdStates.DOWNLOAD_ACTIVE) {
                    downloadStatus = AdStates.DOWNLOAD_ACTIVE;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Logger2.i("TT new InterstialAd onDownloadPaused");
                if (downloadStatus != AdStates.DOWNLOAD_PAUSED) {
                    downloadStatus = AdStates.DOWNLOAD_PAUSED;
                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Logger2.i("TT new InterstialAd onDownloadFailed");
                if (downloadStatus != AdStates.DOWNLOAD_FAILED) {
                    downloadStatus = AdStates.DOWNLOAD_FAILED;
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Logger2.i("TT new InterstialAd onDownloadFinished");
                if (downloadStatus != AdStates.DOWNLOAD_FINISHED) {
                    downloadStatus = AdStates.DOWNLOAD_FINISHED;
                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Logger2.i("TT new InterstialAd onInstalled");
                if (downloadStatus != AdStates.INSTALLED) {
                    downloadStatus = AdStates.INSTALLED;
                }
            }
        });
    }

    /**
     * Requests a Tanx table-screen ad, passing a 3000 ms timeout argument. The first returned ad
     * is kept, its bid price is stored in yuan, and its creative title, image URL and description
     * are copied into adId, extInfo and reportUrl. Bidding slots then go through the loader's
     * biddingResult round before the ad is bound.
     */
    public final void loadTanxInterstitial(final Context context) {
        Logger2.i("tanx loadTanxAdLoader 开始请求: ");
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        ITanxAdLoader iTanxAdLoader = TanxSdk.getSDKManager().createAdLoader(context);
        iTanxAdLoader.loadTableScreenAd(new TanxAdSlot.Builder().pid(dspInfo.getPlacementId()).build(), new ITanxAdLoader.OnAdLoadListener<ITanxTableScreenExpressAd>() {
            public void onLoaded(List<ITanxTableScreenExpressAd> list) {
                cancelCountDown();
                // A null or empty list counts as a failure and is passed through reportNoAd.
                if (list == null || list.size() == 0) {
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "dspInfo null");
                    reportNoAd("dspInfo null");
                    return;
                }
                tanxScreenAd = list.get(0);
                // The price and creative fields are copied only when bid info is present;
                // otherwise dspInfo keeps its earlier values.
                if (tanxScreenAd != null && tanxScreenAd.getBidInfo() != null) {
                    //竞价结果回传 price单位为元
                    dspInfo.setPrice(tanxScreenAd.getBidInfo().getBidPrice() / 100.0F);
                    if (tanxScreenAd.getBidInfo().getCreativeItem() != null) {
                        dspInfo.setAdId(tanxScreenAd.getBidInfo().getCreativeItem().getTitle());
                        dspInfo.setExtInfo(tanxScreenAd.getBidInfo().getCreativeItem().getImageUrl());
                        dspInfo.setReportUrl(tanxScreenAd.getBidInfo().getCreativeItem().getDescription());
                    }
                }
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                    // Each returned ad is marked as winning when its price in yuan beats the
                    // weight. For example, a bid price of 1200 against weight 10 gives 12.0 and
                    // sets true, while 1000 gives exactly 10.0 and keeps the result the ad already
                    // carried.
                    for (ITanxTableScreenExpressAd item : list) {
                        TanxBiddingInfo result = item.getBiddingInfo();
                        if (item.getBidInfo().getBidPrice() / 100.0F > dspInfo.getWeight()) {
                            result.setBidResult(true);
                        }
                        item.setBiddingResult(result);
                    }
                    // The SDK hands back the list to use. Its first element replaces tanxScreenAd
                    // and must exceed the retry count strictly, so with retry count 5 a price of
                    // exactly 5.0 is rejected. A null or empty list is treated as a bid below the
                    // floor.
                    iTanxAdLoader.biddingResult(list, biddingList -> {
                        if (biddingList != null && biddingList.size() != 0) {
                            tanxScreenAd = biddingList.get(0);
                            if (tanxScreenAd.getBidInfo().getBidPrice() / 100.0F > dspInfo.getRetryCount()) {
                                dspInfo.setFromCache(true);
                                bindTanxScreenAd(context, tanxScreenAd);
                            } else {
                                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                                reportNoAd("Bidding failure :竞价价格小于最低价");
                            }
                            return;
                        }
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        reportNoAd("Bidding failure :竞价价格小于最低价");
                    });
                } else {
                    Logger2.i("tanx loadTanxAdLoader 请求:成功 ");
                    bindTanxScreenAd(context, tanxScreenAd);
                }
            }

            // Load errors go to the caller with the failing item. Unlike the reportNoAd path, the
            // item is passed as well.
            public void onError(TanxError tanxError) {
                cancelCountDown();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onNoAD: " + tanxError.getMessage());
                if (finished.get()) {
                    return;
                }
                recordReport(dspInfo, "iTanxTableScreenExpressAd onNoAD" + tanxError.getMessage());
                Logger2.i("iTanxTableScreenExpressAd onNoAD" + tanxError.getMessage());
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, null, "Gdt ScreenVideo onNoAD: " + tanxError.getMessage(), finished.get(), sequence++);
                }
            }

            // The timeout callback does nothing here, so no report or callback is made from it.
            public void onTimeOut() {

            }
        }, 3000L);
    }

    /**
     * Attaches the interaction listener and at once treats the ad as loaded: source success, a
     * "success" record, adReady set, then a success callback. A null ad becomes a no-ad report
     * instead.
     */
    public final void bindTanxScreenAd(final Context context, ITanxTableScreenExpressAd tanxScreenAd) {
        if (tanxScreenAd == null) {
            AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "dspInfo null");
            reportNoAd("dspInfo null");
            return;
        }
        tanxScreenAd.setOnTableScreenAdListener(new ITanxTableScreenExpressAd.OnTableScreenAdListener() {
            public void onAdShow(ITanxAd iTanxAd) {
                Logger2.i("iTanxTableScreenExpressAd onADExposure");
                AdReporter2.getInstance().reportAdExpose(dspInfo);
                if (adViewListener != null) {
                    reportShowEvent(context, dspInfo, adViewListener);
                }
            }

            public void onAdClose() {
                Logger2.i("iTanxTableScreenExpressAd onADClosed");
                AdReporter2.getInstance().reportClose(dspInfo);
                if (adViewListener != null) {
                    adViewListener.onAdDismissed("");
                }
            }

            public void onAdClicked(TanxAdView tanxAdView, ITanxAd iTanxAd) {
                Logger2.i("iTanxTableScreenExpressAd onADClicked");
                AdReporter2.getInstance().reportAdClick(dspInfo);
                if (adViewListener != null) {
                    adViewListener.onAdClick();
                }
            }

            // Errors raised after binding are sent to the caller as load failures, even if the
            // load was already reported as a success.
            public void onError(TanxError tanxError) {
                cancelCountDown();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onNoAD: " + tanxError.getMessage());
                if (finished.get()) {
                    return;
                }
                recordReport(dspInfo, "iTanxTableScreenExpressAd onNoAD" + tanxError.getMessage());
                Logger2.i("iTanxTableScreenExpressAd onNoAD" + tanxError.getMessage());
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, null, "Gdt ScreenVideo onNoAD: " + tanxError.getMessage(),
                            finished.get(), sequence++);
                }
            }

            // A shake is reported exactly like a click.
            public void onAdShake() {
                Logger2.i("iTanxTableScreenExpressAd onAdShake");
                AdReporter2.getInstance().reportAdClick(dspInfo);
                if (adViewListener != null) {
                    adViewListener.onAdClick();
                }
            }
        });
        // Unlike the other loaders, these success steps do not check finished, apart from the
        // check inside recordReport.
        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
        recordReport(dspInfo, "success");
        adReady = true;
        if (callback != null) {
            callback.onInterstitialShow(dspInfo, currentAd, "success", finished.get(), sequence++);
        }
    }


    /**
     * Logs and returns adReady; it does not ask the SDK object whether it is still valid.
     */
    public boolean isAdReady() {
        Logger2.i("isInterstialAdOk: " + adReady);
        return adReady;
    }

    /**
     * Shows the loaded ad in the given Activity. Branches are tried in a fixed order and only the
     * first non-null holder is shown. A null or finishing Activity returns silently and leaves
     * adReady untouched. Otherwise adReady is cleared first, and a missing ad or any Throwable
     * becomes onAdFailed with a fixed message.
     */
    public void show(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Cleared before showing, so a second call to isAdReady returns false even if the show
        // below fails.
        adReady = false;
        try {
            // The cloud view wins over every other holder that may also be set.
            if (cloudAdView != null) {
                cloudAdView.showInterstialAd();
            } else if (gdtInterstitialAd != null && gdtInterstitialAd.isValid()) {
                if (dspInfo.getSortKey() == 0) {
                    gdtInterstitialAd.show(activity);
                } else if (dspInfo.getSortKey() == 1) {
                    gdtInterstitialAd.showFullScreenAD(activity);
                }
            } else if (ttNewFullScreenAd != null) {
                // The new-template TT ad is tried before the older one.
                ttNewFullScreenAd.showFullScreenVideoAd(activity);
            } else if (ttFullScreenAd != null) {
                ttFullScreenAd.showFullScreenVideoAd(activity);
            } else if (ksInterstitialAd != null) {
                // Kuaishou plays with sound, and uses landscape only when the Activity explicitly
                // requested SCREEN_ORIENTATION_LANDSCAPE. Sensor or reverse landscape requests are
                // played as portrait.
                KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                        .videoSoundEnable(true)
                        .showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                        .build();
                ksInterstitialAd.showInterstitialAd(activity, playConfig);
            } else if (ksFullScreenVideoAd != null) {
                KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                        .videoSoundEnable(true)
                        .showLandscape(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                        .build();
                ksFullScreenVideoAd.showFullScreenVideoAd(activity, playConfig);
            } else if (expressInterstitialAd != null) {
                // Baidu's express interstitial is tried before its full-screen video.
                expressInterstitialAd.show(activity);
            } else if (baiduFullScreenVideoAd != null) {
                baiduFullScreenVideoAd.show(activity);
            } else if (tanxScreenAd != null) {
                tanxScreenAd.showAd(activity);
            } else if (bwtAdInfo != null) {
                // BWT is shown through the ad info kept from onAdReady, not through the loader
                // object.
                bwtAdInfo.showInterstitial(activity);
            } else if (windInterstitialAd != null) {
                // Wind shows with an empty options map and takes no Activity.
                HashMap options = new HashMap<>();
                windInterstitialAd.show(options);
            } else if (anythinkInterstitial != null) {
                // The show call runs only if the Taku SDK still reports a ready ad; otherwise
                // nothing happens and no failure event is sent.
                ATInterstitial.entryAdScenario("your iv placementID", "your scenarioID");
                if (anythinkInterstitial.isAdReady()) {
                    anythinkInterstitial.show(activity, "your scenarioID");
                }
            } else if (zjInterstitialAd != null) {
                // ZJ events are wired at show time. On exposure, the impression is reported, any
                // QM object also held gets a win notice, and the ZJ bid is confirmed at price
                // times 90, so a price of 12.5 sends 1125.
                zjInterstitialAd.setAdInteractionListener(new ZJInterstitialAdInteractionListener() {
                    public void onInterstitialAdShow() {
                        Logger2.i("ZJ InterstialAd onAdPresent 展示");
                        AdReporter2.getInstance().reportAdExpose(dspInfo);
                        if (adViewListener != null) {
                            reportShowEvent(activity, dspInfo, adViewListener);
                        }
                        if (qmAdObject != null) {
                            qmAdObject.winNotice(qmAdObject.getECPM() - 100);
                        }
                        zjInterstitialAd.onBidSuccess(new BidSuccessInfo((int) (dspInfo.getPrice() * 90.0F)));
                    }

                    // A show error goes back through the load callback, not through
                    // adViewListener.
                    public void onInterstitialAdShowError(int errorCode, @NonNull String s) {
                        cancelCountDown();
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onError: " + s);
                        if (finished.get()) {
                            return;
                        }
                        Logger2.i("ZJ InterstialAd onAdFailed 请求失败" + s);
                        recordReport(dspInfo, "ZJ InterstialAd onAdFailed");
                        if (callback != null) {
                            callback.onInterstitialShow(dspInfo, null, "ZJ InterstialAd onError: " + s, finished.get(), sequence++);
                        }
                    }

                    public void onInterstitialAdClick() {
                        Logger2.i("ZJ InterstialAd onAdClick 点击");
                        AdReporter2.getInstance().reportAdClick(dspInfo);
                        if (adViewListener != null) {
                            adViewListener.onAdClick();
                        }
                    }

                    public void onInterstitialAdClose() {
                        Logger2.i("ZJ InterstialAd onAdDismissed 关闭");
                        AdReporter2.getInstance().reportClose(dspInfo);
                        if (adViewListener != null) {
                            adViewListener.onAdDismissed("");
                        }
                    }
                });
                zjInterstitialAd.show(activity);
            } else if (qmAdObject != null) {
                // QM is shown through showQmAd, which installs its own interaction listener.
                showQmAd(activity);
            } else if (iflyInterstitialAd != null) {
                // IFLY is displayed inside a Dialog built around adContainer.
                showInDialog(activity, adContainer);
            } else if (bbtInterstitial != null) {
                bbtInterstitial.show(activity);
            } else if (qyInterstitial != null) {
                qyInterstitial.showAD(activity);
            } else {
                // No holder is set, so nothing was loaded or it was already released.
                if (adViewListener != null) {
                    adViewListener.onAdFailed("展示失败");
                }
            }
        } catch (Throwable throwable) {
            // Any Throwable from an SDK show call is reduced to the same failure message.
            if (adViewListener != null) {
                adViewListener.onAdFailed("展示失败");
            }
        }
    }

    /**
     * Displays the QM interaction ad. On exposure it reports the impression and sends a win notice
     * at the ECPM minus 100, so 1500 becomes 1400. A null qmAdObject returns without any event.
     */
    public final void showQmAd(Activity activity) {
        //展示交互广告
        if (qmAdObject == null) {
            return;
        }
        qmAdObject.showInteractionAd(activity, new AdRequestParam.ADInteractionListener() {

            @Override
            public void onADExposed() {
                Logger2.i("QM InterstialAd onAdPresent 展示");
                AdReporter2.getInstance().reportAdExpose(dspInfo);
                if (adViewListener != null) {
                    reportShowEvent(activity, dspInfo, adViewListener);
                }
                if (qmAdObject != null) {
                    qmAdObject.winNotice(qmAdObject.getECPM() - 100);
                }
            }

            @Override
            public void onAdClick() {
                Logger2.i("QM InterstialAd onAdClick 点击");
                AdReporter2.getInstance().reportAdClick(dspInfo);
                if (adViewListener != null) {
                    adViewListener.onAdClick();
                }
            }

            @Override
            public void onAdClose(Bundle bundle) {
                // The close callback forwards the bundle's adslot_id, or an empty string when the
                // key is absent.
                String adslotId = bundle.getString("adslot_id", "");
                Logger2.i("QM InterstialAd onAdDismissed 关闭");
                AdReporter2.getInstance().reportClose(dspInfo);
                if (adViewListener != null) {
                    adViewListener.onAdDismissed(adslotId);
                }
            }

            // A display failure is reported through callback as a load failure.
            @Override
            public void onAdFailed(String s) {
                cancelCountDown();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onError: " + s);
                if (finished.get()) {
                    return;
                }
                Logger2.i("QM InterstialAd onAdFailed 请求失败" + s);
                recordReport(dspInfo, "QM InterstialAd onAdFailed");
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, null, "QM InterstialAd onError: " + s, finished.get(), sequence++);
                }
            }
        });
    }

    /**
     * Alternative display path with its own order. The cloud view uses its popup method with 109,
     * GDT is shown without the isValid or sortKey checks, and Kuaishou passes a null play config.
     * The TT new-template, Taku, BWT and ZJ holders have no branch here, so a load from those
     * sources ends in onAdFailed. The Activity is not checked for null or finishing.
     */
    public void showByPopup(Activity activity) {
        adReady = false;
        try {
            if (cloudAdView != null) {
                cloudAdView.showInterstialAdByPopup(109);
            } else if (gdtInterstitialAd != null) {
                gdtInterstitialAd.show(activity);
            } else if (ttFullScreenAd != null) {
                ttFullScreenAd.showFullScreenVideoAd(activity);
            } else if (ksInterstitialAd != null) {
                ksInterstitialAd.showInterstitialAd(activity, null);
            } else if (ksFullScreenVideoAd != null) {
                ksFullScreenVideoAd.showFullScreenVideoAd(activity, null);
            } else if (expressInterstitialAd != null) {
                expressInterstitialAd.show(activity);
            } else if (baiduFullScreenVideoAd != null) {
                baiduFullScreenVideoAd.show(activity);
            } else if (tanxScreenAd != null) {
                tanxScreenAd.showAd(activity);
            } else if (iflyInterstitialAd != null) {
                showInDialog(activity, adContainer);
            } else if (qmAdObject != null) {
                showQmAd(activity);
            } else if (windInterstitialAd != null) {
                HashMap options = new HashMap<>();
                windInterstitialAd.show(options);
            } else if (bbtInterstitial != null) {
                bbtInterstitial.show(activity);
            } else if (qyInterstitial != null) {
                qyInterstitial.showAD(activity);
            } else {
                if (adViewListener != null) {
                    adViewListener.onAdFailed("展示失败");
                }
            }
        } catch (Throwable throwable) {
            if (adViewListener != null) {
                adViewListener.onAdFailed("展示失败");
            }
        }
    }

    /**
     * Marks the instance destroyed and releases one holder. The else-if chain stops at the first
     * non-null field, so with several set only the first is released, and some branches only drop
     * the reference. Errors are swallowed. Afterwards both listeners are nulled, so no further
     * events or outcomes are delivered, and any timer is cancelled.
     */
    public void destroy2() {
        destroyed = true;
        try {
            if (cloudAdView != null) {
                cloudAdView.onDestroyAd();
            } else if (ttFullScreenAd != null) {
                // The older TT ad is released through its mediation manager; the new-template ad
                // further down only has its reference dropped.
                ttFullScreenAd.getMediationManager().destroy();
            } else if (gdtInterstitialAd != null) {
                gdtInterstitialAd.close();
                gdtInterstitialAd.destroy();
            } else if (ttNewFullScreenAd != null) {
                ttNewFullScreenAd = null;
            } else if (ksInterstitialAd != null) {
                ksInterstitialAd = null;
            } else if (expressInterstitialAd != null) {
                expressInterstitialAd = null;
            } else if (tanxScreenAd != null) {
                tanxScreenAd = null;
            } else if (iflyInterstitialAd != null) {
                // The IFLY branch also empties adContainer and drops the reference to it.
                iflyInterstitialAd.destroy();
                adContainer.removeAllViews();
                adContainer = null;
            } else if (windInterstitialAd != null) {
                windInterstitialAd.destroy();
            } else if (qmAdObject != null) {
                // QM is closed through AiClkAdManager before it is destroyed, and the field is
                // cleared, so showQmAd would then return early.
                AiClkAdManager.getInstance().closeInteractionAd(qmAdObject);
                qmAdObject.destroy();
                qmAdObject = null;
            } else if (bbtInterstitial != null) {
                bbtInterstitial.destroy();
            }
        } catch (Throwable ex) {
        }

        // Nulling these after the release means events the SDK fires while being destroyed can
        // still reach the old listeners.
        adViewListener = null;
        callback = null;
        cancelCountDown();
    }

    public AdPlan.AdItem getDspInfo() {
        return dspInfo;
    }

    /**
     * Loads through a Taku ATInterstitial that is created once per instance and reused by later
     * calls. Its ECPM is used directly as the price without dividing by 100, so the thresholds are
     * compared with it unchanged: an ECPM of 12.0 against weight 10 passes.
     */
    public final void loadTakuInterstitial(Context context) {
        Logger2.i("taku Interstitial 开始请求");
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        if (context instanceof Activity == false) {
            cancelCountDown();
            AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "taku Interstitiall 需要传入activity类型context");
            if (finished.get()) {
                return;
            }
            Logger2.i("taku Interstitial 需要传入activity类型context");
            recordReport(dspInfo, "taku Interstitial 需要传入activity类型context");
            if (callback != null) {
                callback.onInterstitialShow(dspInfo, null, "taku Interstitial 需要传入activity类型context ", finished.get(), sequence++);
            }
            return;
        }
        if (anythinkInterstitial == null) {
            anythinkInterstitial = new ATInterstitial(context, dspInfo.getPlacementId());
        }
        anythinkInterstitial.load();
        anythinkInterstitial.setAdListener(new ATInterstitialListener() {
            public void onInterstitialAdLoaded() {
                cancelCountDown();
                // Reports a source success but answers the caller as a failure with a null item
                // when a field has been cleared.
                if (dspInfo == null || anythinkInterstitial == null) {
                    AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                    if (finished.get()) {
                        return;
                    }
                    recordReport(dspInfo, "taku dspInfo null");
                    if (callback != null) {
                        callback.onInterstitialShow(null, null, "taku dspInfo null", finished.get(), sequence++);
                    }
                    return;
                }
                // The top ad info's ECPM becomes the price only when it is positive; a value of 0
                // still enters the bidding test below as 0.
                double ecpm = anythinkInterstitial.checkAdStatus().getATTopAdInfo().getEcpm();
                if (ecpm > 0) {
                    dspInfo.setPrice((float) ecpm);
                }
                //竞价结果回传
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                    float price = (float) ecpm;
                    // Inclusive test on the raw ECPM: with weight 10 and retry count 5, 10.0
                    // passes and 4.0 fails with the floor-price message.
                    if (!(price >= dspInfo.getWeight()) || !(price >= dspInfo.getRetryCount())) {
                        String message = "Bidding failure";
                        if (price < dspInfo.getRetryCount()) {
                            message = "Bidding failure :竞价价格小于最低价";
                        }
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        if (finished.get()) {
                            return;
                        }
                        recordReport(dspInfo, message);
                        Logger2.i("taku qyInterstitial onNoAD" + message);
                        if (callback != null) {
                            callback.onInterstitialShow(dspInfo, null, "taku ScreenVideo onNoAD: " + message,
                                    finished.get(), sequence++);
                        }
                        return;
                    }
                    dspInfo.setFromCache(true);
                }
                Logger2.i("taku qyInterstitial onADReceive 请求成功" + dspInfo.getPrice());
                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                recordReport(dspInfo, "success");
                adReady = true;
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, currentAd, "success", finished.get(), sequence++);
                }
            }

            public void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {

            }

            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                Logger2.i("taku Interstitial onADClicked");
                AdReporter2.getInstance().reportAdClick(dspInfo);
                if (adViewListener != null) {
                    adViewListener.onAdClick();
                }
            }

            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                Logger2.i("taku Interstitial onADExposure");
                AdReporter2.getInstance().reportAdExpose(dspInfo);
                if (adViewListener != null) {
                    reportShowEvent(context, dspInfo, adViewListener);
                }
            }

            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                AdReporter2.getInstance().reportClose(dspInfo);
                if (adViewListener != null) {
                    adViewListener.onAdDismissed("");
                }
            }

            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            // A video error is treated as a load failure and reported through callback.
            public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {
                cancelCountDown();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onNoAD: " + adError.getCode() + adError.getDesc());
                if (finished.get()) {
                    return;
                }
                recordReport(dspInfo, "taku Interstitial onNoAD" + adError.getDesc());
                Logger2.i("taku Interstitial onNoAD 请求失败" + adError.getDesc());
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, null, "taku Interstitial onNoAD: " + adError.getCode() + adError.getDesc(), finished.get(), sequence++);
                }
            }
        });

    }

    /**
     * Loads a BWT interstitial for an Activity. On ready, the ad info object is kept in bwtAdInfo
     * for show, and the loader's bid price in cents sets the price in yuan. A lost bid sends a
     * loss notice at the weight in cents, so weight 10 sends 1000; exposure sends a win notice at
     * the price in cents.
     */
    public final void loadBwtInterstitial(Context context) {
        {
            Logger2.i("BWT Interstitial 开始请求");
            AdReporter2.getInstance().reportSourceRequest(dspInfo);
            if (context instanceof Activity == false) {
                cancelCountDown();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "BWT Interstitiall 需要传入activity类型context");
                if (finished.get()) {
                    return;
                }
                Logger2.i("BWT Interstitial 需要传入activity类型context");
                recordReport(dspInfo, "BWT Interstitial 需要传入activity类型context");
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, null, "BWT Interstitial 需要传入activity类型context ", finished.get(), sequence++);
                }
                return;
            }
            bwtInterstitialAd = new com.bwt.top.ad.impl.InterstitialAd((Activity) context);
            bwtInterstitialAd.setAdId(dspInfo.getPlacementId());
            bwtInterstitialAd.setAdListener(new InterstitialAdListener() {

                // Only onAdReady completes the load; receipt alone does nothing.
                @Override
                public void onAdReceive(InterstitialAdInfo interstitialAd) {

                }

                @Override
                public void onAdReady(InterstitialAdInfo interstitialAd) {
                    cancelCountDown();
                    if (dspInfo == null || interstitialAd == null) {
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        if (finished.get()) {
                            return;
                        }
                        recordReport(dspInfo, "BWT dspInfo null");
                        if (callback != null) {
                            callback.onInterstitialShow(null, null, "BWT dspInfo null", finished.get(), sequence++);
                        }
                        return;
                    }
                    // Kept before the bidding check, so bwtAdInfo stays set even when the bid is
                    // lost.
                    bwtAdInfo = interstitialAd;
                    int ecpm = bwtInterstitialAd.getBidPrice();
                    if (ecpm > 0) {
                        dspInfo.setPrice(ecpm / 100.0F);
                    }
                    //竞价结果回传
                    if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                        float price = ecpm / 100.0F;
                        // Inclusive test: with weight 10 and retry count 5, a bid price of 1000
                        // gives 10.0 and passes, while 450 gives 4.5 and fails with the
                        // floor-price message.
                        if (!(price >= dspInfo.getWeight()) || !(price >= dspInfo.getRetryCount())) {
                            String message = "Bidding failure";
                            if (price < dspInfo.getRetryCount()) {
                                message = "Bidding failure :竞价价格小于最低价";
                            }
                            AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                            if (finished.get()) {
                                return;
                            }
                            // The loss notice comes after the finished check, so it is sent only
                            // while the caller has not finished.
                            bwtInterstitialAd.sendLossNotice((int) (dspInfo.getWeight() * 100.0F));
                            recordReport(dspInfo, message);
                            Logger2.i("BWT qyInterstitial onNoAD" + message);
                            if (callback != null) {
                                callback.onInterstitialShow(dspInfo, null, "BWT ScreenVideo onNoAD: " + message,
                                        finished.get(), sequence++);
                            }
                            return;
                        }
                        dspInfo.setFromCache(true);
                    }
                    Logger2.i("BWT qyInterstitial onADReceive 请求成功" + dspInfo.getPrice());
                    AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                    recordReport(dspInfo, "success");
                    adReady = true;
                    if (callback != null) {
                        callback.onInterstitialShow(dspInfo, currentAd, "success", finished.get(), sequence++);
                    }
                }

                public void onAdFailed(com.bwt.top.exception.AdError error) {
                    cancelCountDown();
                    String message = error.getMessage();
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onNoAD: " + error.getCause() + message);
                    if (finished.get()) {
                        return;
                    }
                    recordReport(dspInfo, "BWT Interstitial onNoAD" + error.getCause() + message);
                    Logger2.i("BWT Interstitial onNoAD 请求失败" + error.getCause() + message);
                    if (callback != null) {
                        callback.onInterstitialShow(dspInfo, null, "BWT Interstitial onNoAD: " + error.getCause() + message, finished.get(), sequence++);
                    }
                }

                @Override
                public void onAdExpose(InterstitialAdInfo interstitialAd) {
                    Logger2.i("BWT Interstitial onADExposure");
                    AdReporter2.getInstance().reportAdExpose(dspInfo);
                    if (adViewListener != null) {
                        reportShowEvent(context, dspInfo, adViewListener);
                    }
                    // The win notice is the price in cents truncated to int, so a price of 12.345
                    // sends 1234.
                    bwtInterstitialAd.sendWinNotice((int) (dspInfo.getPrice() * 100.0F));
                }

                @Override
                public void onAdClick(InterstitialAdInfo interstitialAd) {
                    Logger2.i("BWT Interstitial onADClicked");
                    AdReporter2.getInstance().reportAdClick(dspInfo);
                    if (adViewListener != null) {
                        adViewListener.onAdClick();
                    }
                }

                // This overload does nothing; the one-argument overload above reports clicks.
                public void onAdClick(InterstitialAdInfo interstitialAd, String message) {

                }

                @Override
                public void onAdClose(InterstitialAdInfo interstitialAd) {
                    AdReporter2.getInstance().reportClose(dspInfo);
                    if (adViewListener != null) {
                        adViewListener.onAdDismissed("");
                    }
                }
            });
            bwtInterstitialAd.loadAd();
        }
    }

    /**
     * Loads the MX source through QYInterstitial. The listener passed to its constructor covers
     * both load and display, and loadAD starts the request only after the object has been assigned
     * to qyInterstitial.
     */
    public final void loadMxInterstitial(Context context) {
        Logger2.i("MX Interstitial 开始请求");
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        if (context instanceof Activity == false) {
            cancelCountDown();
            AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "MX Interstitiall 需要传入activity类型context");
            if (finished.get()) {
                return;
            }
            Logger2.i("MX Interstitial 需要传入activity类型context");
            recordReport(dspInfo, "MX Interstitial 需要传入activity类型context");
            if (callback != null) {
                callback.onInterstitialShow(dspInfo, null, "MX Interstitial 需要传入activity类型context ", finished.get(), sequence++);
            }
            return;
        }

        qyInterstitial = new QYInterstitial((Activity) context, dspInfo.getPlacementId(), new QYInterstitialEventListener() {
            public void onReceive() {
                cancelCountDown();
                // Reports a source success but answers as a failure with a null item if
                // qyInterstitial or dspInfo is null when the ad arrives.
                if (dspInfo == null || qyInterstitial == null) {
                    AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                    if (finished.get()) {
                        return;
                    }
                    recordReport(dspInfo, "dspInfo null");
                    if (callback != null) {
                        callback.onInterstitialShow(null, null, "dspInfo null", finished.get(), sequence++);
                    }
                    return;
                }

                // ECPM in cents becomes the price in yuan only when positive; 1250 becomes 12.5.
                if (qyInterstitial.getECPM() > 0) {
                    dspInfo.setPrice(qyInterstitial.getECPM() / 100.0F);
                }
                //竞价结果回传
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                    // Inclusive test on ECPM divided by 100: with weight 10 and retry count 5,
                    // 1000 passes and 400 fails with the floor-price message.
                    if (!(qyInterstitial.getECPM() / 100.0F >= dspInfo.getWeight())
                            || !(qyInterstitial.getECPM() / 100.0F >= dspInfo.getRetryCount())) {
                        String message = "Bidding failure";
                        if (qyInterstitial.getECPM() / 100.0F < dspInfo.getRetryCount()) {
                            message = "Bidding failure :竞价价格小于最低价";
                        }
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        if (finished.get()) {
                            return;
                        }
                        recordReport(dspInfo, message);
                        Logger2.i("MX qyInterstitial onNoAD" + message);
                        if (callback != null) {
                            callback.onInterstitialShow(dspInfo, null, "MX ScreenVideo onNoAD: " + message,
                                    finished.get(), sequence++);
                        }
                        return;
                    }
                    dspInfo.setFromCache(true);
                }
                // The media listener is installed only after bidding passes, and it ignores every
                // video event.
                qyInterstitial.setMediaListener(new QYInterstitialMediaListener() {
                    public void onVideoReady(long duration) {

                    }

                    public void onVideoStart() {

                    }

                    public void onVideoPause() {

                    }

                    public void onVideoComplete() {

                    }

                    public void onVideoError(QYError qyError) {

                    }
                });
                Logger2.i("MX qyInterstitial onADReceive 请求成功" + dspInfo.getPrice());
                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                recordReport(dspInfo, "success");
                adReady = true;
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, currentAd, "success", finished.get(), sequence++);
                }
            }

            public void onError(QYError qyError) {
                cancelCountDown();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onNoAD: " + qyError.getErrorCode() + qyError.getErrorMsg());
                if (finished.get()) {
                    return;
                }
                recordReport(dspInfo, "MX Interstitial onNoAD" + qyError.getErrorMsg());
                Logger2.i("MX Interstitial onNoAD 请求失败" + qyError.getErrorMsg());
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, null, "MX Interstitial onNoAD: " + qyError.getErrorCode() + qyError.getErrorMsg(), finished.get(), sequence++);
                }
            }

            public void onADExposed() {
                Logger2.i("MX Interstitial onADExposure");
                AdReporter2.getInstance().reportAdExpose(dspInfo);
                if (adViewListener != null) {
                    reportShowEvent(context, dspInfo, adViewListener);
                }
            }

            public void onADClicked() {
                Logger2.i("MX Interstitial onADClicked");
                AdReporter2.getInstance().reportAdClick(dspInfo);
                if (adViewListener != null) {
                    adViewListener.onAdClick();
                }
            }

            public void onClosed() {
                AdReporter2.getInstance().reportClose(dspInfo);
                if (adViewListener != null) {
                    adViewListener.onAdDismissed("");
                }
            }
        });
        qyInterstitial.loadAD();
    }

    /**
     * Builds and requests a BBT interstitial of the express size. onAdReady reads the
     * bbtInterstitial field, which is assigned only after build returns, so a ready event fired
     * before that assignment is handled as a null ad. Prices are computed in double and then cast
     * to float.
     */
    public final void loadBbtInterstitial(Context context) {
        Logger2.i("BBS loadBBSAdLoader 开始请求: " + dspInfo.getPlacementId());
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        BbtInterstitial.Builder builder = new BbtInterstitial.Builder(context)
                .setKey(dspInfo.getPlacementId())
                .setWidth(expressWidth)
                .setHeight(expressHeight)
                .setInterstitialListener(new AdViewInterstitialListener() {

                    public void onAdFailed(BbtError bbtError) {
                        cancelCountDown();
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onNoAD: " + bbtError.getMsg());
                        if (finished.get()) {
                            return;
                        }
                        recordReport(dspInfo, "BbtInterstitial onNoAD" + bbtError.getMsg());
                        Logger2.i("BbtInterstitial onNoAD" + bbtError.getMsg());
                        if (callback != null) {
                            callback.onInterstitialShow(dspInfo, null, "BBS ScreenVideo onNoAD: " + bbtError.getMsg(), finished.get(), sequence++);
                        }
                    }

                    public void onAdReady() {
                        Logger2.i("BBS InterstialAd onAdReady 请求成功");

                        cancelCountDown();

                        // A null field here is reported with the QM-prefixed "ad is null" text in
                        // the callback.
                        if (bbtInterstitial == null) {
                            AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onNoAD: ad is null");
                            if (finished.get()) {
                                return;
                            }
                            recordReport(dspInfo, "BbtInterstitial onNoAD ad is null");
                            Logger2.i("BbtInterstitial onNoAD ad is null");
                            if (callback != null) {
                                callback.onInterstitialShow(dspInfo, null, "QM ScreenVideo onNoAD: ad is null",
                                        finished.get(), sequence++);
                            }
                            return;
                        }
                        // ECPM in cents becomes the price in yuan only when positive; 850.0
                        // becomes 8.5.
                        if (bbtInterstitial.getECPM() > 0.0) {
                            dspInfo.setPrice((float) (bbtInterstitial.getECPM() / 100.0));
                        }
                        if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                            // Inclusive test in double precision: with weight 10 and retry count
                            // 5, an ECPM of 1000.0 passes and 499.0 fails with the floor-price
                            // message.
                            if (!(bbtInterstitial.getECPM() / 100.0 >= dspInfo.getWeight())
                                    || !(bbtInterstitial.getECPM() / 100.0 >= dspInfo.getRetryCount())) {
                                String message = "Bidding failure";
                                if ((bbtInterstitial.getECPM() / 100.0) < dspInfo.getRetryCount()) {
                                    message = "Bidding failure :竞价价格小于最低价";
                                }
                                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                                if (finished.get()) {
                                    return;
                                }
                                recordReport(dspInfo, message);
                                Logger2.i("BbtInterstitial onNoAD" + message);
                                if (callback != null) {
                                    callback.onInterstitialShow(dspInfo, null, "BbtInterstitial onNoAD: " + message,
                                            finished.get(), sequence++);
                                }
                                return;
                            } else {
                                dspInfo.setFromCache(true);
                            }
                        }
                        Logger2.i("BbtInterstitial onAdReady 请求成功");
                        recordReport(dspInfo, "success");
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        adReady = true;

                        if (callback != null) {
                            callback.onInterstitialShow(dspInfo, currentAd, "", finished.get(), sequence++);
                        }
                    }

                    public void onAdClosed() {
                        Logger2.i("BbtInterstitial onADClosed");
                        AdReporter2.getInstance().reportClose(dspInfo);
                        if (adViewListener != null) {
                            adViewListener.onAdDismissed("");
                        }
                    }

                    public void onAdClick(String s) {
                        Logger2.i("BbtInterstitial onADClicked");
                        AdReporter2.getInstance().reportAdClick(dspInfo);
                        if (adViewListener != null) {
                            adViewListener.onAdClick();
                        }
                    }

                    public void onAdDisplay() {
                        Logger2.i("BbtInterstitial onADExposure");
                        AdReporter2.getInstance().reportAdExpose(dspInfo);
                        if (adViewListener != null) {
                            reportShowEvent(context, dspInfo, adViewListener);
                        }
                    }
                });
        // build must run before requestInterstitial, because the listener relies on the assigned
        // field.
        bbtInterstitial = builder.build();
        bbtInterstitial.requestInterstitial();
    }


    /**
     * Loads a Sigmob Wind new interstitial. Its ECPM string is parsed as an integer and used as
     * the price without dividing by 100, and show errors are reported through the same failure
     * callback as load errors.
     */
    public final void loadWindInterstitial(Context context) {
        Logger2.i("Wind Interstitial 开始请求");
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        if (context instanceof Activity == false) {
            cancelCountDown();
            AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "Wind Interstitiall 需要传入activity类型context");
            if (finished.get()) {
                return;
            }
            Logger2.i("Wind Interstitial 需要传入activity类型context");
            recordReport(dspInfo, "Wind Interstitial 需要传入activity类型context");
            if (callback != null) {
                callback.onInterstitialShow(dspInfo, null, "Wind Interstitial 需要传入activity类型context ", finished.get(), sequence++);
            }
            return;
        }
        // The request carries the placement id, with an empty string and null as its other two
        // arguments.
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(dspInfo.getPlacementId(), "", null);
        windInterstitialAd = new WindNewInterstitialAd(request);
        windInterstitialAd.setWindNewInterstitialAdListener(new WindNewInterstitialAdListener() {

            public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
                cancelCountDown();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onNoAD: " + windAdError.getErrorCode() + windAdError.getMessage());
                if (finished.get()) {
                    return;
                }
                recordReport(dspInfo, "wind Interstitial onNoAD" + windAdError.getMessage());
                Logger2.i("wind Interstitial onNoAD 请求失败" + windAdError.getMessage());
                //加载失败
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, null, "wind Interstitial onNoAD: " + windAdError.getErrorCode() + windAdError.getMessage(), finished.get(), sequence++);
                }
            }

            // Show errors arrive through this listener and are answered like load errors, through
            // callback.
            public void onInterstitialAdShowError(WindAdError windAdError, String s) {
                cancelCountDown();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onNoAD: " + windAdError.getErrorCode() + windAdError.getMessage());
                if (finished.get()) {
                    return;
                }
                recordReport(dspInfo, "wind Interstitial onNoAD" + windAdError.getMessage());
                Logger2.i("wind Interstitial onNoAD 请求失败" + windAdError.getMessage());
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, null, "wind Interstitial onNoAD: " + windAdError.getErrorCode() + windAdError.getMessage(), finished.get(), sequence++);
                }
            }

            public void onInterstitialAdClicked(String s) {
                Logger2.i("windAd Interstitial onADClicked");
                AdReporter2.getInstance().reportAdClick(dspInfo);
                if (adViewListener != null) {
                    adViewListener.onAdClick();
                }
            }

            public void onInterstitialAdLoadSuccess(String s) {
                cancelCountDown();
                // Reports a source success but answers as a failure with a null item when a field
                // has been cleared.
                if (dspInfo == null || windInterstitialAd == null) {
                    AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                    if (finished.get()) {
                        return;
                    }
                    recordReport(dspInfo, "windAd dspInfo null");
                    if (callback != null) {
                        callback.onInterstitialShow(null, null, "windAd dspInfo null", finished.get(), sequence++);
                    }
                    return;
                }

                // An ECPM string of "1500" gives an eval of 1500 and a price of 1500.0. An empty
                // string keeps eval at 0, so the price is left alone and a bidding slot then fails
                // unless both thresholds are at most 0. A string that is not an integer makes
                // Integer.parseInt throw inside this listener.
                double eval = 0;
                if (!TextUtils.isEmpty(windInterstitialAd.getEcpm())) {
                    eval = Integer.parseInt(windInterstitialAd.getEcpm());
                }
                if (eval > 0) {
                    dspInfo.setPrice((float) eval);
                }
                //竞价结果回传
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                    float price = (float) eval;
                    // Inclusive test on the unscaled value: with weight 10 and retry count 5, an
                    // ECPM of 10 passes and 4 fails with the floor-price message.
                    if (!(price >= dspInfo.getWeight()) || !(price >= dspInfo.getRetryCount())) {
                        String message = "Bidding failure";
                        if (price < dspInfo.getRetryCount()) {
                            message = "Bidding failure :竞价价格小于最低价";
                        }
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        if (finished.get()) {
                            return;
                        }
                        recordReport(dspInfo, message);
                        Logger2.i("windAd qyInterstitial onNoAD" + message);
                        if (callback != null) {
                            callback.onInterstitialShow(dspInfo, null, "windAd ScreenVideo onNoAD: " + message,
                                    finished.get(), sequence++);
                        }
                        return;
                    }
                    dspInfo.setFromCache(true);
                }
                Logger2.i("windAd qyInterstitial onADReceive 请求成功" + dspInfo.getPrice());
                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                recordReport(dspInfo, "success");
                adReady = true;
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, currentAd, "success", finished.get(), sequence++);
                }
            }

            public void onInterstitialAdPreLoadSuccess(String s) {

            }

            public void onInterstitialAdPreLoadFail(String s) {

            }

            public void onInterstitialAdShow(String s) {
                Logger2.i("windAd Interstitial onADExposure");
                AdReporter2.getInstance().reportAdExpose(dspInfo);
                if (adViewListener != null) {
                    reportShowEvent(context, dspInfo, adViewListener);
                }
            }

            public void onInterstitialAdClosed(String s) {
                AdReporter2.getInstance().reportClose(dspInfo);
                if (adViewListener != null) {
                    adViewListener.onAdDismissed("");
                }
            }
        });
        // The field was just assigned, so this guard always holds and loadAd always runs.
        if (windInterstitialAd != null) {
            windInterstitialAd.loadAd();
        }

    }

    /**
     * Requests a QM ad of adType 2 through AiClkAdManager. If createAdRequest returns null,
     * nothing is sent and no callback follows.
     */
    public final void loadQmInterstitial(Context context) {
        Logger2.i("QM loadQMAdLoader 开始请求: " + dspInfo.getPlacementId());
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        AdRequestParam adRequestParam = new AdRequestParam.Builder()
                .adslotID(dspInfo.getPlacementId())
                .adType(2)
                .adLoadListener(new AdRequestParam.ADLoadListener() {
                    @Override
                    public void onADLoaded(IMultiAdObject adObject) {
                        Logger2.i("QM InterstialAd onAdReady 请求成功");

                        cancelCountDown();

                        // A null ad object counts as a source failure with code 40000.
                        if (adObject == null) {
                            AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onNoAD: ad is null");
                            if (finished.get()) {
                                return;
                            }
                            recordReport(dspInfo, "iQMTableScreenExpressAd onNoAD ad is null");
                            Logger2.i("iQMTableScreenExpressAd onNoAD ad is null");
                            if (callback != null) {
                                callback.onInterstitialShow(dspInfo, null, "QM ScreenVideo onNoAD: ad is null",
                                        finished.get(), sequence++);
                            }
                            return;
                        }
                        // Kept before the bidding check, so qmAdObject stays set even when the bid
                        // is lost, and show's QM branch would still find it.
                        qmAdObject = adObject;
                        if (qmAdObject.getECPM() > 0) {
                            dspInfo.setPrice(qmAdObject.getECPM() / 100.0F);
                        }
                        //竞价结果回传
                        if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                            // The weight is compared with ECPM divided by 100.0F and the retry
                            // count with ECPM divided by 100. With weight 10 and retry count 5,
                            // 1000 passes and 400 fails with the floor-price message.
                            if (!(qmAdObject.getECPM() / 100.0F >= dspInfo.getWeight())
                                    || (qmAdObject.getECPM() / 100 < dspInfo.getRetryCount())) {
                                String message = "Bidding failure";
                                if (qmAdObject.getECPM() / 100 < dspInfo.getRetryCount()) {
                                    message = "Bidding failure :竞价价格小于最低价";
                                }
                                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                                if (finished.get()) {
                                    return;
                                }
                                recordReport(dspInfo, message);
                                Logger2.i("mQMInterAd onNoAD" + message);
                                if (callback != null) {
                                    callback.onInterstitialShow(dspInfo, null, "QM ScreenVideo onNoAD: " + message,
                                            finished.get(), sequence++);
                                }
                                return;
                            } else {
                                dspInfo.setFromCache(true);
                            }
                        }
                        Logger2.i("QM InterstialAd onAdReady 请求成功");
                        recordReport(dspInfo, "success");
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        adReady = true;

                        if (callback != null) {
                            callback.onInterstitialShow(dspInfo, currentAd, "", finished.get(), sequence++);
                        }

                        // The creative title, first image URL and description are copied into
                        // dspInfo only after the success callback returns, so the callback itself
                        // still sees the earlier values.
                        dspInfo.setAdId(qmAdObject.getTitle());
                        if (qmAdObject.getImageUrls().size() > 0) {
                            dspInfo.setExtInfo(qmAdObject.getImageUrls().get(0));
                        }
                        dspInfo.setReportUrl(qmAdObject.getDesc());
                    }

                    @Override
                    public void onAdFailed(String s) {
                        cancelCountDown();
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onNoAD: " + s);
                        if (finished.get()) {
                            return;
                        }
                        recordReport(dspInfo, "iQMTableScreenExpressAd onNoAD" + s);
                        Logger2.i("iQMTableScreenExpressAd onNoAD" + s);
                        if (callback != null) {
                            callback.onInterstitialShow(dspInfo, null, "QM ScreenVideo onNoAD: " + s, finished.get(), sequence++);
                        }
                    }
                })
                .build();

        IMultiAdRequest request = AiClkAdManager.getInstance().createAdRequest();
        if (request != null) {
            request.invokeADV(adRequestParam);
        }

    }


    /**
     * 加载快手广告
     */
    public void loadKsFullScreen(final Context context) {
        // Loads a Kuaishou full-screen video. The earlier ad reference is cleared first, and the
        // placement id must parse as a long. reportSourceRequest runs at the end of the method,
        // after the load call has been issued and also on the path where the load manager is
        // missing.
        Logger2.i("KS requestFullScreenAd 开始请求: ");
        ksFullScreenVideoAd = null;
        // A missing load manager fails with code 40010 and is not reported to AdReporter2 as a
        // failure.
        if (KsAdSDK.getLoadManager() == null) {
            cancelCountDown();
            if (finished.get()) {
                return;
            }
            recordReport(dspInfo, "KsAdSDK.getAdManager() == null");
            if (callback != null) {
                callback.onInterstitialShow(dspInfo, null, "40010KsAdSDK.getAdManager() == null", finished.get(), sequence++);
            }
        } else {
            long positionId;
            try {
                // A placement id that is not numeric fails with code 40009 before any request is
                // made, and that path returns before the final request report.
                positionId = Long.parseLong(dspInfo.getPlacementId());
            } catch (Exception e) {
                cancelCountDown();
                if (finished.get()) {
                    return;
                }
                recordReport(dspInfo, " KsAdSDK onError: " + e.toString());
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, null, "40009 KsAdSDK onError: " + e.toString(), finished.get(), sequence++);
                }
                return;
            }
            KsScene.Builder KsSceneBuilder = new KsScene.Builder(positionId);
            KsScene kssceneFireVideo = KsSceneBuilder.build();
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(kssceneFireVideo, new KsLoadManager.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    cancelCountDown();
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onError: " + code + message);
                    if (finished.get()) {
                        return;
                    }
                    Logger2.i("KS requestFullScreenAd onError:请求失败 " + code + "-" + message);
                    recordReport(dspInfo, "KS requestFullScreenAd onError: " + code + "-" + message);
                    if (callback != null) {
                        callback.onInterstitialShow(dspInfo, null, "Ks requestFullScreenAd onError: " + code + message, finished.get(), sequence++);
                    }
                }

                @Override
                public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                    // This callback only logs; the ad is taken from onFullScreenVideoAdLoad.
                    Logger2.i("KS requestFullScreenAd onFullScreenVideoResult: ");
                }

                @Override
                public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                    cancelCountDown();
                    // A null or empty list is a failure with code 40010.
                    if (adList == null || adList.size() == 0) {
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "KS interstialAd list null or empty");
                        if (finished.get()) {
                            return;
                        }
                        recordReport(dspInfo, "KS interstialAd list null or empty");
                        if (callback != null) {
                            callback.onInterstitialShow(dspInfo, null, "40010 KS interstialAd list null or empty", finished.get(), sequence++);
                        }
                        return;
                    }
                    // Only the first ad in the list is used, and it is kept in the field before
                    // any check.
                    ksFullScreenVideoAd = adList.get(0);
                    if (ksFullScreenVideoAd == null) {
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "KS interstialAd return null");
                        if (finished.get()) {
                            return;
                        }
                        recordReport(dspInfo, "KS interstialAd return null");
                        if (callback != null) {
                            callback.onInterstitialShow(dspInfo, null, "40010KS interstialAd return null", finished.get(), sequence++);
                        }
                        return;
                    }
                    // ECPM in cents becomes the price in yuan only when positive; the bidding
                    // branch below sets it again without that condition.
                    if (ksFullScreenVideoAd.getECPM() > 0) {
                        dspInfo.setPrice(ksFullScreenVideoAd.getECPM() / 100.0F);
                    }
                    //竞价结果回传
                    if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                        dspInfo.setPrice(ksFullScreenVideoAd.getECPM() / 100.0F);
                        // Strict test: with weight 10 and retry count 5, an ECPM of 1000 gives
                        // 10.0 and loses. On a win, the bid ECPM is written back to the ad as the
                        // price times 100, so 12.0 becomes 1200.
                        if (!(ksFullScreenVideoAd.getECPM() / 100.0F > dspInfo.getRetryCount())
                                || !(ksFullScreenVideoAd.getECPM() / 100.0F > dspInfo.getWeight())) {
                            String message = "Bidding failure";
                            if (ksFullScreenVideoAd.getECPM() / 100.0F < dspInfo.getRetryCount()) {
                                message = "Bidding failure :竞价价格小于最低价";
                            }
                            AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                            if (finished.get()) {
                                return;
                            }
                            recordReport(dspInfo, message);
                            Logger2.i("KS interstialAd onNoAD" + message);
                            if (callback != null) {
                                callback.onInterstitialShow(dspInfo, null, "KS interstialAd onNoAD: " + message,
                                        finished.get(), sequence++);
                            }
                            return;
                        } else {
                            dspInfo.setFromCache(true);
                            ksFullScreenVideoAd.setBidEcpm((int) (dspInfo.getPrice() * 100.0F));
                        }
                    }
                    Logger2.i("KS requestFullScreenAd 请求成功 " + dspInfo.getPrice());
                    recordReport(dspInfo, "success");
                    AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                    // The interaction listener is installed before adReady and the callback, so a
                    // show started from inside the callback already has it.
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            Logger2.i("KS mKsFullScreenVideoAd onAdClicked");
                            AdReporter2.getInstance().reportAdClick(dspInfo);
                            if (adViewListener != null) {
                                adViewListener.onAdClick();
                            }

                        }

                        @Override
                        public void onPageDismiss() {
                            Logger2.i("KS mKsFullScreenVideoAd onPageDismiss");
                            AdReporter2.getInstance().reportClose(dspInfo);
                            if (adViewListener != null) {
                                adViewListener.onAdDismissed("");
                            }

                        }

                        // A play error goes to adViewListener.onAdFailed, not through callback.
                        @Override
                        public void onVideoPlayError(int what, int extra) {
                            if (adViewListener != null) {
                                adViewListener.onAdFailed("KS mKsFullScreenVideoAd onVideoPlayError: " + what + "---" + extra);
                            }

                        }

                        @Override
                        public void onVideoPlayEnd() {
                        }

                        @Override
                        public void onVideoPlayStart() {
                            // Exposure for this ad is signalled at video start with an inline
                            // AdShowInfo computed the same way as in reportShowEvent, and
                            // AdReporter2.reportAdExpose is not called on this path.
                            AdShowInfo adShowInfo = new AdShowInfo() {

                                @Override
                                public String getAdsourceId() {
                                    return dspInfo.getPlacementId();
                                }

                                @Override
                                public int getEcpm() {
                                    return mulInt(mul(dspInfo.getPrice(), 100.0),
                                            div(ConfigStore.getSettleRate(context), 100.0));
                                }

                                @Override
                                public int getNetworkFirmId() {
                                    return dspInfo.getSource().getCode();
                                }
                            };

                            if (adViewListener != null) {
                                adViewListener.onAdShow(adShowInfo);
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                        }
                    });

                    adReady = true;
                    if (callback != null) {
                        callback.onInterstitialShow(dspInfo, currentAd, "", finished.get(), sequence++);
                    }

                }
            });
        }
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
    }

    /**
     * Appends one AdRecord with the item's plan app id, slot id, source name, fail and show counts
     * and current price. Success is 1 only when the message is exactly "success". Nothing is
     * recorded once finished is set.
     */
    public final void recordReport(AdPlan.AdItem info, String resultMessage) {
        if (finished.get()) {
            return;
        }
        // The price is read at record time, so bidding paths that update the price first record
        // the new value.
        AdRecord adRecord = new AdRecord(info.getPlanAppId(), info.getSlotId()
                , resultMessage, info.getSource().getName(), info.getFailCount(), info.getShowCount(), info.getPrice());
        adRecord.setSuccess(resultMessage.equals("success") ? 1 : 0);
        adRecord.setPlacementId(info.getPlacementId());
        // Created only when the constructor received null; a list supplied by the caller is
        // appended to in place.
        if (reportList == null) {
            reportList = new ArrayList<>();
        }
        reportList.add(adRecord);
    }


    public void setAdViewListener(AdViewListener adViewListener) {
        this.adViewListener = adViewListener;
    }

    /**
     * Sends a GDT win or loss notice based on the current price in cents, cast to int after the
     * multiplication, so a price of 12.5 is sent as 1250. A loss also carries the tag and a fixed
     * winner id string.
     */
    public void sendBidNotification(boolean win, int tag) {
        if (gdtInterstitialAd != null && dspInfo != null) {
            if (!win) {
                gdtInterstitialAd.sendLossNotification((int) (dspInfo.getPrice() * 100), tag, "WinAdnID");
            } else {
                gdtInterstitialAd.sendWinNotification((int) (dspInfo.getPrice() * 100));
            }
        }
    }

    /**
     * 加载百度广告
     *
     * @param context 上下文
     */
    public final void loadBaiduInterstitial(final Context context) {
        Logger2.e("百度插屏广告开始请求");
        // A destroyed instance returns here before any report or callback.
        if (destroyed) {
            return;
        }
        // Refused without an Activity. No AdReporter2 request or failure is sent on this path.
        if (context instanceof Activity == false) {
            Logger2.e("百度插屏广告必须传入Activity上下文");
            cancelCountDown();
            if (finished.get()) {
                return;
            }
            recordReport(dspInfo, "百度插屏广告必须传入Activity上下文");
            if (callback != null) {
                callback.onInterstitialShow(dspInfo, null, "40008 百度插屏广告必须传入Activity上下文", finished.get(), sequence++);
            }
            return;
        }
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        // The dialog frame option follows requestConfig's download-dialog flag.
        expressInterstitialAd = new ExpressInterstitialAd(context, dspInfo.getPlacementId());
        expressInterstitialAd.setDialogFrame(requestConfig.isShowDownloadDialog());
        expressInterstitialAd.setLoadListener(new ExpressInterstitialListener() {

            public void onPreLoad() {

            }

            public void onPreLoadFinish() {

            }

            public void onADLoaded() {
                cancelCountDown();
                // The ECPM level string is divided by 100 to give the price in yuan. A value that
                // cannot be parsed is swallowed and leaves the old price.
                try {
                    if (expressInterstitialAd != null) {
                        dspInfo.setPrice(Float.parseFloat(expressInterstitialAd.getECPMLevel()) / 100.0F);
                    }
                } catch (Throwable throwable) {
                }
                //竞价结果回传
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1
                        && !TextUtils.isEmpty(expressInterstitialAd.getECPMLevel())) {
                    // Bidding runs only when the ECPM level is not empty, and both thresholds must
                    // be beaten strictly. A loss sends biddingFail with the weight, adn 1 and
                    // reason "203". A win sends biddingSuccess with the raw level string. Both
                    // result lambdas ignore their arguments.
                    if (!(Float.parseFloat(expressInterstitialAd.getECPMLevel()) / 100.0F > dspInfo.getWeight())
                            || !(Float.parseFloat(expressInterstitialAd.getECPMLevel()) / 100.0F > dspInfo.getRetryCount())) {
                        LinkedHashMap<String, Object> biddingResult = new LinkedHashMap<>();
                        biddingResult.put("ecpm", dspInfo.getWeight());
                        biddingResult.put("adn", 1);//广告来源
                        biddingResult.put("reason", "203");//竞败原因
                        expressInterstitialAd.biddingFail(biddingResult, (result, msg, params) -> {
                        });
                        String message = "Bidding failure";
                        if (Float.parseFloat(expressInterstitialAd.getECPMLevel()) / 100.0F < dspInfo.getRetryCount()) {
                            message = "Bidding failure :竞价价格小于最低价";
                        }
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        if (finished.get()) {
                            return;
                        }
                        recordReport(dspInfo, message);
                        Logger2.i("mBaiduInterAd onNoAD" + message);
                        if (callback != null) {
                            callback.onInterstitialShow(dspInfo, null, "bd ScreenVideo onNoAD: " + message,
                                    finished.get(), sequence++);
                        }
                        return;
                    }
                    dspInfo.setFromCache(true);
                    LinkedHashMap<String, Object> biddingResult = new LinkedHashMap<>();
                    biddingResult.put("ecpm", expressInterstitialAd.getECPMLevel());
                    expressInterstitialAd.biddingSuccess(biddingResult, (result, msg, params) -> {
                    });
                }
                Logger2.i("BD InterstialAd onAdReady 请求成功" + dspInfo.getPrice());
                recordReport(dspInfo, "success");
                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                adReady = true;
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, currentAd, "", finished.get(), sequence++);
                }
            }

            public void onAdCacheSuccess() {
                Logger2.i("BD InterstialAd onAdCacheSuccess 缓存成功");
            }

            // Clearing currentAd here means any success callback fired afterwards passes null as
            // the ad.
            public void onAdCacheFailed() {
                currentAd = null;

                Logger2.i("BD InterstialAd onAdCacheFailed 缓存失败");
            }

            public void onADExposed() {
                Logger2.i("BD InterstialAd onAdPresent 展示");
                AdReporter2.getInstance().reportAdExpose(dspInfo);
                if (adViewListener != null) {
                    reportShowEvent(context, dspInfo, adViewListener);
                }
            }

            // A failed exposure is only logged; neither listener is told.
            public void onADExposureFailed() {
                Logger2.i("BD InterstialAd onADExposureFailed 展示失败");
            }

            public void onAdClick() {
                Logger2.i("BD InterstialAd onAdClick 点击");
                AdReporter2.getInstance().reportAdClick(dspInfo);
                if (adViewListener != null) {
                    adViewListener.onAdClick();
                }
            }

            public void onAdClose() {
                Logger2.i("BD InterstialAd onAdDismissed 关闭");
                AdReporter2.getInstance().reportClose(dspInfo);
                if (adViewListener != null) {
                    adViewListener.onAdDismissed("");
                }
            }

            // onNoAd and onAdFailed are handled the same way: a 40000 report, a record and a
            // failure callback that includes the error code.
            public void onNoAd(int errorCode, String message) {
                Logger2.i("BD InterstialAd onNoAd 请求失败" + message);
                cancelCountDown();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onError: " + message);
                if (finished.get()) {
                    return;
                }
                recordReport(dspInfo, "BD InterstialAd onNoAd");
                if (callback != null) {
                    //加载失败
                    callback.onInterstitialShow(dspInfo, null, "BD InterstialAd onError: " + errorCode + message, finished.get(), sequence++);
                }
            }

            public void onLpClosed() {

            }

            public void onAdFailed(int errorCode, String message) {
                cancelCountDown();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onError: " + message);
                if (finished.get()) {
                    return;
                }
                Logger2.i("BD InterstialAd onAdFailed 请求失败" + message);
                recordReport(dspInfo, "BD InterstialAd onAdFailed");
                //加载失败
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, null, "BD InterstialAd onError: " + errorCode + message, finished.get(), sequence++);
                }
            }
        });
        expressInterstitialAd.load();
    }

    /**
     * 加载百度广告
     *
     * @param context 上下文
     */

    public final void loadBaiduFullScreen(final Context context) {
        // Loads a Baidu full-screen video ad. It follows the same destroyed, Activity, pricing and
        // strict bidding rules as the express interstitial, and also sets a bid floor on the ad
        // before loading.
        Logger2.e("百度全屏插屏广告开始请求");
        if (destroyed) {
            return;
        }
        if (context instanceof Activity == false) {
            Logger2.e("百度全屏插屏广告必须传入Activity上下文");
            cancelCountDown();
            if (finished.get()) {
                return;
            }
            recordReport(dspInfo, "百度全屏插屏广告必须传入Activity上下文");

            if (callback != null) {
                callback.onInterstitialShow(dspInfo, null, "40008 百度插屏广告必须传入Activity上下文", finished.get(), sequence++);
            }
            return;
        }
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        baiduFullScreenVideoAd = new FullScreenVideoAd(context, dspInfo.getPlacementId(), new FullScreenVideoAd.FullScreenVideoAdListener() {
            public void onAdShow() {
                Logger2.i("BD mFullScreenVideoAd onAdPresent 展示");
                AdReporter2.getInstance().reportAdExpose(dspInfo);
                if (adViewListener != null) {
                    reportShowEvent(context, dspInfo, adViewListener);
                }
            }

            public void onAdClick() {
                Logger2.i("BD mFullScreenVideoAd onAdClick 点击");
                AdReporter2.getInstance().reportAdClick(dspInfo);
                if (adViewListener != null) {
                    adViewListener.onAdClick();
                }
            }

            public void onAdClose(float playScale) {
                Logger2.i("BD mFullScreenVideoAd onAdDismissed 关闭");
                AdReporter2.getInstance().reportClose(dspInfo);
                if (adViewListener != null) {
                    adViewListener.onAdDismissed("");
                }
            }

            public void onAdSkip(float v) {
            }

            public void onVideoDownloadSuccess() {
            }

            // A load failure reported by the SDK reaches the caller with the SDK's message.
            public void onAdFailed(String s) {

                cancelCountDown();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onError: " + s);
                if (finished.get()) {
                    return;
                }
                Logger2.i("BD mFullScreenVideoAd onAdFailed" + "请求失败" + s);
                recordReport(dspInfo, "BD mFullScreenVideoAd onAdFailed");
                //加载失败
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, null, "BD mFullScreenVideoAd onError: " + s, finished.get(), sequence++);
                }
            }

            // A failed video download counts as a load failure. adReady is not checked, so this is
            // reported even after onAdLoaded has already succeeded.
            public void onVideoDownloadFailed() {
                Logger2.i("BD mFullScreenVideoAd onNoAd " + "请求失败");
                cancelCountDown();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onError: " + "DownloadFail");
                if (finished.get()) {
                    return;
                }
                recordReport(dspInfo, "BD mFullScreenVideoAd onNoAd");
                //加载失败
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, null, "BD mFullScreenVideoAd onError: " + "DownloadFailed", finished.get(), sequence++);
                }
            }

            public void playCompletion() {
            }

            // Same pricing as the express interstitial: "1250" becomes 12.5, and a string that
            // cannot be parsed leaves the old price.
            public void onAdLoaded() {
                cancelCountDown();
                try {
                    if (baiduFullScreenVideoAd != null) {
                        dspInfo.setPrice(Float.parseFloat(baiduFullScreenVideoAd.getECPMLevel()) / 100.0F);
                    }
                } catch (Throwable throwable) {
                }
                //竞价结果回传
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1
                        && !TextUtils.isEmpty(baiduFullScreenVideoAd.getECPMLevel())) {
                    // Strict test against the weight and the retry count; a loss is sent with the
                    // weight and reason "203", a win with the raw level string.
                    if (!(Float.parseFloat(baiduFullScreenVideoAd.getECPMLevel()) / 100.0F > dspInfo.getWeight())
                            || !(Float.parseFloat(baiduFullScreenVideoAd.getECPMLevel()) / 100.0F > dspInfo.getRetryCount())) {
                        LinkedHashMap<String, Object> biddingResult = new LinkedHashMap<>();
                        biddingResult.put("ecpm", dspInfo.getWeight());
                        biddingResult.put("adn", 1);//广告来源
                        biddingResult.put("reason", "203");//竞败原因
                        baiduFullScreenVideoAd.biddingFail(biddingResult, (result, msg, params) -> {
                        });
                        String message = "Bidding failure";
                        if (Float.parseFloat(baiduFullScreenVideoAd.getECPMLevel()) / 100.0F < dspInfo.getRetryCount()) {
                            message = "Bidding failure :竞价价格小于最低价";
                        }
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        if (finished.get()) {
                            return;
                        }
                        recordReport(dspInfo, message);
                        Logger2.i("mFullScreenVideoAd onNoAD" + message);
                        if (callback != null) {
                            callback.onInterstitialShow(dspInfo, null, "bd mFullScreenVideoAd onNoAD: " + message,
                                    finished.get(), sequence++);
                        }
                        return;
                    }
                    dspInfo.setFromCache(true);
                    LinkedHashMap<String, Object> biddingResult = new LinkedHashMap<>();
                    biddingResult.put("ecpm", baiduFullScreenVideoAd.getECPMLevel());
                    baiduFullScreenVideoAd.biddingSuccess(biddingResult, (result, msg, params) -> {
                    });
                }
                Logger2.i("BD mFullScreenVideoAd onAdReady请求成功" + dspInfo.getPrice());
                recordReport(dspInfo, "success");
                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                adReady = true;
                if (callback != null) {
                    callback.onInterstitialShow(dspInfo, currentAd, "", finished.get(), sequence++);
                }

            }
        });

        // 设置竞胜阈值，单位为分
        baiduFullScreenVideoAd.setBidFloor(dspInfo.getRetryCount() * 100);
        // The floor set just before loading is the retry count times 100, so 5 becomes 500, in the
        // cents unit the price checks divide out.
        baiduFullScreenVideoAd.load();
    }


    /**
     * 加载快手广告
     *
     * @param context 上下文
     */
    public final void loadKsInterstitial(final Context context) {
        // Loads a Kuaishou interstitial. The request is reported before the manager and placement
        // checks, extData is set as the scene's bid response when present, and results go to
        // KsLoadListener with this instance and the context.
        Logger2.i("KS interstialAd 开始请求: ");
        KsLoadManager kmanager = null;
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        kmanager = KsAdSDK.getLoadManager();
        if (kmanager == null) {
            cancelCountDown();
            if (finished.get()) {
                return;
            }
            recordReport(dspInfo, "KsAdSDK.getAdManager() == null");
            if (callback != null) {
                callback.onInterstitialShow(dspInfo, null, "40010KsAdSDK.getAdManager() == null", finished.get(), sequence++);
            }
            return;
        }

        long positionId;
        try {
            // A placement id that is not numeric fails with code 40009 and no load is issued.
            positionId = Long.parseLong(dspInfo.getPlacementId());
        } catch (Exception e) {
            cancelCountDown();
            if (finished.get()) {
                return;
            }
            recordReport(dspInfo, " KsAdSDK onError: " + e.toString());
            if (callback != null) {
                callback.onInterstitialShow(dspInfo, null, "40009 KsAdSDK onError: " + e.toString(), finished.get(), sequence++);
            }
            return;
        }
        KsScene.Builder KsSceneBuilder = new KsScene.Builder(positionId);
        KsScene kssceneFireVideo = KsSceneBuilder.build();
        if (!TextUtils.isEmpty(dspInfo.getExtData())) {
            kssceneFireVideo.setBidResponse(dspInfo.getExtData());
        }
        kmanager.loadInterstitialAd(kssceneFireVideo, new KsLoadListener(this, context));
    }

    /**
     * Cancels and drops the timer. Once the field is null, further calls do nothing, which is why
     * every outcome path can call it without checking first.
     */
    public void cancelCountDown() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }


    // Accessors used by the per-network listener classes.
    public static InterstitialListener getCallback(InterstialAd ia) {
        return ia.callback;
    }

    public static AdPlan.AdItem getDspInfoOf(InterstialAd ia) {
        return ia.dspInfo;
    }

    public static int nextSequence(InterstialAd ia) {
        return ia.sequence++;
    }

    public static void reportFailureFor(InterstialAd ia, AdPlan.AdItem info, String msg) {
        ia.recordReport(info, msg);
    }

    public static void reportShowFor(InterstialAd ia, Context context, AdPlan.AdItem info, AdViewListener listener) {
        ia.reportShowEvent(context, info, listener);
    }

    public static void setAdReady(InterstialAd ia, boolean ready) {
        ia.adReady = ready;
    }

    public static AdViewListener getAdViewListener(InterstialAd ia) {
        return ia.adViewListener;
    }

    public static InterstialAd getCurrentAd(InterstialAd ia) {
        return ia.currentAd;
    }

    public static Dialog getDialog(InterstialAd ia) {
        return ia.dialog;
    }

    public static int getDownloadStatus(InterstialAd ia) {
        return ia.downloadStatus;
    }

    public static void setDownloadStatus(InterstialAd ia, int status) {
        ia.downloadStatus = status;
    }

    public static IFLYInterstitialAd getIflyInterstitialAd(InterstialAd ia) {
        return ia.iflyInterstitialAd;
    }

    public static void setIflyInterstitialAd(InterstialAd ia, IFLYInterstitialAd ad) {
        ia.iflyInterstitialAd = ad;
    }

    public static KsInterstitialAd getKsInterstitialAd(InterstialAd ia) {
        return ia.ksInterstitialAd;
    }

    public static void setKsInterstitialAd(InterstialAd ia, KsInterstitialAd ad) {
        ia.ksInterstitialAd = ad;
    }

    public static TTFullScreenVideoAd getTtNewFullScreenAd(InterstialAd ia) {
        return ia.ttNewFullScreenAd;
    }

    public static void setTtNewFullScreenAd(InterstialAd ia, TTFullScreenVideoAd ad) {
        ia.ttNewFullScreenAd = ad;
    }

    public static RelativeLayout getAdContainer(InterstialAd ia) {
        return ia.adContainer;
    }

    public static void setAdContainer(InterstialAd ia, RelativeLayout container) {
        ia.adContainer = container;
    }

    public static AdRequestConfig getRequestConfig(InterstialAd ia) {
        return ia.requestConfig;
    }
}
