/*
 * Requests native and feed ads for one AdPlan.AdItem from many ad SDKs and turns each result into
 * NativeAdsResponse objects, which go to the subclass through deliverResponses; failures go
 * through onFailed2. requestAd is the entry point: it checks the placement ID, posts the
 * subclass's startLoad and starts a CountDownTimer whose expiry sets loadFinished and fails the
 * request. Each loader reports the request to AdReporter2, sizes it, and in its callbacks cancels
 * the timer, converts the SDK price, checks it against getWeight() and getRetryCount(), fills the
 * AdRecord through reportResult, then delivers or fails. The instance fields responses,
 * timeoutTimer and loadFinished are shared by whichever loader runs.
 */
package com.open.ad.polyunion.view;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.core.Logger2;

import com.alimm.tanx.core.ad.ad.feed.ITanxFeedAd;
import com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.listener.ITanxAdLoader;
import com.alimm.tanx.core.ad.loader.ITanxRequestLoader;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;
import com.alimm.tanx.ui.TanxSdk;
import com.anythink.nativead.api.ATNative;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bbt.zmsdk.api.AdParams;
import com.bbt.zmsdk.api.mixNative.NativeLoadListener;
import com.bbt.zmsdk.bbtsdk.api.BbtSDK;
import com.bbt.zmsdk.config.exception.BbtError;
import com.bwt.top.ad.bean.NativeAdInfo;
import com.bwt.top.ad.bean.UnifiedAdInfo;
import com.bwt.top.ad.impl.NativeAd;
import com.bwt.top.ad.impl.UnifiedAD;
import com.bwt.top.ad.listener.NativeAdListener;
import com.bwt.top.ad.listener.UnifiedADListener;
import com.bwt.top.ad.utils.AdUtil;
import com.bwt.top.exception.AdError;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jd.ad.sdk.dl.addata.JADMaterialData;
import com.jd.ad.sdk.dl.model.JADSlot;
import com.jd.ad.sdk.feed.JADFeed;
import com.jd.ad.sdk.feed.JADFeedListener;
import com.jd.ad.sdk.nativead.JADNative;
import com.jd.ad.sdk.nativead.JADNativeLoadListener;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.open.ad.cloooud.api.CNativeVideoAd;
import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.AdReporter2;
import com.open.ad.polyunion.DeviceInfo2;
import com.open.ad.polyunion.DownloadConfirm;
import com.open.ad.polyunion.ThreadUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.constants.AdPatternType;
import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.AdRequestParam;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qumeng.advlib.core.IMultiAdRequest;
import com.qy.sdk.ads.QYError;
import com.qy.sdk.ads.nativ.QYNativeExpress;
import com.qy.sdk.ads.nativ.QYNativeExpressData;
import com.qy.sdk.ads.nativ.QYNativeExpressLoadListener;
import com.qy.sdk.ads.nativ.QYNativeLoadListener;
import com.qy.sdk.ads.nativ.QYNativeRender;
import com.qy.sdk.ads.nativ.QYNativeRenderData;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAd;
import com.zj.zjsdk.api.v2.express.ZJNativeExpressAdLoadListener;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAd;
import com.zj.zjsdk.api.v2.nativead.ZJNativeAdLoadListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.core.AdRecord;
import ad.core.ThreadPools;

/**
 * Subclasses supply the three abstract hooks: startLoad picks and runs a loader, deliverResponses
 * receives the built responses, and onFailed2 receives every failure, including the timeout. The
 * loaders are public and take their own dspInfo, so they can also be called without requestAd. In
 * that case no timer is running, and loadFinished stays false for the whole request. No method in
 * this class ever resets loadFinished to false. A second requestAd on the same instance therefore
 * starts with the flag the first request left behind, and it overwrites the first request's
 * timeoutTimer.
 */
public abstract class NativeObject {

    /**
     * Set by loadAtNative. The ATNative stays reachable here after makeAdRequest returns, and so
     * does the LoadListener that holds a reference back to this object.
     */
    public ATNative atNative;

    /**
     * 优量汇模板渲染对象
     */
    public NativeExpressAD expressAd;

    /**
     * Rebuilt as a new list by each loader that reaches its success path. The loaders for
     * self-render and feed ads that wire their own click, close and expose callbacks read index 0
     * of this list, and do nothing while it is null or empty. The GDT express path and
     * loadQyExpressAd build a local list instead and leave this field as it was.
     */
    public List<NativeAdsResponse> responses;

    /**
     * Non-null only between startTimeout and the next cancelTimeout. The load callbacks and
     * onFinish both clear it.
     */
    public CountDownTimer timeoutTimer;

    /**
     * The initializers on these fields only apply until the constructor finishes. The constructor
     * overwrites every one of them from requestConfig, so changing a default here has no effect.
     */
    public AdRequestConfig.VideoAutoPlayPolicy videoAutoPlayPolicy = AdRequestConfig.VideoAutoPlayPolicy.ALWAYS;
    public boolean enableDetailPage = true;
    public int heightDp = 0;
    public int widthDp = 0;
    /**
     * Used as the ad count only when a loader is called with useCache set to false. Each SDK then
     * clamps it: loadKs* caps it at 5, and the TT and GDT loaders cap it at 10. For example, 12
     * becomes 5 for loadKsFeedAd and 10 for loadTtFeedAd.
     */
    public int requestAdCount = 1;
    public boolean videoSoundEnabled = false;
    public boolean downloadConfirmEnabled = true;
    /**
     * Only consulted on the useCache path. When it is false, the count taken from
     * dspInfo.getStatus() is forced down to 1.
     */
    public boolean multiAdAllowed;
    public AdRequestConfig requestConfig;
    /**
     * Stored here, but every loader declares its own dspInfo parameter with the same name. Inside
     * the loaders and their listeners, that parameter is the one used, not this field.
     */
    public AdPlan.AdItem dspInfo;

    /**
     * requestConfig is dereferenced right away, so a null config throws here. Later, the listeners
     * also read requestConfig itself for flags such as isNeedDownloadConfirmListener and
     * isSupportVideo.
     */
    public NativeObject(AdRequestConfig requestConfig, AdPlan.AdItem dspInfo,
                        boolean multiAdAllowed) {
        this.multiAdAllowed = multiAdAllowed;
        this.requestConfig = requestConfig;
        this.dspInfo = dspInfo;
        this.heightDp = requestConfig.getHeightDp();
        this.widthDp = requestConfig.getWidthDp();
        this.videoAutoPlayPolicy = requestConfig.getVideoAutoPlayPolicy();
        this.requestAdCount = requestConfig.getRequestAdCount();
        this.videoSoundEnabled = requestConfig.isVideoSoundEnabled();
        this.downloadConfirmEnabled = requestConfig.isDownloadConfirmEnabled();
        this.enableDetailPage = requestConfig.isEnableDetailPage();
    }

    /**
     * Safe to call any number of times. The null check and the reset to null make a second call a
     * no-op. Every load callback calls it first, so a result that arrives before expiry stops
     * onFinish from firing a timeout failure on top of the real outcome.
     */
    public void cancelTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    /**
     * 快手自渲染
     *
     * @param context  上下文
     * @param dspInfo  广告Plan信息
     * @param adRecord 广告Record
     */
    public void loadKsNativeAd(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord,
                               boolean useCache, int amount) {
        // requestAd already refuses a null context, so this return only matters when the loader is
        // called directly. It ends the request silently: there is no source report, no
        // reportResult and no onFailed2.
        if (context == null) {
            return;
        }
        // Counted before the SDK is touched, so every later reportSourceReqSucc or
        // reportSourceReqFail for this dspInfo pairs with this request report.
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        final KsLoadManager loadManager = KsAdSDK.getLoadManager();
        int adNumber = 1;
        // Example: useCache with getStatus() of 8 gives min(8, 5) = 5, or 1 if multiAdAllowed is
        // false. Without cache, requestAdCount of 3 gives 3.
        if (useCache) {
            adNumber = Math.min(dspInfo.getStatus(), 5);
            if (!multiAdAllowed) { //被禁止多条请求, adNumber设置成1
                adNumber = 1;
            }
        } else {
            adNumber = Math.min(requestAdCount, 5);
        }
        if (loadManager != null) {
            // The placement ID must be a decimal number that fits a long. Long.parseLong throws
            // NumberFormatException for anything else, and that exception propagates out of this
            // method before any listener is registered.
            final KsScene scene = new KsScene.Builder(Long.parseLong(dspInfo.getPlacementId())).adNum(adNumber).build();
            // When the plan carries extData, it is passed to the scene as the bid response. An
            // empty or null value means a normal request with no token.
            if (!TextUtils.isEmpty(dspInfo.getExtData())) {
                scene.setBidResponse(dspInfo.getExtData());
            }
            loadManager.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {

                // The source failure goes to AdReporter2 even when the timer has already expired.
                // Only the AdRecord update and onFailed2 are suppressed then, so the subclass
                // never sees two failures for one request.
                @Override
                public void onError(int i, String s) {
                    cancelTimeout();
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onError: " +
                            i + s);
                    if (loadFinished.get()) {
                        return;
                    }
                    Logger2.i("KS NativeExpressAd onError 请求失败" + s);
                    reportResult(adRecord, dspInfo, "onError: " + i + s);
                    onFailed2(adRecord, "onError: " + i + s);
                }

                @Override
                public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                    cancelTimeout();
                    // A null list, an empty list and a null first element are all treated as no
                    // fill. Later entries are not checked here.
                    if (list == null || list.size() == 0 || list.get(0) == null) {
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                "onNativeAdLoad adList null");
                        if (loadFinished.get()) {
                            return;
                        }
                        reportResult(adRecord, dspInfo, "onNativeAdLoad adList null");
                        onFailed2(adRecord, "onNativeAdLoad adList null");
                        return;
                    }
                    KsNativeAd ksNativeAd = list.get(0);
                    if (ksNativeAd != null) {
                        // Only the first ad is inspected. Position 3 is set only when the item has
                        // a plan, getPriority() is 1 and the plan's getAdType() is above 1.
                        if (dspInfo.getPlan() != null &&
                                dspInfo.getPriority() == 1 && dspInfo.getPlan().getAdType() > 1) {
                            dspInfo.setPosition(3);
                        }
                    }
                    // The SDK's ECPM is divided by 100 to get dspInfo's price. For example, 1250
                    // becomes 12.5. A zero or negative ECPM leaves any earlier price in place.
                    if (null != ksNativeAd && ksNativeAd.getECPM() > 0) {
                        dspInfo.setPrice(ksNativeAd.getECPM() / 100f);
                    }
                    // This price check runs only when getLayoutType() is 2 and getPriority() is 1.
                    // Being below either getWeight() or getRetryCount() fails the request.
                    // Example: ECPM 1250 gives 12.5; with getWeight() 10 and getRetryCount() 15 it
                    // fails with the longer message, because 12.5 < 15.
                    if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1 && null != ksNativeAd) {
                        float ecpm = ksNativeAd.getECPM() / 100f;
                        dspInfo.setPrice(ksNativeAd.getECPM() / 100f);
                        if (ecpm < dspInfo.getWeight() || ecpm < dspInfo.getRetryCount()) {
                            String failureReason = "Bidding failure";
                            if (ecpm < dspInfo.getRetryCount()) {
                                failureReason = "Bidding failure :竞价价格小于最低价";
                            }
                            Logger2.i("KS NativeAd onADLoaded" + failureReason);
                            // The SDK did return an ad, so the source is counted as a success even
                            // though the price check rejects it and the request as a whole fails.
                            AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                            String msg = failureReason;
                            reportResult(adRecord, dspInfo, msg);
                            onFailed2(adRecord, msg);
                            return;
                        }
                        ksNativeAd.setBidEcpm(ksNativeAd.getECPM() / 100);
                        // setFromCache(true) is applied only after the price passes. The same call
                        // follows a passed price check in every loader.
                        dspInfo.setFromCache(true);
                    }

                    if (list.isEmpty()) {
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                "onNativeAdLoad adList null");
                        String msg = "onNativeAdLoad adList null";
                        reportResult(adRecord, dspInfo, msg);
                        onFailed2(adRecord, "onNativeAdLoad adList null");
                        return;
                    }
                    AdReporter2.getInstance().reportSourceReqSucc(dspInfo);

                    // A fresh list replaces whatever the previous load left in responses. Any ad
                    // for which NativeAdsResponse.newInstance returns null is skipped, so the list
                    // may end up shorter than what the SDK returned.
                    responses = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        // A play config is built for each ad: sound follows videoSoundEnabled, and
                        // dataFlowAutoStart(false) is passed to the builder.
                        KsAdVideoPlayConfig config = new KsAdVideoPlayConfig.Builder()
                                .videoSoundEnable(videoSoundEnabled)
                                .dataFlowAutoStart(false)
                                .build();
                        NativeAdsResponse response = NativeAdsResponse.newInstance(context,
                                list.get(i), config, dspInfo);
                        if (response == null) {
                            continue;
                        }
                        responses.add(response);
                    }

                    Logger2.i("KS NativeAd onADLoaded 请求成功 ecpm:" + dspInfo.getPrice());
                    reportResult(adRecord, dspInfo, "success");
                    // getStatus() is passed as the biddingCount argument. amount is the value the
                    // caller gave requestAd and is passed through unchanged.
                    deliverResponses(context, adRecord, responses, dspInfo.getStatus(), dspInfo,
                            amount);
                }

            });
        } else {
            // A null load manager is reported at once through reportResult and onFailed2. No SDK
            // callback will ever arrive for this request.
            String msg = "getLoadManager fail";
            reportResult(adRecord, dspInfo, msg);
            onFailed2(adRecord, msg);
        }
    }

    /**
     * 快手Draw信息流
     *
     * @param context  上下文
     * @param dspInfo  广告Plan信息
     * @param adRecord 广告Record
     */
    public void loadKsDrawAd(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord,
                             boolean useCache, int amount) {
        // Same request sizing and bid-response handling as loadKsNativeAd, but it calls
        // loadDrawAd. The ads are wrapped with NativeAdsResponse.newInstance without a play
        // config.
        if (context == null) {
            return;
        }
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        final KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager != null) {
            int adNumber;
            // The cap is also 5 here. For example, getStatus() of 2 with multi-ad allowed requests
            // 2 ads.
            if (useCache) {
                adNumber = Math.min(dspInfo.getStatus(), 5);
                if (!multiAdAllowed) {
                    adNumber = 1;
                }
            } else {
                adNumber = Math.min(requestAdCount, 5);
            }
            final KsScene scene = new KsScene.Builder(Long.parseLong(dspInfo.getPlacementId())).adNum(adNumber).build();
            if (!TextUtils.isEmpty(dspInfo.getExtData())) {
                scene.setBidResponse(dspInfo.getExtData());
            }
            loadManager.loadDrawAd(scene, new KsLoadManager.DrawAdListener() {
                @Override
                public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                    cancelTimeout();
                    // The failure texts in this listener say onFeedAdLoad, so logs and reports for
                    // draw requests share wording with the feed loader.
                    if (list == null || list.size() == 0 || list.get(0) == null) {
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                "onFeedAdLoad adList null");
                        if (loadFinished.get()) {
                            return;
                        }
                        reportResult(adRecord, dspInfo, "onFeedAdLoad adList null");
                        onFailed2(adRecord, "onFeedAdLoad adList null");
                        return;
                    }
                    KsDrawAd drawAd = list.get(0);
                    if (drawAd != null && dspInfo.getPlan() != null &&
                            dspInfo.getPriority() == 1 && dspInfo.getPlan().getAdType() > 1) {
                        dspInfo.setPosition(3);
                    }
                    // The price comes from the first ad only, even when several draw ads are
                    // returned.
                    if (drawAd != null && drawAd.getECPM() > 0) {
                        dspInfo.setPrice(drawAd.getECPM() / 100f);
                    }
                    // Example: ECPM 900 gives 9.0. With getWeight() 8 and getRetryCount() 5 it
                    // passes both thresholds. fromCache is set and the draw ads are wrapped.
                    if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1 && drawAd != null) {
                        dspInfo.setPrice(drawAd.getECPM() / 100f);
                        if (drawAd.getECPM() / 100f < dspInfo.getWeight() || drawAd.getECPM() / 100f < dspInfo.getRetryCount()) {
                            String failureReason = "Bidding failure";
                            if (drawAd.getECPM() / 100 < dspInfo.getRetryCount()) {
                                failureReason = "Bidding failure :竞价价格小于最低价";
                            }
                            Logger2.i("KS NativeExpressAd onADLoaded: " + failureReason);
                            AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                            reportResult(adRecord, dspInfo, failureReason);
                            onFailed2(adRecord, failureReason);
                            return;
                        }
                        drawAd.setBidEcpm(drawAd.getECPM() / 100);
                        dspInfo.setFromCache(true);
                    }
                    Logger2.i("KS NativeExpressAd onADLoaded 请求成功" + dspInfo.getPrice());
                    responses = new ArrayList<>();
                    // Every returned draw ad is passed to newInstance. Only a null result from
                    // newInstance removes an ad from the list.
                    for (KsDrawAd ad : list) {
                        NativeAdsResponse response = NativeAdsResponse.newInstance(context, ad, dspInfo);
                        if (response == null) {
                            continue;
                        }
                        responses.add(response);
                    }
                    // In this loader the success report comes after the list is built, whereas
                    // loadKsNativeAd reports before building.
                    AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                    reportResult(adRecord, dspInfo, "success");
                    deliverResponses(context, adRecord, responses, dspInfo.getStatus(), dspInfo,
                            amount);
                }

                @Override
                public void onError(int i, String s) {
                    cancelTimeout();
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onError: " +
                            i + s);
                    if (loadFinished.get()) {
                        return;
                    }
                    Logger2.i("KS NativeExpressAd onError 请求失败");
                    reportResult(adRecord, dspInfo, "onError: " + i + s);
                    onFailed2(adRecord, "onError: " + i + s);
                }
            });
        } else {
            String msg = "getLoadManager fail";
            reportResult(adRecord, dspInfo, msg);
            onFailed2(adRecord, msg);
        }
    }

    /**
     * 快手信息流
     *
     * @param context  上下文
     * @param dspInfo  广告Plan信息
     * @param adRecord 广告Record
     */
    public void loadKsFeedAd(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord,
                             boolean useCache, int amount) {
        // Requests template feed ads through loadConfigFeedAd. Sizing, the price check and the
        // failure paths are the same as in the other loadKs* methods.
        if (context == null) {
            return;
        }
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        final KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager != null) {
            int adNumber;
            if (useCache) {
                adNumber = Math.min(dspInfo.getStatus(), 5);
                if (!multiAdAllowed) {
                    adNumber = 1;
                }
            } else {
                adNumber = Math.min(requestAdCount, 5);
            }
            final KsScene scene = new KsScene.Builder(Long.parseLong(dspInfo.getPlacementId())).adNum(adNumber).build();
            if (!TextUtils.isEmpty(dspInfo.getExtData())) {
                scene.setBidResponse(dspInfo.getExtData());
            }
            loadManager.loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                @Override
                public void onError(int i, String s) {
                    cancelTimeout();
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onError: " +
                            i + s);
                    if (loadFinished.get()) {
                        return;
                    }
                    Logger2.i("KS NativeExpressAd onError 请求失败");
                    reportResult(adRecord, dspInfo, "onError: " + i + s);
                    onFailed2(adRecord, "onError: " + i + s);
                }

                @Override
                public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                    cancelTimeout();
                    // An empty or null-headed list ends here, unless the timer already failed the
                    // request.
                    if (list == null || list.size() == 0 || list.get(0) == null) {
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                "onFeedAdLoad adList null");
                        if (loadFinished.get()) {
                            return;
                        }
                        reportResult(adRecord, dspInfo, "onFeedAdLoad adList null");
                        onFailed2(adRecord, "onFeedAdLoad adList null");
                        return;
                    }
                    KsFeedAd feedAd = list.get(0);
                    if (feedAd != null && dspInfo.getPlan() != null &&
                            dspInfo.getPriority() == 1 && dspInfo.getPlan().getAdType() > 1) {
                        dspInfo.setPosition(3);
                    }
                    if (feedAd != null && feedAd.getECPM() > 0) {
                        dspInfo.setPrice(feedAd.getECPM() / 100f);
                    }
                    // Example: ECPM 2000 gives 20.0. If getWeight() is 25, the check fails with
                    // the short "Bidding failure" message, as long as 20.0 is not below
                    // getRetryCount().
                    if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1 && feedAd != null) {
                        dspInfo.setPrice(feedAd.getECPM() / 100f);
                        if (feedAd.getECPM() / 100f < dspInfo.getWeight() || feedAd.getECPM() / 100f < dspInfo.getRetryCount()) {
                            String failureReason = "Bidding failure";
                            if (feedAd.getECPM() / 100 < dspInfo.getRetryCount()) {
                                failureReason = "Bidding failure :竞价价格小于最低价";
                            }
                            Logger2.i("KS NativeExpressAd onADLoaded: " + failureReason);
                            AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                            reportResult(adRecord, dspInfo, failureReason);
                            onFailed2(adRecord, failureReason);
                            return;
                        }
                        feedAd.setBidEcpm(feedAd.getECPM() / 100);
                        dspInfo.setFromCache(true);
                    }
                    Logger2.i("KS NativeExpressAd onADLoaded 请求成功" + dspInfo.getPrice());
                    responses = new ArrayList<>();
                    for (KsFeedAd ad : list) {
                        // Sound is set on each feed ad before it is wrapped, so the wrapped
                        // response already carries the configured setting.
                        ad.setVideoSoundEnable(videoSoundEnabled);
                        NativeAdsResponse response = NativeAdsResponse.newInstance(context, ad, dspInfo);
                        if (response == null) {
                            continue;
                        }
                        responses.add(response);
                    }
                    AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                    Logger2.i("KS NativeExpressAd onADLoaded 请求成功111");
                    reportResult(adRecord, dspInfo, "success");
                    deliverResponses(context, adRecord, responses, dspInfo.getStatus(), dspInfo,
                            amount);
                }
            });
        } else {
            String msg = "getLoadManager fail";
            reportResult(adRecord, dspInfo, msg);
            onFailed2(adRecord, msg);
        }
    }

    /**
     * Attaches a listener only to ads whose image mode is one of the two video modes. Other ads,
     * and a null ad, are left untouched. The listener only logs load and error events; the
     * play-state callbacks do nothing.
     */
    public final void bindVideoListener(final Context context, TTFeedAd ad) {
        if (context == null) {
            return;
        }
        if (ad != null && (ad.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO
                || ad.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL)) {

            ad.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                @Override
                public void onVideoLoad(TTFeedAd ad) {
                    //视频加载成功
                    Logger2.i("TTSDK TTSelfRenderAdVideoListener onVideoLoad");
                }

                @Override
                public void onVideoError(int errorCode, int extraCode) {
                    Logger2.i("TTSDK TTSelfRenderAdVideoListener onVideoError");
                }

                @Override
                public void onVideoAdStartPlay(TTFeedAd ad) {
                    //视频开始播放
                }

                @Override
                public void onVideoAdPaused(TTFeedAd ad) {
                    //视频播放暂停
                }

                @Override
                public void onVideoAdContinuePlay(TTFeedAd ad) {
                    //视频继续播放
                }

                @Override
                public void onProgressUpdate(long current, long duration) {
                    //视频播放进度回调
                }

                @Override
                public void onVideoAdComplete(TTFeedAd ad) {
                    //视频播放完成
                }
            });
        }
    }

    /**
     * 穿山甲自渲染
     *
     * @param context  上下文
     * @param dspInfo  广告Plan信息
     * @param adRecord 广告Record
     */
    public void loadTtFeedAd(Context context, AdPlan.AdItem dspInfo, AdRecord
            adRecord, boolean useCache, int amount) {
        // Requests TT self-render feed ads. The count is capped at 10, and the accepted image size
        // is converted to pixels from widthDp and heightDp.
        if (context == null) {
            return;
        }
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        int adNumber = 1;
        if (useCache) {
            adNumber = Math.min(dspInfo.getStatus(), 10);
            if (!multiAdAllowed) {
                adNumber = 1;
            }
        } else {
            adNumber = Math.min(requestAdCount, 10);
        }
        // The accepted image size is given in pixels, so the dp values are scaled by density.
        // Example: widthDp 360 at density 3.0 gives 1080 px. A heightDp of 0 stays 0.
        DisplayMetrics metrics = DeviceInfo2.getDisplayMetrics(context);

        // The slot asks for deep-link support and vertical orientation, and sends an empty user ID
        // and an empty media extra.
        mTTAdNative.loadFeedAd(new AdSlot.Builder()
                .setCodeId(dspInfo.getPlacementId())
                .setImageAcceptedSize((int) (widthDp * metrics.density), (int) (heightDp * metrics.density))
                .setSupportDeepLink(true)
                .setAdCount(adNumber)
                .setUserID("")
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediaExtra("")
                .build(), new TTAdNative.FeedAdListener() {
            // The failure is logged and reported to AdReporter2 first. The AdRecord and the
            // subclass are notified only while the request is still pending.
            @Override
            public void onError(int code, String message) {
                cancelTimeout();
                Logger2.i("ttAdNative onError:请求失败 code--" + code + "--message--" + message);
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onError: " +
                        code + message);
                if (loadFinished.get()) {
                    return;
                }
                reportResult(adRecord, dspInfo, "onError: " + code + message);
                onFailed2(adRecord, "onError: " + code + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Any exception thrown inside this callback, for example from parsing the ECPM
                // string, ends in onFailed2 with the fixed "ads null" text. It does not go through
                // reportResult or AdReporter2.
                try {
                    cancelTimeout();
                    if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                "onFeedAdLoad: ads null");
                        if (loadFinished.get()) {
                            return;
                        }
                        String msg = "onFeedAdLoad: ads null";
                        reportResult(adRecord, dspInfo, msg);
                        onFailed2(adRecord, "onFeedAdLoad: ads null");
                        return;
                    }
                    TTFeedAd ad = ads.get(0);
                    if (ad != null) {
                        // When the first ad's plan qualifies for position 3, its price is also
                        // taken from the best ECPM string of its mediation manager, divided by
                        // 100.
                        if (dspInfo.getPlan() != null &&
                                dspInfo.getPriority() == 1 && dspInfo.getPlan().getAdType() > 1) {
                            dspInfo.setPosition(3);
                            if (!TextUtils.isEmpty(ad.getMediationManager().getBestEcpm().getEcpm())) {
                                dspInfo.setPrice(Float.parseFloat(ad.getMediationManager().getBestEcpm().getEcpm()) / 100f);
                            }
                        }
                    }
                    // When the best ECPM string is empty, bidECPM is 0, which falls below any
                    // positive threshold. Example: "850" gives a price of 8.5; with
                    // getRetryCount() 9 the request fails with the below-minimum message.
                    if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1 && ad != null) {
                        float bidECPM;
                        if (!TextUtils.isEmpty(ad.getMediationManager().getBestEcpm().getEcpm())) {
                            bidECPM = Float.parseFloat(ad.getMediationManager().getBestEcpm().getEcpm());
                            dspInfo.setPrice(bidECPM / 100f);
                        } else {
                            bidECPM = 0f;
                        }
                        if (bidECPM / 100f < dspInfo.getWeight() || bidECPM / 100f < dspInfo.getRetryCount()) {
                            String failureReason = "Bidding failure";
                            if (bidECPM / 100f < dspInfo.getRetryCount()) {
                                failureReason = "Bidding failure :竞价价格小于最低价";
                            }
                            Logger2.i("GDT NativeSelfRenderAD onADLoaded" + failureReason);
                            AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                            String msg = failureReason;
                            reportResult(adRecord, dspInfo, msg);
                            onFailed2(adRecord, failureReason);
                            return;
                        }
                        dspInfo.setFromCache(true);
                    }

                    if (ads.isEmpty()) {
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                "onADLoaded: list null");
                        String msg = "onFeedAdLoad: ads null";
                        reportResult(adRecord, dspInfo, msg);
                        onFailed2(adRecord, "onFeedAdLoad: ads null");
                        return;
                    }
                    responses = new ArrayList<>();
                    // Null entries are skipped before any listener is bound. Each non-null ad gets
                    // bindVideoListener before it is wrapped.
                    for (int i = 0; i < ads.size(); i++) {
                        final TTFeedAd ad2 = ads.get(i);
                        if (ad2 == null) {
                            continue;
                        }

                        bindVideoListener(context, ad2);

                        NativeAdsResponse response = NativeAdsResponse.newInstance(context,
                                ad2, dspInfo);
                        if (response == null) {
                            continue;
                        }
                        // 下载类广告需要传入Activity
                        if (ad2.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                            // setActivityForDownloadApp is called only when the context is an
                            // Activity. For any other context, a download-type ad is still added
                            // to the responses.
                            if (context instanceof Activity) {
                                ad2.setActivityForDownloadApp((Activity) context);
                            }
                        }
                        responses.add(response);
                    }

                    AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                    Logger2.i("ttAdNative onFeedAdLoad: 请求成功" + dspInfo.getPrice());
                    reportResult(adRecord, dspInfo, "success");
                    deliverResponses(context, adRecord, responses, dspInfo.getStatus(), dspInfo,
                            amount);
                } catch (Throwable e) {
                    onFailed2(adRecord, "onFeedAdLoad: ads null");
                }
            }
        });
    }


    /**
     * 穿山甲Draw信息流
     *
     * @param context  上下文
     * @param dspInfo  广告Plan信息
     * @param adRecord 广告Record
     */
    public void loadTtDrawFeedAd(Context context, AdPlan.AdItem dspInfo,
                                 AdRecord adRecord, boolean useCache, int amount) {
        // Requests TT draw feed ads. The express view size goes in as raw widthDp and heightDp,
        // and the accepted image size is a fixed 640 by 320.
        if (context == null) {
            return;
        }
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        int adNumber = 1;
        Logger2.i("TT NativeExpressAd setExpressViewAcceptedSize width: " +
                widthDp + "--height: " + heightDp);
        if (useCache) {
            adNumber = Math.min(dspInfo.getStatus(), 10);
            if (!multiAdAllowed) {
                adNumber = 1;
            }
        } else {
            adNumber = Math.min(requestAdCount, 10);
        }

        // Autoplay is on unless the policy is NEVER, so WIFI is sent the same as ALWAYS.
        mTTAdNative.loadDrawFeedAd(new AdSlot.Builder()
                .setCodeId(dspInfo.getPlacementId())
                .setSupportDeepLink(true)
                .setIsAutoPlay(videoAutoPlayPolicy != AdRequestConfig.VideoAutoPlayPolicy.NEVER)
                .setAdCount(adNumber)
                .setExpressViewAcceptedSize(widthDp, heightDp)
                .setImageAcceptedSize(640, 320)
                .build(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                cancelTimeout();
                Logger2.i("TT NativeExpressAd onError: 请求失败" + code + message);
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                        "onError: " + code + message);
                if (loadFinished.get()) {
                    return;
                }
                reportResult(adRecord, dspInfo, "onError: " + code + message);
                onFailed2(adRecord, "onError: " + code + message);
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                try {
                    cancelTimeout();
                    if (ads == null || ads.size() == 0 || ads.get(0) == null) {
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                "onNativeExpressAdLoad: ads null");
                        if (loadFinished.get()) {
                            return;
                        }
                        String msg = "onNativeExpressAdLoad: ads null";
                        reportResult(adRecord, dspInfo, msg);
                        onFailed2(adRecord, "onNativeExpressAdLoad: ads null");
                        return;
                    }

                    // The price is read only when a mediation manager exists and its best ECPM
                    // string is non-empty. Otherwise the earlier price is kept until the price
                    // check below.
                    if (ads.get(0) != null) {
                        TTDrawFeedAd dAd = ads.get(0);
                        if (dAd != null) {
                            if (dspInfo.getPlan() != null &&
                                    dspInfo.getPriority() == 1 && dspInfo.getPlan().getAdType() > 1) {
                                dspInfo.setPosition(3);
                            }
                        }
                        if (dAd != null && dAd.getMediationManager() != null && !TextUtils.isEmpty(dAd.getMediationManager().getBestEcpm().getEcpm())) {
                            dspInfo.setPrice(Float.parseFloat(dAd.getMediationManager().getBestEcpm().getEcpm()) / 100f);
                        }
                    }
                    // The source success is reported before the price check, so a draw ad rejected
                    // on price still counts as a source success.
                    AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                    // Inside this block the price is always overwritten, with 0 when the ECPM
                    // string is empty. That 0 then fails the check against any positive
                    // getWeight() or getRetryCount().
                    if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1 && ads.get(0) != null) {
                        float bidECPM;
                        if (!TextUtils.isEmpty(ads.get(0).getMediationManager().getBestEcpm().getEcpm())) {
                            bidECPM = Float.parseFloat(ads.get(0).getMediationManager().getBestEcpm().getEcpm());

                        } else {
                            bidECPM = 0f;
                        }
                        dspInfo.setPrice(bidECPM / 100f);
                        if (bidECPM / 100f < dspInfo.getWeight() || bidECPM / 100f < dspInfo.getRetryCount()) {
                            String failureReason = "Bidding failure";
                            if (bidECPM / 100f < dspInfo.getRetryCount()) {
                                failureReason = "Bidding failure :竞价价格小于最低价";
                            }
                            Logger2.i("GDT onADLoaded: " + failureReason);
                            String msg = failureReason;
                            reportResult(adRecord, dspInfo, msg);
                            onFailed2(adRecord, failureReason);
                            return;
                        } else {
                            dspInfo.setFromCache(true);
                        }
                    }
                    Logger2.i("TT NativeExpressAd onNativeExpressAdLoad 请求成功" + dspInfo.getPrice());
                    responses = new ArrayList<>();
                    for (int i = 0; i < ads.size(); i++) {
                        final TTDrawFeedAd ad = ads.get(i);
                        if (ad == null) {
                            continue;
                        }
                        // setCanInterruptVideoPlay(true) is applied only to video image modes,
                        // before the ad is wrapped.
                        if (ad.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO ||
                                ad.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL) {
                            ad.setCanInterruptVideoPlay(true);
                        }
                        NativeAdsResponse response = NativeAdsResponse.newInstance(context,
                                ad, dspInfo);
                        if (response == null) {
                            continue;
                        }
                        responses.add(response);
                    }

                    reportResult(adRecord, dspInfo, "success");
                    deliverResponses(context, adRecord, responses, dspInfo.getStatus(),
                            dspInfo, amount);
                } catch (Throwable e) {
                    // Exceptions raised while parsing or wrapping are passed to onFailed2 with the
                    // exception's own message.
                    onFailed2(adRecord, e.getMessage());
                }
            }


        });
    }

    /**
     * 穿山甲模板渲染
     *
     * @param context  上下文
     * @param dspInfo  广告Plan信息
     * @param adRecord 广告Record
     */
    public void loadTtExpressAd(Context context, AdPlan.AdItem dspInfo,
                                AdRecord adRecord, boolean useCache, int amount) {
        // Requests TT template ads through loadNativeExpressAd. The slot and the price handling
        // are the same as in loadTtDrawFeedAd.
        if (context == null) {
            return;
        }
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        int adNumber = 1;
        Logger2.i("TT NativeExpressAd setExpressViewAcceptedSize width: " +
                widthDp + "--height: " + heightDp);
        if (useCache) {
            adNumber = Math.min(dspInfo.getStatus(), 10);
            if (!multiAdAllowed) {
                adNumber = 1;
            }
        } else {
            adNumber = Math.min(requestAdCount, 10);
        }
        // The same slot settings as the draw loader apply, so for example WIFI autoplay still
        // sends autoplay as enabled.
        mTTAdNative.loadNativeExpressAd(new AdSlot.Builder()
                        .setCodeId(dspInfo.getPlacementId())
                        .setSupportDeepLink(true)
                        .setIsAutoPlay(videoAutoPlayPolicy != AdRequestConfig.VideoAutoPlayPolicy
                                .NEVER)
                        .setAdCount(adNumber)
                        .setExpressViewAcceptedSize(widthDp, heightDp)
                        .setImageAcceptedSize(640, 320)
                        .build(),
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        cancelTimeout();
                        Logger2.i("TT NativeExpressAd onError:请求失败 " + code + message);
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                "onError: " + code + message);
                        if (loadFinished.get()) {
                            return;
                        }
                        reportResult(adRecord, dspInfo, "onError: " + code + message);
                        onFailed2(adRecord, "onError: " + code + message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        try {
                            cancelTimeout();
                            if (ads == null || ads.size() == 0 || ads.get(0) == null) {
                                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                        "onNativeExpressAdLoad: ads null");
                                if (loadFinished.get()) {
                                    return;
                                }
                                String msg = "onNativeExpressAdLoad: ads null";
                                reportResult(adRecord, dspInfo, msg);
                                onFailed2(adRecord, "onNativeExpressAdLoad: ads null");
                                return;
                            }
                            // The first ad was already checked for null above. The price is copied
                            // only when a mediation manager and a non-empty best ECPM string are
                            // present.
                            if (ads.get(0) != null) {
                                TTNativeExpressAd firstAd = ads.get(0);
                                if (firstAd != null) {
                                    if (dspInfo.getPlan() != null &&
                                            dspInfo.getPriority() == 1 && dspInfo.getPlan().getAdType() > 1) {
                                        dspInfo.setPosition(3);
                                    }
                                }
                                if (firstAd != null && firstAd.getMediationManager() != null && !TextUtils.isEmpty(firstAd.getMediationManager().getBestEcpm().getEcpm())) {
                                    dspInfo.setPrice(Float.parseFloat(firstAd.getMediationManager().getBestEcpm().getEcpm()) / 100f);
                                }
                            }
                            AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                            if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1 && ads.get(0) != null) {
                                float bidECPM;
                                if (!TextUtils.isEmpty(ads.get(0).getMediationManager().getBestEcpm().getEcpm())) {
                                    bidECPM = Float.parseFloat(ads.get(0).getMediationManager().getBestEcpm().getEcpm());

                                } else {
                                    bidECPM = 0f;
                                }
                                dspInfo.setPrice(bidECPM / 100f);
                                // Example: a best ECPM of "1500" gives 15.0. With getWeight() 15
                                // it is not below 15, so it passes on that threshold, and fails
                                // only if getRetryCount() is above 15.
                                if (bidECPM / 100f < dspInfo.getWeight() || bidECPM / 100f < dspInfo.getRetryCount()) {
                                    String failureReason = "Bidding failure";
                                    if (bidECPM / 100f < dspInfo.getRetryCount()) {
                                        failureReason = "Bidding failure :竞价价格小于最低价";
                                    }
                                    Logger2.i("TT onADLoaded: " + failureReason);
                                    String msg = failureReason;
                                    reportResult(adRecord, dspInfo, msg);
                                    onFailed2(adRecord, failureReason);
                                    return;
                                } else {
                                    dspInfo.setFromCache(true);
                                }
                            }

                            Logger2.i("TT NativeExpressAd onNativeExpressAdLoad 请求成功" + dspInfo.getPrice());
                            responses = new ArrayList<>();
                            // Every non-null template ad becomes a response. Video ads are marked
                            // interruptible before they are wrapped.
                            for (int i = 0; i < ads.size(); i++) {
                                final TTNativeExpressAd ad = ads.get(i);
                                if (ad == null) {
                                    continue;
                                }
                                if (ad.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO ||
                                        ad.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO_VERTICAL) {
                                    ad.setCanInterruptVideoPlay(true);
                                }
                                NativeAdsResponse response = NativeAdsResponse.newInstance(context,
                                        ad, dspInfo);
                                if (response == null) {
                                    continue;
                                }
                                responses.add(response);
                            }

                            reportResult(adRecord, dspInfo, "success");
                            deliverResponses(context, adRecord, responses, dspInfo.getStatus(),
                                    dspInfo, amount);
                        } catch (Throwable e) {
                            onFailed2(adRecord, e.getMessage());
                        }
                    }


                });
    }

    /**
     * 步长自渲染
     *
     * @param context  上下文
     * @param dspInfo  广告Plan信息
     * @param adRecord 广告Record
     */
    public void loadBwtSelfRenderAd(Context context, AdPlan.AdItem dspInfo, AdRecord
            adRecord, int amount) {
        // The source request is counted before the context check, so a non-Activity context
        // produces one request report followed by one failure report.
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        // The ad is built with UnifiedAD, which takes an Activity. Any other context fails
        // immediately, and the timer is cancelled first, so no timeout failure follows.
        if (!(context instanceof Activity)) {
            cancelTimeout();
            AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                    "BWT loadBWTSelfRenderAd 需要传入activity类型context");
            if (loadFinished.get()) {
                return;
            }
            Logger2.i("BWT loadBWTSelfRenderAd 需要传入activity类型context");
            reportResult(adRecord, dspInfo, "BWT loadBWTSelfRenderAd 需要传入activity类型context");
            onFailed2(adRecord, "BWT loadBWTSelfRenderAd 需要传入activity类型context");
            return;
        }
        final UnifiedAD unifiedAD = new UnifiedAD((Activity) context);
        unifiedAD.setAdId(dspInfo.getPlacementId());
        // Click, close and expose events from the SDK are routed to the listener of
        // responses.get(0), so they only have an effect after onADLoaded has filled responses.
        unifiedAD.setAdListener(new UnifiedADListener() {
            // An overload with an extra String argument that does nothing. Only the
            // single-argument onAdClick forwards the click.
            public void onAdClick(UnifiedAdInfo ad, String s) {
            }

            // The event is forwarded only when responses holds at least one entry. The close
            // reaches the first response's listener with an empty string.
            @Override
            public void onAdClose(UnifiedAdInfo ad) {
                //关闭广告回调，当用户点×的时候会执行此方法
                if (responses != null && responses.size() > 0) {
                    AdReporter2.getInstance().reportAdClick(dspInfo);
                    responses.get(0).getNativeActionListener().onAdClose("");
                }
            }

            @Override
            public void onAdClick(UnifiedAdInfo ad) {
                //点击事件回调
                if (responses != null && responses.size() > 0) {
                    AdReporter2.getInstance().reportAdClick(dspInfo);
                    responses.get(0).getNativeActionListener().onAdClick();
                }
            }

            // The price is read from unifiedAD.getBidPrice(), not from the ad object. The object
            // delivered by the SDK only supplies the creative fields copied further down.
            public void onADLoaded(UnifiedAdInfo ad) {
                cancelTimeout();
                if (ad == null) {
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                            "BWT onFeedAdLoad adList null");
                    if (loadFinished.get()) {
                        return;
                    }
                    reportResult(adRecord, dspInfo, "BWT onFeedAdLoad adList null");
                    onFailed2(adRecord, "BWT onFeedAdLoad adList null");
                    return;
                }
                if (unifiedAD.getBidPrice() > 0) {
                    dspInfo.setPrice(unifiedAD.getBidPrice() / 100f);
                }
                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                    // Example: a bid price of 1200 gives 12.0. With getWeight() 14 the request
                    // fails, and a loss notice of getWeight() times 100 goes back to the SDK, here
                    // 1400.
                    if (unifiedAD.getBidPrice() / 100f < dspInfo.getWeight() || unifiedAD.getBidPrice() / 100f < dspInfo.getRetryCount()) {
                        String failureReason = "Bidding failure";
                        if (unifiedAD.getBidPrice() / 100 < dspInfo.getRetryCount()) {
                            failureReason = "Bidding failure :竞价价格小于最低价";
                        }
                        Logger2.i("BWT loadBWTSelfRenderAd onADLoaded: " + failureReason);
                        unifiedAD.sendLossNotice((int) (dspInfo.getWeight() * 100));
                        String msg = failureReason;
                        reportResult(adRecord, dspInfo, msg);
                        onFailed2(adRecord, msg);
                        return;
                    } else {
                        dspInfo.setFromCache(true);
                    }
                }


                Logger2.i("BWT loadBWTSelfRenderAd onADLoaded 请求成功" + dspInfo.getPrice());
                responses = new ArrayList<>();

                // A single response is built from the ad, the config and the constant 1.
                NativeAdsResponse response = NativeAdsResponse.newInstance(context,
                        ad, dspInfo, requestConfig, 1);
                if (response == null) {
                    notifyFailureIfPending(dspInfo, adRecord, "onFeedAdLoad: ads null");
                    return;
                } else {
                    responses.add(response);
                }
                // Title, the first image (or the single image URL when the list is empty) and the
                // description are stored on dspInfo through setAdId, setExtInfo and setReportUrl.
                dspInfo.setAdId(ad.getTitle());

                if (ad.getImgList() != null && ad.getImgList().size() > 0) {
                    dspInfo.setExtInfo(ad.getImgList().get(0));
                } else {
                    if (!TextUtils.isEmpty(ad.getImgUrl())) {
                        dspInfo.setExtInfo(ad.getImgUrl());
                    }

                }
                dspInfo.setReportUrl(ad.getDesc());

                reportResult(adRecord, dspInfo, "success");
                deliverResponses(context, adRecord, responses, dspInfo.getStatus(),
                        dspInfo, amount);
            }

            // Exposure is reported, forwarded to the first response's adShow, and then a win
            // notice is sent with the price times 100. For example, 12.5 gives 1250. The notice is
            // sent even when responses is empty.
            @Override
            public void onAdExpose(UnifiedAdInfo ad) {
                //广告曝光回调
                AdReporter2.getInstance().reportAdExpose(dspInfo);
                if (responses != null && responses.size() > 0) {
                    responses.get(0).adShow(dspInfo, responses.get(0).getNativeActionListener());
                }
                unifiedAD.sendWinNotice((int) (dspInfo.getPrice() * 100));
            }

            // This is the failure path of the SDK listener. The log and the reports combine the
            // error's cause and message.
            public void onAdFailed(AdError error) {
                cancelTimeout();
                Logger2.i("taku loadBWTSelfRenderAd onNoAD 请求失败" +
                        error.getCause() + "" + error.getMessage());
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                        "onNoAD: " + error.getCause() + "" + error.getMessage());
                if (loadFinished.get()) {
                    return;
                }
                reportResult(adRecord, dspInfo, "onNoAD: " + error.getCause() + "" +
                        error.getMessage());
                onFailed2(adRecord, "onNoAD: " + error.getCause() + "" + error.getMessage());
            }
        });
        unifiedAD.loadAd();
    }


    /**
     * 步长模板渲染
     *
     * @param context  上下文
     * @param dspInfo  广告Plan信息
     * @param adRecord 广告Record
     */
    public void loadBwtExpressAd(Context context, AdPlan.AdItem dspInfo, AdRecord
            adRecord, int amount) {
        // Same Activity requirement and price handling as loadBwtSelfRenderAd, but this uses the
        // NativeAd template class and its onAdReceive callback.
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        if (!(context instanceof Activity)) {
            cancelTimeout();
            Logger2.i("bwt NativeExpressAD onNoAD 请求失败 需要传入activity类型context");
            AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                    "onNoAD: 需要传入activity类型context");
            if (loadFinished.get()) {
                return;
            }
            reportResult(adRecord, dspInfo, "onNoAD:需要传入activity类型context ");
            onFailed2(adRecord, "onNoAD: 需要传入activity类型context");
            return;
        }
        final NativeAd adNativeAd = new NativeAd((Activity) context);
        adNativeAd.setAdId(dspInfo.getPlacementId());
        // The bottom close-view flag is set through the static AdUtil before the listener is
        // registered.
        AdUtil.setIsViewBottomCloseView(true);
        adNativeAd.setAdListener(new NativeAdListener() {
            public void onAdClick(NativeAdInfo ad, String s) {
            }

            // As in the self-render loader, the close is forwarded only when responses is
            // non-empty.
            @Override
            public void onAdClose(NativeAdInfo ad) {
                //关闭广告回调，当用户点×的时候会执行此方法
                if (responses != null && responses.size() > 0) {
                    AdReporter2.getInstance().reportAdClick(dspInfo);
                    responses.get(0).getNativeActionListener().onAdClose("");
                }
            }

            @Override
            public void onAdExpose(NativeAdInfo ad) {
                //广告曝光回调，在用户看到广告的时候会执行此方法

                AdReporter2.getInstance().reportAdExpose(dspInfo);

                if (responses != null && responses.size() > 0) {

                    responses.get(0).adShow(dspInfo, responses.get(0).getNativeActionListener());
                }
            }

            @Override
            public void onAdClick(NativeAdInfo ad) {
                //点击事件回调
                if (responses != null && responses.size() > 0) {
                    AdReporter2.getInstance().reportAdClick(dspInfo);
                    responses.get(0).getNativeActionListener().onAdClick();
                }
            }

            // The failure text carries error.errorMsg(). The source report gets the "onError1"
            // prefix, while the AdRecord and onFailed2 get the "onError" prefix.
            public void onAdFailed(AdError error) {
                cancelTimeout();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                        "onError1: " + error.errorMsg());
                if (loadFinished.get()) {
                    return;
                }
                Logger2.i("BWT NativeExpressAd onError 请求失败");
                reportResult(adRecord, dspInfo, "onError: " + error.errorMsg());
                onFailed2(adRecord, "onError: " + error.errorMsg());
            }

            // Only the first ad in the list is kept. The price comes from adNativeAd.getBidPrice()
            // rather than from that ad.
            public void onAdReceive(List<NativeAdInfo> ads) {
                cancelTimeout();
                if (ads == null || ads.size() == 0 || ads.get(0) == null) {
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                            "bwt onFeedAdLoad adList null");
                    if (loadFinished.get()) {
                        return;
                    }
                    reportResult(adRecord, dspInfo, "bwt onFeedAdLoad adList null");
                    onFailed2(adRecord, "bwt onFeedAdLoad adList null");
                    return;
                }
                final NativeAdInfo ad = ads.get(0);

                if (adNativeAd.getBidPrice() > 0) {
                    dspInfo.setPrice(adNativeAd.getBidPrice() / 100f);
                }


                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                    // Example: a bid price of 800 gives 8.0. With getWeight() 6 and
                    // getRetryCount() 9 it fails on the second threshold with the below-minimum
                    // message, and a loss notice of 600 is sent.
                    if (adNativeAd.getBidPrice() / 100f < dspInfo.getWeight() || adNativeAd.getBidPrice() / 100f < dspInfo.getRetryCount()) {
                        String failureReason = "Bidding failure";
                        if (adNativeAd.getBidPrice() / 100 < dspInfo.getRetryCount()) {
                            failureReason = "Bidding failure :竞价价格小于最低价";
                        }
                        Logger2.i("bwt NativeExpressAd onADLoaded: " + failureReason);
                        adNativeAd.sendLossNotice((int) (dspInfo.getWeight() * 100));
                        String msg = failureReason;
                        reportResult(adRecord, dspInfo, msg);
                        onFailed2(adRecord, msg);
                        return;
                    } else {
                        dspInfo.setFromCache(true);
                    }
                }
                Logger2.i("bwt NativeExpressAd onADLoaded 请求成功" + dspInfo.getPrice());
                responses = new ArrayList<>();

                NativeAdsResponse response = NativeAdsResponse.newInstance(context,
                        requestConfig, ad, dspInfo);
                if (response == null) {
                    notifyFailureIfPending(dspInfo, adRecord, "onFeedAdLoad: ads null");
                    return;
                } else {
                    responses.add(response);
                }
                reportResult(adRecord, dspInfo, "success");
                deliverResponses(context, adRecord, responses, dspInfo.getStatus(),
                        dspInfo, amount);
            }

            // Render failures after a successful load are ignored here and do not fail the
            // request.
            public void onRenderFailed(NativeAdInfo ad, AdError error) {

            }
        });
        adNativeAd.loadAd();
    }


    /**
     * 优量汇模板渲染
     *
     * @param context  上下文
     * @param dspInfo  广告Plan信息
     * @param adRecord 广告Record
     */
    public void loadGdtExpressAd(Context context, AdPlan.AdItem dspInfo, AdRecord
            adRecord, boolean useCache, int amount) {
        // Loads GDT template ads. The responses collect in a local list that is passed to
        // deliverResponses, and the responses field is left unchanged.
        if (context == null) {
            return;
        }
        final List<NativeAdsResponse> adsResponseList = new ArrayList<>();
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        // The one-element array lets the anonymous listener reassign the current response. After
        // onADLoaded it holds the last non-null response built; viewResponses maps each view to
        // the response that wraps it, and the view callbacks are forwarded to that response.
        final NativeAdsResponse[] adsResponse = new NativeAdsResponse[1];
        final LinkedHashMap<NativeExpressADView, NativeAdsResponse> viewResponses = new LinkedHashMap<>();
        // The listener is created before the NativeExpressAD it is passed to, so expressAd is not
        // yet set when this object is built.
        final NativeExpressAD.NativeExpressADListener adListener =
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onADLeftApplication(NativeExpressADView view) {
                        Logger2.i("GDT NativeExpressAD onADLeftApplication");
                    }

                    @Override
                    public void onADLoaded(List<NativeExpressADView> ads) {
                        cancelTimeout();
                        if (ads == null || ads.size() == 0 || ads.get(0) == null) {
                            Logger2.i("GDT onADLoaded: list null 请求失败");
                            AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                    "GDT onADLoaded: list null");
                            if (loadFinished.get()) {
                                return;
                            }
                            reportResult(adRecord, dspInfo, "GDT onADLoaded: list null");
                            onFailed2(adRecord, "GDT onADLoaded: list null");
                            return;
                        }

                        NativeExpressADView dAd = ads.get(0);
                        if (dAd != null) {
                            if (dspInfo.getPlan() != null &&
                                    dspInfo.getPriority() == 1 && dspInfo.getPlan().getAdType() > 1) {
                                dspInfo.setPosition(3);
                            }
                        }
                        if (dAd != null) {
                            // The price is set from every non-null first ad, including an ECPM of
                            // 0, which gives a price of 0.
                            dspInfo.setPrice(dAd.getECPM() / 100f);
                        }
                        if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1 && dAd != null) {
                            float bidECPM = dAd.getECPM();
                            dspInfo.setPrice(bidECPM / 100f);
                            // Example: ECPM 1250 gives 12.5; with getWeight() 10 and
                            // getRetryCount() 0 it passes. A win notification with the raw ECPM of
                            // 1250 is sent, and fromCache is set.
                            if (bidECPM / 100f < dspInfo.getWeight() || bidECPM / 100f < dspInfo.getRetryCount()) {
                                String failureReason = "Bidding failure";
                                if (bidECPM / 100f < dspInfo.getRetryCount()) {
                                    failureReason = "Bidding failure :竞价价格小于最低价";
                                }
                                Logger2.i("GDT onADLoaded: " + failureReason);
                                // The loss notification sends the converted price in cents, cast
                                // to int, so 12.5 becomes 1250.
                                dAd.sendLossNotification((int) (dspInfo.getPrice() * 100), 1, "WinAdnID");
                                String msg = failureReason;
                                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                                reportResult(adRecord, dspInfo, msg);
                                onFailed2(adRecord, failureReason);
                                return;
                            } else {
                                dspInfo.setFromCache(true);
                                dAd.sendWinNotification(dAd.getECPM());
                            }
                        }
                        if (dAd != null) {
                            // The raw ECPM is set as the bid ECPM on the first ad, whether or not
                            // the price check ran.
                            dAd.setBidECPM(dAd.getECPM());
                        }

                        if (ads.isEmpty()) {
                            AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                    "onADLoaded: list null");
                            reportResult(adRecord, dspInfo, "onADLoaded: list null");
                            onFailed2(adRecord, "onFeedAdLoad: ads null");
                            return;
                        }
                        Logger2.i("GDT NativeExpressAD onADLoaded 请求成功" + dspInfo.getPrice());

                        // Null views are skipped. The download confirm listener is attached only
                        // when the config asks for it. Each response gets dismiss-listener mode 0,
                        // and adsResponse[0] ends up pointing at the last response built.
                        for (NativeExpressADView ad : ads) {
                            if (ad == null) {
                                continue;
                            }
                            if (requestConfig.isNeedDownloadConfirmListener()) {
                                ad.setDownloadConfirmListener(DownloadConfirm.listener);
                            }

                            adsResponse[0] = NativeAdsResponse.newInstance(context,
                                    requestConfig, ad, dspInfo);
                            if (adsResponse[0] == null) {
                                continue;
                            }
                            adsResponse[0].setGDTDownloadConfirmDialogDismissListener(0);
                            adsResponseList.add(adsResponse[0]);
                            viewResponses.put(ad, adsResponse[0]);
                        }
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        reportResult(adRecord, dspInfo, "success");
                        deliverResponses(context, adRecord, adsResponseList, dspInfo.getStatus(),
                                dspInfo, amount);
                    }

                    // The click is forwarded to the response that wraps the clicked view.
                    @Override
                    public void onADClicked(NativeExpressADView view) {
                        NativeAdsResponse clicked = viewResponses.get(view);
                        if (clicked != null) {
                            clicked.onADClicked(view);
                        }
                    }

                    @Override
                    public void onADClosed(NativeExpressADView view) {
                        NativeAdsResponse closed = viewResponses.get(view);
                        if (closed != null) {
                            closed.onADClosed(view);
                        }
                    }

                    // On exposure, a win notification with the view's raw ECPM is also sent, in
                    // addition to the one sent at load time when the price check passed.
                    @Override
                    public void onADExposure(NativeExpressADView view) {
                        NativeAdsResponse exposed = viewResponses.get(view);
                        if (exposed != null) {
                            exposed.onADExposure(view);
                        }
                        view.sendWinNotification(view.getECPM());
                    }

                    @Override
                    public void onNoAD(com.qq.e.comm.util.AdError error) {
                        cancelTimeout();
                        Logger2.i("GDT NativeExpressAD onNoAD 请求失败" + error.getErrorCode() +
                                error.getErrorMsg());
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo,
                                "40000", "onNoAD: " +
                                        error.getErrorCode() + error.getErrorMsg());
                        if (loadFinished.get()) {
                            return;
                        }
                        reportResult(adRecord, dspInfo, "onNoAD: " + error.getErrorCode() +
                                error.getErrorMsg());
                        onFailed2(adRecord, "onNoAD: " + error.getErrorCode() +
                                error.getErrorMsg());
                    }

                    // A render failure is forwarded first. A loss notification with the price in
                    // cents follows only when getLayoutType() is 2.
                    @Override
                    public void onRenderFail(NativeExpressADView view) {
                        NativeAdsResponse failed = viewResponses.get(view);
                        if (failed != null) {
                            failed.onRenderFail(view);
                        }
                        if (dspInfo.getLayoutType() == 2) {
                            view.sendLossNotification((int) (dspInfo.getPrice() * 100), 2, "WinAdnID");
                        }
                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView view) {
                        NativeAdsResponse rendered = viewResponses.get(view);
                        if (rendered != null) {
                            rendered.onRenderSuccess(view);
                        }
                    }

                };
        // With extData, the constructor that takes the extra token string is used. Without it, the
        // plain constructor is used. A heightDp of 0 maps to ADSize.AUTO_HEIGHT in both cases.
        if (TextUtils.isEmpty(dspInfo.getExtData())) {
            expressAd = new NativeExpressAD(context,
                    new ADSize(widthDp, heightDp == 0 ? ADSize.AUTO_HEIGHT : heightDp),
                    dspInfo.getPlacementId(), adListener);
        } else {
            expressAd = new NativeExpressAD(context,
                    new ADSize(widthDp, heightDp == 0 ? ADSize.AUTO_HEIGHT : heightDp),
                    dspInfo.getPlacementId(),
                    adListener,
                    dspInfo.getExtData());
        }
        // NEVER and WIFI map to the SDK's own constants. Any other policy keeps ALWAYS.
        int gdtAutoPlayPolicy = VideoOption.AutoPlayPolicy.ALWAYS;
        switch (videoAutoPlayPolicy) {
            case NEVER:
                gdtAutoPlayPolicy = VideoOption.AutoPlayPolicy.NEVER;
                break;
            case WIFI:
                gdtAutoPlayPolicy = VideoOption.AutoPlayPolicy.WIFI;
                break;
        }

        // Autoplay is muted exactly when videoSoundEnabled is false.
        expressAd.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(gdtAutoPlayPolicy)
                .setAutoPlayMuted(!videoSoundEnabled)
                .build());
        // The count is capped at 10. For example, requestAdCount 4 without cache requests 4 ads,
        // and getStatus() 15 with cache requests 10.
        int adNumber = 1;
        if (useCache) {
            adNumber = Math.min(dspInfo.getStatus(), 10);
            if (!multiAdAllowed) {
                adNumber = 1;
            }
        } else {
            adNumber = Math.min(requestAdCount, 10);
        }
        expressAd.loadAD(adNumber);
    }

    /**
     * 优量汇自渲染
     *
     * @param context  上下文
     * @param dspInfo  广告Plan信息
     * @param adRecord 广告Record
     */
    public void loadGdtSelfRenderAd(Context context, AdPlan.AdItem dspInfo,
                                    AdRecord adRecord, boolean useCache, int amount) {
        // Loads GDT self-render data. The list is filtered, de-duplicated and then wrapped by
        // handleGdtFeedAds with a video option built from the config.
        if (context == null) {
            return;
        }
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener() {

            // This is the no-fill path. The code and message are joined into the texts sent to the
            // reports and to onFailed2.
            @Override
            public void onNoAD(com.qq.e.comm.util.AdError error) {
                cancelTimeout();
                Logger2.i("GDT SelfRender onNoAD 请求失败" + error.getErrorMsg());
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                        "onNoAD: " + error.getErrorCode() + error.getErrorMsg());
                if (loadFinished.get()) {
                    return;
                }
                reportResult(adRecord, dspInfo, "onNoAD: " + error.getErrorCode() +
                        error.getErrorMsg());
                onFailed2(adRecord, "onNoAD: " + error.getErrorCode() + error.getErrorMsg());
            }

            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                cancelTimeout();
                if (ads == null || ads.size() == 0 || ads.get(0) == null) {
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                            "onADLoaded: list null");
                    if (loadFinished.get()) {
                        return;
                    }
                    reportResult(adRecord, dspInfo, "onADLoaded: list null");
                    onFailed2(adRecord, "onFeedAdLoad: ads null");
                    return;
                }
                NativeUnifiedADData dAd = ads.get(0);
                if (dAd != null) {
                    if (dspInfo.getPlan() != null &&
                            dspInfo.getPriority() == 1 && dspInfo.getPlan().getAdType() > 1) {
                        dspInfo.setPosition(3);
                    }
                }
                if (dAd != null) {
                    dspInfo.setPrice(dAd.getECPM() / 100f);
                }
                // The price was already set just above, so this block only compares it. Example:
                // ECPM 700 gives 7.0; with getWeight() 7.5 the request fails, and a loss
                // notification of 700 is sent.
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1 && null != dAd) {
                    float bidECPM = dAd.getECPM();
                    if (bidECPM / 100f < dspInfo.getWeight() || bidECPM / 100f < dspInfo.getRetryCount()) {
                        String failureReason = "Bidding failure";
                        if (bidECPM / 100f < dspInfo.getRetryCount()) {
                            failureReason = "Bidding failure :竞价价格小于最低价";
                        }
                        Logger2.i("GDT NativeSelfRenderAD onADLoaded" + failureReason);
                        String msg = failureReason;
                        dAd.sendLossNotification((int) (dspInfo.getPrice() * 100), 1, "WinAdnID");
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        reportResult(adRecord, dspInfo, msg);
                        onFailed2(adRecord, msg);
                        return;
                    } else {
                        dspInfo.setFromCache(true);
                        dAd.sendWinNotification(dAd.getECPM());
                    }
                }
                if (dAd != null) {
                    dAd.setBidECPM(dAd.getECPM());
                }

                // Only the first ad's pattern type is checked. When the config has no video
                // support and that ad is native video, the whole batch is rejected, even if later
                // ads are not video.
                if (!requestConfig.isSupportVideo()
                        && ads.get(0).getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                            "onFeedAdLoad: ads null，NativeInterstialAd does not support " +
                                    "NATIVE_AD_MEDIA_TYPE_VIDEO type");
                    String msg = "onFeedAdLoad: ads null，NativeInterstialAd does not support " +
                            "NATIVE_AD_MEDIA_TYPE_VIDEO type";
                    reportResult(adRecord, dspInfo, msg);
                    onFailed2(adRecord, "onFeedAdLoad: ads null，NativeInterstialAd does not " +
                            "support NATIVE_AD_MEDIA_TYPE_VIDEO type");
                    return;
                }

                // Removes, in place, later entries that equalsAdData matches with an earlier one.
                // The same list is then passed on, so handleGdtFeedAds sees the shortened list.
                removeDuplicates(ads);
                if (ads.isEmpty()) {
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                            "onADLoaded: list null");
                    String msg = "onFeedAdLoad: ads null";
                    reportResult(adRecord, dspInfo, msg);
                    onFailed2(adRecord, "onFeedAdLoad: ads null");
                    return;
                }


                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                int gdtAutoPlayPolicy = VideoOption.AutoPlayPolicy.ALWAYS;
                switch (videoAutoPlayPolicy) {
                    case NEVER:
                        gdtAutoPlayPolicy = VideoOption.AutoPlayPolicy.NEVER;
                        break;
                    case WIFI:
                        gdtAutoPlayPolicy = VideoOption.AutoPlayPolicy.WIFI;
                        break;
                }
                Logger2.i("GDT NativeSelfRenderAD onADLoaded 请求成功 ecpm:" + dspInfo.getPrice());
                // The self-render video option also turns off the progress bar and user control,
                // and passes enableDetailPage through.
                VideoOption option = new VideoOption.Builder()
                        .setAutoPlayMuted(!videoSoundEnabled)
                        .setAutoPlayPolicy(gdtAutoPlayPolicy)
                        .setNeedProgressBar(false)
                        .setEnableUserControl(false)
                        .setEnableDetailPage(enableDetailPage)
                        .build();
                handleGdtFeedAds(context, ads, dspInfo, adRecord, option, amount);


            }
        };

        // adManager is a local variable and is not kept in a field. The constructor is chosen by
        // whether extData is present, as in the template loader.
        NativeUnifiedAD adManager;
        if (TextUtils.isEmpty(dspInfo.getExtData())) {
            adManager = new NativeUnifiedAD(context,
                    dspInfo.getPlacementId(), unifiedListener);
        } else {
            adManager = new NativeUnifiedAD(context,
                    dspInfo.getPlacementId(), unifiedListener,
                    dspInfo.getExtData());
        }

        // The same sizing as the other GDT path: the count is capped at 10, and forced to 1 when a
        // cached request is not allowed multiple ads.
        int adNumber = 1;
        if (useCache) {
            adNumber = Math.min(dspInfo.getStatus(), 10);
            if (!multiAdAllowed) {
                adNumber = 1;
            }
        } else {
            adNumber = Math.min(requestAdCount, 10);
        }
        adManager.loadData(adNumber);
    }

    /**
     * Rebuilds responses from the list. Null entries and entries that newInstance rejects are
     * dropped, and each response gets dismiss-listener mode 1. If nothing survives, the request
     * fails with the "ads null" text; otherwise it is delivered.
     */
    public final void handleGdtFeedAds(final Context context, List<NativeUnifiedADData> list,
                                       final AdPlan.AdItem dspInfo, final AdRecord adRecord,
                                       final VideoOption videoOption, int amount) {
        if (context == null) {
            return;
        }
        responses = new ArrayList<>();
        if (list != null) {
            for (NativeUnifiedADData ad : list) {
                if (ad == null) {
                    continue;
                }

                // The download confirm listener is attached per ad only when the config asks for
                // it. Otherwise the SDK's own default stays in effect.
                if (requestConfig.isNeedDownloadConfirmListener()) {
                    ad.setDownloadConfirmListener(DownloadConfirm.listener);
                }
                Logger2.i("GDT NativeSelfRenderAd ECPM: " + ad.getECPMLevel());
                NativeAdsResponse response = NativeAdsResponse.newInstance(context,
                        requestConfig, ad, videoOption, dspInfo);
                if (response == null) {
                    continue;
                }
                response.setGDTDownloadConfirmDialogDismissListener(1);
                responses.add(response);
            }
        }
        if (responses.isEmpty()) {
            reportResult(adRecord, dspInfo, "onFeedAdLoad: ads null");
            onFailed2(adRecord, "onFeedAdLoad: ads null");
        } else {
            reportResult(adRecord, dspInfo, "success");
            deliverResponses(context, adRecord, responses, dspInfo.getStatus(), dspInfo, amount);
        }
    }

    public void onAdsLoaded(final Context context, final List list) {
    }

    /**
     * 百度自渲染
     */
    public void loadBaiduFeedAd(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord,
                                boolean useCache, int amount) {
        // Loads Baidu self-render feed ads. The manager is created with the application context,
        // not the context passed in.
        if (context == null) {
            return;
        }
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context.getApplicationContext(), dspInfo.getPlacementId());
        // Parameters from the config take precedence. Only when the config has none is a default
        // built, whose download confirm policy follows downloadConfirmEnabled: the mobile-only
        // policy when true, never when false.
        RequestParameters requestParameters = requestConfig.getBaiduNativeRequestParameters();
        if (requestParameters == null) {
            requestParameters = new RequestParameters.Builder()
                    .downloadAppConfirmPolicy(downloadConfirmEnabled ?
                            RequestParameters.DOWNLOAD_APP_CONFIRM_ONLY_MOBILE :
                            RequestParameters.DOWNLOAD_APP_CONFIRM_NEVER).build();
        }
        BaiduNativeManager.FeedAdListener feedAdListener = new BaiduNativeManager.FeedAdListener() {

            public void onLpClosed() {
                Logger2.i("BaiduSDK FeedAd onLpClosed");
            }

            // The failure text joins the code and message with a comma. The same text is used for
            // the source report, the AdRecord and onFailed2.
            public void onNativeFail(int errCode, String msg, NativeResponse nativeResponse) {
                cancelTimeout();
                final String desMsg = "onNativeFail:" + errCode + "," + msg;
                Logger2.i("BaiduSDK FeedAd onNativeFail:请求失败 " + desMsg);
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", desMsg);
                if (loadFinished.get()) {
                    return;
                }
                reportResult(adRecord, dspInfo, desMsg);
                onFailed2(adRecord, "onNativeFail:" + errCode + "," + msg);
            }

            public void onNativeLoad(List<NativeResponse> ads) {
                cancelTimeout();
                if (ads == null || ads.size() == 0 || ads.get(0) == null) {
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                            "BaiduSDK FeedAd onNativeLoad null");
                    if (loadFinished.get()) {
                        return;
                    }
                    reportResult(adRecord, dspInfo, "Null or empty ad list");
                    onFailed2(adRecord, "Null or empty ad list");
                    return;
                }
                NativeResponse ad = ads.get(0);
                if (ad != null) {
                    // For this source, position 3 also requires a non-empty ECPM level string on
                    // the first ad.
                    if (dspInfo.getPlan() != null &&
                            dspInfo.getPriority() == 1 && dspInfo.getPlan().getAdType() > 1 && !TextUtils.isEmpty(ad.getECPMLevel())) {
                        dspInfo.setPosition(3);
                    }
                }
                if (null != ad) {
                    // The ECPM level is a string. A value that cannot be parsed is caught here and
                    // leaves the previous price unchanged.
                    try {
                        dspInfo.setPrice(Float.parseFloat(ad.getECPMLevel()) / 100f);
                    } catch (Throwable e) {
                    }
                }
                // This price check runs only when the ECPM level string is non-empty. Example:
                // "1800" gives 18.0; with getWeight() 20 the SDK is told about the loss through
                // biddingFail and the request fails.
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1 && null != ad && !TextUtils.isEmpty(ad.getECPMLevel())) {
                    dspInfo.setPrice(Float.parseFloat(ad.getECPMLevel()) / 100f);
                    if (Float.parseFloat(ad.getECPMLevel()) / 100f < dspInfo.getWeight() || Float.parseFloat(ad.getECPMLevel()) / 100f < dspInfo.getRetryCount()) {
                        String failureReason = "Bidding failure";
                        if (Float.parseFloat(ad.getECPMLevel()) / 100f < dspInfo.getRetryCount()) {
                            failureReason = "Bidding failure :竞价价格小于最低价";
                        }
                        Logger2.i("baiDuChannel NativeSelfRenderAD onADLoaded" + failureReason);
                        // The loss map carries getWeight() under "ecpm" together with fixed "adn"
                        // and "reason" values. The callback passed alongside it ignores the
                        // result.
                        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                        map.put("ecpm", dspInfo.getWeight());
                        map.put("adn", 1);
                        map.put("reason", "203");
                        ad.biddingFail(map, (bidResult, bidMsg, bidExtInfo) -> {
                        });

                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        String msg = failureReason;
                        reportResult(adRecord, dspInfo, msg);
                        onFailed2(adRecord, msg);
                        return;
                    } else {
                        dspInfo.setFromCache(true);
                        // On a passed check, biddingSuccess receives the ECPM level string
                        // unchanged, not the converted price.
                        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                        map.put("ecpm", ad.getECPMLevel());
                        ad.biddingSuccess(map, (bidResult, bidMsg, bidExtInfo) -> {
                        });
                    }
                }

                if (ads.isEmpty()) {
                    reportResult(adRecord, dspInfo, "onFeedAdLoad: ads null");
                    onFailed2(adRecord, "onFeedAdLoad: ads null");
                    return;
                }
                Logger2.i("BaiduSDK FeedAd onNativeLoad 请求成功 ecpm" + dspInfo.getPrice());
                responses = new ArrayList<>();
                // All non-null responses are wrapped with the config. After the source success
                // report, delivery happens even if every wrap returned null.
                for (NativeResponse ad1 : ads) {
                    if (ad1 == null) {
                        continue;
                    }
                    NativeAdsResponse response = NativeAdsResponse.newInstance(context, ad1,
                            dspInfo, requestConfig);
                    if (response == null) {
                        continue;
                    }
                    responses.add(response);
                }
                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                reportResult(adRecord, dspInfo, "success");
                deliverResponses(context, adRecord, responses, dspInfo.getStatus(), dspInfo, amount);
            }

            // The AdRecord receives the generic "Null or empty ad list" text, while onFailed2
            // receives the code and message.
            public void onNoAd(int errCode, String msg, NativeResponse nativeResponse) {
                cancelTimeout();
                final String desMsg = "onLoadFail:" + errCode + "," + msg;
                Logger2.i("BaiduSDK FeedAd onLoadFail:请求失败 " + desMsg);
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", desMsg);
                if (loadFinished.get()) {
                    return;
                }
                reportResult(adRecord, dspInfo, "Null or empty ad list");
                onFailed2(adRecord, "onLoadFail:" + errCode + "," + msg);
            }

            // Video download events are only logged and do not affect the request.
            public void onVideoDownloadFailed() {
                Logger2.i("BaiduSDK FeedAd onVideoDownloadFailed");
            }

            public void onVideoDownloadSuccess() {
                Logger2.i("BaiduSDK FeedAd onVideoDownloadSuccess");
            }
        };
        baiduNativeManager.loadFeedAd(requestParameters, feedAdListener);
    }

    /**
     * 京东自渲染
     */
    public void loadJdNativeAd(final Context context, final AdPlan.AdItem dspInfo, final AdRecord adRecord, final int amount) {
        // This loader has no null-context check. The source request is reported first, and the JD
        // slot is built from the plan.
        AdReporter2.getInstance().reportSourceRequest(dspInfo);

        // The JD ad type is chosen from getSortKey(): 2 gives type 1, 3 gives type 4, and any
        // other value gives type 2.
        int type = 2;
        if (dspInfo.getSortKey() == 2) {
            type = 1;
        } else if (dspInfo.getSortKey() == 3) {
            type = 4;
        }
        // Both the image size and the slot size use widthDp, with a heightDp of 0 replaced by 100.
        // For example, 0 by 320 becomes 320 by 100.
        final JADSlot slot = new JADSlot.Builder().setSlotID(dspInfo.getPlacementId())
                .setImageSize(widthDp, heightDp == 0 ? 100 : heightDp)
                .setSize(widthDp, heightDp == 0 ? 100 : heightDp)
                .setAdType(type)
                .build();
        final JADNative jadNative = new JADNative(slot);
        jadNative.loadAd(new JADNativeLoadListener() {

            public void onLoadFailure(int errorCode, String errorMessage) {
                cancelTimeout();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onError: " +
                        errorCode + errorMessage);
                if (loadFinished.get()) {
                    return;
                }
                Logger2.i("JD NativeSelfRenderAd onError 请求失败" + errorMessage);
                reportResult(adRecord, dspInfo, "onError: " + errorCode + errorMessage);
                onFailed2(adRecord, "onError: " + errorCode + errorMessage);
            }

            // The load callback carries no data. The materials are read from
            // jadNative.getDataList(), which is why the loader instance is kept in a final local
            // variable.
            public void onLoadSuccess() {
                cancelTimeout();
                List<JADMaterialData> ads = null;
                if (jadNative == null) {
                    return;
                } else {
                    ads = jadNative.getDataList();
                }
                if (ads == null || ads.size() == 0 || ads.get(0) == null) {
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                            "onNativeAdLoad adList null");
                    if (loadFinished.get()) {
                        return;
                    }
                    String msg = "onNativeAdLoad adList null";
                    reportResult(adRecord, dspInfo, msg);
                    onFailed2(adRecord, "onNativeAdLoad adList null");
                    return;
                }
                JADMaterialData jadMaterialData = ads.get(0);
                if (jadMaterialData != null) {
                    if (dspInfo.getPlan() != null &&
                            dspInfo.getPriority() == 1 && dspInfo.getPlan().getAdType() > 1) {
                        dspInfo.setPosition(3);
                    }
                }
                if (null != jadMaterialData && null != jadNative) {
                    // The price comes from jadNative.getJADExtra(), not from the material, divided
                    // by 100. For example, 600 gives 6.0.
                    dspInfo.setPrice(jadNative.getJADExtra().getPrice() / 100f);
                }

                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1 && null != jadNative) {
                    // A failed check here sends no loss notice to the SDK. It only updates the
                    // AdRecord and calls onFailed2.
                    if (jadNative.getJADExtra().getPrice() / 100f < dspInfo.getWeight() || jadNative.getJADExtra().getPrice() / 100f < dspInfo.getRetryCount()) {
                        String failureReason = "Bidding failure";
                        if (jadNative.getJADExtra().getPrice() / 100f < dspInfo.getRetryCount()) {
                            failureReason = "Bidding failure :竞价价格小于最低价";
                        }
                        Logger2.i("JD NativeAd onADLoaded" + failureReason);
                        String msg = failureReason;
                        reportResult(adRecord, dspInfo, msg);
                        onFailed2(adRecord, msg);
                        return;
                    } else {
                        dspInfo.setFromCache(true);
                    }
                }

                responses = new ArrayList<>();
                for (int i = 0; i < ads.size(); i++) {
                    // Every material becomes a response built together with the shared jadNative,
                    // so all responses refer to the same loader.
                    NativeAdsResponse response = NativeAdsResponse.newInstance(context, jadNative, ads.get(i), dspInfo, requestConfig);
                    if (response == null) {
                        continue;
                    }
                    responses.add(response);
                }
                Logger2.i("JD NativeAd onADLoaded 请求成功 ecpm:" + dspInfo.getPrice());
                reportResult(adRecord, dspInfo, "success");
                deliverResponses(context, adRecord, responses, dspInfo.getStatus(), dspInfo, amount);
            }
        });
    }

    /**
     * 京东模板渲染
     */
    public void loadJdFeedAd(final Context context, final AdPlan.AdItem dspInfo, final AdRecord adRecord, final int amount) {
        // Loads JD template ads. The ad is only taken as delivered when a view is rendered, not
        // when it is loaded.
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        // The close button is kept visible, and a heightDp of 0 becomes 100, as in loadJdNativeAd.
        JADSlot slot = new JADSlot.Builder().setSlotID(dspInfo.getPlacementId())
                .setSize(widthDp, heightDp == 0 ? 100 : heightDp)
                .setCloseButtonHidden(false)
                .build();
        final JADFeed jadFeed = new JADFeed(context, slot);
        jadFeed.loadAd(new JADFeedListener() {
            // Clicks, closes and exposures from the rendered view go to the first entry in
            // responses, and only after onRenderSuccess has filled it.
            public void onClick() {
                if (responses != null && responses.size() > 0) {
                    AdReporter2.getInstance().reportAdClick(dspInfo);
                    responses.get(0).getNativeActionListener().onAdClick();
                }
            }

            public void onClose() {
                if (responses != null && responses.size() > 0) {
                    AdReporter2.getInstance().reportAdClick(dspInfo);
                    responses.get(0).getNativeActionListener().onAdClose("");
                }
            }

            public void onExposure() {
                AdReporter2.getInstance().reportAdExpose(dspInfo);
                if (responses != null && responses.size() > 0) {
                    responses.get(0).adShow(dspInfo, responses.get(0).getNativeActionListener());
                }
            }

            // A load failure is handled like the other loaders' failures, with the fixed code
            // "40000" in the source report.
            public void onLoadFailure(int errorCode, String errorMessage) {
                cancelTimeout();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onError: " +
                        errorCode + errorMessage);
                if (loadFinished.get()) {
                    return;
                }
                Logger2.i("JD NativeExpressAd onError 请求失败");
                reportResult(adRecord, dspInfo, "onError: " + errorCode + errorMessage);
                onFailed2(adRecord, "onError: " + errorCode + errorMessage);
            }

            // Deliberately empty. The response cannot be built until onRenderSuccess supplies the
            // view.
            public void onLoadSuccess() {
            }

            // Unlike the other failure paths, the source report uses the SDK's own error code
            // rather than "40000".
            public void onRenderFailure(int errorCode, String errorMessage) {
                cancelTimeout();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, errorCode + "", "onError: " +
                        errorCode + errorMessage);
                if (loadFinished.get()) {
                    return;
                }
                Logger2.i("JD onRenderFailure onError 请求失败");
                reportResult(adRecord, dspInfo, "onError: " + errorCode + errorMessage);
                onFailed2(adRecord, "onError: " + errorCode + errorMessage);
            }

            // A null view counts as no fill. Otherwise the price is read from jadFeed.getExtra()
            // when it is present.
            public void onRenderSuccess(View view) {
                cancelTimeout();
                if (view == null) {
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                            "onFeedAdLoad adList null");
                    if (loadFinished.get()) {
                        return;
                    }
                    reportResult(adRecord, dspInfo, "onFeedAdLoad adList null");
                    onFailed2(adRecord, "onFeedAdLoad adList null");
                    return;
                }
                if (null != jadFeed && null != jadFeed.getExtra()) {
                    dspInfo.setPrice(jadFeed.getExtra().getPrice() / 100f);
                }

                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1 && null != jadFeed) {
                    // Example: an extra price of 450 gives 4.5. With getWeight() 5 the request
                    // fails with the short message, as long as getRetryCount() is 4.5 or lower.
                    if (jadFeed.getExtra().getPrice() / 100f < dspInfo.getWeight() || jadFeed.getExtra().getPrice() / 100f < dspInfo.getRetryCount()) {
                        String failureReason = "Bidding failure";
                        if (jadFeed.getExtra().getPrice() / 100 < dspInfo.getRetryCount()) {
                            failureReason = "Bidding failure :竞价价格小于最低价";
                        }
                        Logger2.i("JD NativeExpressAd onADLoaded: " + failureReason);
                        String msg = failureReason;
                        reportResult(adRecord, dspInfo, msg);
                        onFailed2(adRecord, msg);
                        return;
                    } else {
                        dspInfo.setFromCache(true);
                    }
                }

                Logger2.i("JD NativeExpressAd onADLoaded 请求成功" + dspInfo.getPrice());
                responses = new ArrayList<>();
                // The single response wraps both the jadFeed and the rendered view.
                NativeAdsResponse response = NativeAdsResponse.newInstance(context, jadFeed, view, dspInfo, requestConfig);
                if (response == null) {
                    notifyFailureIfPending(dspInfo, adRecord, "onFeedAdLoad: ads null");
                    return;
                } else {
                    responses.add(response);
                }
                reportResult(adRecord, dspInfo, "success");
                deliverResponses(context, adRecord, responses, dspInfo.getStatus(), dspInfo, amount);
            }
        });
    }


    /**
     * 百度模板渲染
     */
    public void loadBaiduExpressAd(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord,
                                   final int amount) {
        // Loads Baidu template ads. The flow matches loadBaiduFeedAd, but with ExpressResponse
        // objects and an inline request configuration.
        if (context == null) {
            return;
        }

        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        BaiduNativeManager.ExpressAdListener expressAdListener = new BaiduNativeManager.ExpressAdListener() {
            public void onLpClosed() {
                Logger2.i("onLpClosed.");
            }

            public void onNativeFail(int errCode, String msg, ExpressResponse expressResponse) {
                cancelTimeout();
                Logger2.w("onLoadFail reason:" + msg + "errorCode:" + errCode);
                // Both failure callbacks build the same "onNoAd" style text, so onNativeFail and
                // onNoAd cannot be told apart in the AdRecord.
                final String desMsg = "BaiduExpressSDK FeedAd onNoAd---code--" + errCode + "--msg--" + msg;
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", desMsg);
                if (loadFinished.get()) {
                    return;
                }
                reportResult(adRecord, dspInfo, desMsg);
                onFailed2(adRecord, desMsg);
            }

            public void onNativeLoad(List<ExpressResponse> ads) {
                cancelTimeout();
                if (ads == null || ads.size() == 0 || ads.get(0) == null) {
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                            "BaiduExpressSDK FeedAd onNativeLoad null");
                    if (loadFinished.get()) {
                        return;
                    }
                    reportResult(adRecord, dspInfo, "Null or empty ad list");
                    onFailed2(adRecord, "Null or empty ad list");
                    return;
                }
                ExpressResponse response = ads.get(0);
                if (response != null) {
                    if (dspInfo.getPlan() != null &&
                            dspInfo.getPriority() == 1 && dspInfo.getPlan().getAdType() > 1 && !TextUtils.isEmpty(response.getECPMLevel())) {
                        dspInfo.setPosition(3);
                    }
                }
                if (null != response) {
                    try {
                        // An unparsable ECPM level is logged and ignored, and the price keeps its
                        // earlier value.
                        dspInfo.setPrice(Float.parseFloat(response.getECPMLevel()) / 100f);
                    } catch (Throwable e) {
                        Logger2.i("baiDu onADLoaded: " + e.getMessage());
                    }
                }
                // The source success is reported before the price check, so a price rejection
                // still counts as a source success.
                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1 && null != response && !TextUtils.isEmpty(response.getECPMLevel())) {
                    dspInfo.setPrice(Float.parseFloat(response.getECPMLevel()) / 100f);
                    // Example: "2500" gives 25.0. With getWeight() 20 and getRetryCount() 22 the
                    // check passes, and biddingSuccess receives "2500".
                    if (Float.parseFloat(response.getECPMLevel()) / 100f < dspInfo.getWeight() || Float.parseFloat(response.getECPMLevel()) / 100f < dspInfo.getRetryCount()) {
                        String failureReason = "Bidding failure";
                        if (Float.parseFloat(response.getECPMLevel()) / 100f < dspInfo.getRetryCount()) {
                            failureReason = "Bidding failure :竞价价格小于最低价";
                        }
                        Logger2.i("baiDu onADLoaded: " + failureReason);
                        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
                        map.put("ecpm", dspInfo.getWeight());
                        map.put("adn", 1);
                        map.put("reason", "203");
                        response.biddingFail(map, (bidResult, bidMsg, bidExtInfo) -> {
                        });

                        String msg = failureReason;
                        reportResult(adRecord, dspInfo, msg);
                        onFailed2(adRecord, msg);
                        return;
                    } else {
                        dspInfo.setFromCache(true);
                        LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
                        map.put("ecpm", response.getECPMLevel());
                        response.biddingSuccess(map, (bidResult, bidMsg, bidExtInfo) -> {
                        });

                    }
                }


                Logger2.i("BaiduExpressSDK FeedAd onNativeLoad 请求成功" + dspInfo.getPrice());
                responses = new ArrayList<>();
                // Null entries and failed wraps are dropped. This loader sends no second success
                // report before delivering.
                for (ExpressResponse ad : ads) {
                    if (ad == null) {
                        continue;
                    }

                    NativeAdsResponse response1 = NativeAdsResponse.newInstance(context, ad, dspInfo, requestConfig);
                    if (response1 == null) {
                        continue;
                    }
                    responses.add(response1);
                }
                reportResult(adRecord, dspInfo, "success");

                deliverResponses(context, adRecord, responses, dspInfo.getStatus(), dspInfo, amount);
            }

            public void onNoAd(int errCode, String msg, ExpressResponse expressResponse) {
                cancelTimeout();
                Logger2.i("BaiduExpressSDK onNoAd reason:" + msg);
                final String desMsg = "BaiduExpressSDK FeedAd onNoAd---code--" + errCode + "--msg--" + msg;
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", desMsg);
                if (loadFinished.get()) {
                    return;
                }
                reportResult(adRecord, dspInfo, desMsg);
                onFailed2(adRecord, desMsg);
            }

            public void onVideoDownloadFailed() {

            }

            public void onVideoDownloadSuccess() {

            }
        };
        // A new manager is created with the passed context, and the parameters are built inline
        // from downloadConfirmEnabled. The config's Baidu request parameters are not used here.
        new BaiduNativeManager(context, dspInfo.getPlacementId()).loadExpressAd(new RequestParameters.Builder().downloadAppConfirmPolicy(downloadConfirmEnabled ?
                RequestParameters.DOWNLOAD_APP_CONFIRM_ONLY_MOBILE :
                RequestParameters.DOWNLOAD_APP_CONFIRM_NEVER).build(), expressAdListener);

    }

    /**
     * Loads Qy self-render data. Download confirm status 1 is set on the render object before
     * loadFeedAD starts the request.
     */
    public void loadQySelfRenderAd(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord,
                                   boolean useCache, int amount) {
        if (context == null) {
            return;
        }
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        QYNativeRender qyNativeRender =
                new QYNativeRender(context, dspInfo.getPlacementId(), new QYNativeLoadListener() {
                    public void onADLoaded(final List<QYNativeRenderData> qyNativeRenderDataList) {
                        cancelTimeout();
                        if (qyNativeRenderDataList == null || qyNativeRenderDataList.size() == 0 || qyNativeRenderDataList.get(0) == null) {
                            AdReporter2.getInstance().reportSourceReqFail(dspInfo,
                                    "40000", "onADLoaded: list null");
                            if (loadFinished.get()) {
                                return;
                            }

                            reportResult(adRecord, dspInfo, "onADLoaded: list null");
                            onFailed2(adRecord, "onFeedAdLoad: ads null");
                            return;
                        }
                        QYNativeRenderData dAd = qyNativeRenderDataList.get(0);
                        if (dAd != null) {
                            // The price is taken from the first item's ECPM divided by 100,
                            // including an ECPM of 0.
                            dspInfo.setPrice(dAd.getECPM() / 100f);
                        }
                        if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1 && null != dAd) {
                            // Example: ECPM 300 gives 3.0. With getWeight() 4 the check fails, and
                            // the source is still counted as a success.
                            if (dAd.getECPM() / 100f < dspInfo.getWeight() || dAd.getECPM() / 100f < dspInfo.getRetryCount()) {
                                String failureReason = "Bidding failure";
                                if (dAd.getECPM() / 100f < dspInfo.getRetryCount()) {
                                    failureReason = "Bidding failure :竞价价格小于最低价";
                                }
                                Logger2.i("MX NativeSelfRenderAD onADLoaded" + failureReason);
                                final String msg = failureReason;
                                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                                reportResult(adRecord, dspInfo, msg);
                                onFailed2(adRecord, msg);
                                return;
                            } else {
                                dspInfo.setFromCache(true);
                            }
                        }
                        if (qyNativeRenderDataList.isEmpty()) {
                            AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                    "onADLoaded: list null");
                            String msg = "onFeedAdLoad: ads null";
                            reportResult(adRecord, dspInfo, msg);
                            onFailed2(adRecord, "onFeedAdLoad: ads null");
                            return;
                        }
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        responses = new ArrayList<NativeAdsResponse>();
                        // Null items and failed wraps are skipped. Each response gets
                        // dismiss-listener mode 1, and if none survive, the request fails instead
                        // of delivering an empty list.
                        for (QYNativeRenderData dataObj : qyNativeRenderDataList) {
                            if (dataObj == null) {
                                continue;
                            }
                            NativeAdsResponse response = NativeAdsResponse.newInstance(context,
                                    requestConfig, dataObj, dspInfo);
                            if (response == null) {
                                continue;
                            }
                            response.setGDTDownloadConfirmDialogDismissListener(1);
                            responses.add(response);
                        }

                        if (responses.isEmpty()) {
                            String message = "onFeedAdLoad: ads null";
                            reportResult(adRecord, dspInfo, message);
                            onFailed2(adRecord, "onFeedAdLoad: ads null");
                        } else {
                            reportResult(adRecord, dspInfo, "success");
                            deliverResponses(context, adRecord, responses, dspInfo.getStatus(),
                                    dspInfo, amount);
                        }
                    }

                    // This is the error callback. The error code and message are joined, with
                    // nothing between them, into every failure text.
                    public void onFailed(QYError error) {
                        cancelTimeout();
                        Logger2.i("MX SelfRender onNoAD 请求失败" + error.getErrorMsg());
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo,
                                "40000", "onNoAD: " +
                                        error.getErrorCode() + error.getErrorMsg());
                        if (loadFinished.get()) {
                            return;
                        }
                        reportResult(adRecord, dspInfo, "onNoAD: " + error.getErrorCode() +
                                error.getErrorMsg());
                        onFailed2(adRecord, "onNoAD: " + error.getErrorCode() +
                                error.getErrorMsg());
                    }
                });

        qyNativeRender.setDownloadConfirmStatus(1);
        qyNativeRender.loadFeedAD();

    }

    /**
     * Requests a single Qm ad object, with ad type 3 set on the request parameters. There is no
     * context check, and the context is only used when the response is built.
     */
    public void loadQmExpressAd(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord,
                                final int amount) {
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        IMultiAdRequest aDrequest = AiClkAdManager.getInstance().createAdRequest();
        AdRequestParam mAdRequestParm = new AdRequestParam.Builder().adslotID(dspInfo.getPlacementId()).
                adType(3).
                adLoadListener(new AdRequestParam.ADLoadListener() {

                    @Override
                    public void onADLoaded(IMultiAdObject obj) {

                        cancelTimeout();
                        if (obj == null) {
                            AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                    "QM onFeedAdLoad adList null");
                            if (loadFinished.get()) {
                                return;
                            }
                            reportResult(adRecord, dspInfo, "QM onFeedAdLoad adList null");
                            onFailed2(adRecord, "QM onFeedAdLoad adList null");
                            return;
                        }
                        // Only a positive ECPM replaces the price. Example: 560 gives 5.6.
                        if (obj.getECPM() > 0) {
                            dspInfo.setPrice(obj.getECPM() / 100f);
                        }
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                            if (obj.getECPM() / 100f < dspInfo.getWeight() || obj.getECPM() / 100f < dspInfo.getRetryCount()) {
                                String failureReason = "Bidding failure";
                                if (obj.getECPM() / 100 < dspInfo.getRetryCount()) {
                                    failureReason = "Bidding failure :竞价价格小于最低价";
                                }
                                Logger2.i("QM NativeExpressAd onADLoaded: " + failureReason);
                                String msg = failureReason;
                                reportResult(adRecord, dspInfo, msg);
                                onFailed2(adRecord, failureReason);
                                return;
                            } else {
                                dspInfo.setFromCache(true);
                            }
                        }

                        Logger2.i("QM NativeExpressAd onADLoaded 请求成功" + dspInfo.getPrice());
                        responses = new ArrayList<>();


                        // One response is built from the object and the config. Its title, first
                        // image URL and description are then copied onto dspInfo.
                        NativeAdsResponse response = NativeAdsResponse.newInstance(context,
                                obj, dspInfo, requestConfig);
                        if (response == null) {
                            notifyFailureIfPending(dspInfo, adRecord, "onFeedAdLoad: ads null");
                            return;
                        } else {
                            responses.add(response);
                        }
                        dspInfo.setAdId(obj.getTitle());
                        // getImageUrls() is dereferenced directly and only its size is checked, so
                        // the first URL is stored only when the list has at least one entry.
                        if (obj.getImageUrls().size() > 0) {
                            dspInfo.setExtInfo(obj.getImageUrls().get(0));
                        }
                        dspInfo.setReportUrl(obj.getDesc());
                        reportResult(adRecord, dspInfo, "success");
                        deliverResponses(context, adRecord, responses, dspInfo.getStatus(),
                                dspInfo, amount);
                    }

                    @Override
                    public void onAdFailed(String message) {
                        cancelTimeout();
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onError: " +
                                message);
                        if (loadFinished.get()) {
                            return;
                        }
                        Logger2.i("QM NativeExpressAd onError 请求失败");
                        reportResult(adRecord, dspInfo, "onError: " + message);
                        onFailed2(adRecord, "onError: " + message);
                    }

                }).build();

        // If createAdRequest returns null, no request is sent and no callback follows. A request
        // started through requestAd is then ended by the timer.
        if (aDrequest != null) {
            aDrequest.invokeADV(mAdRequestParm);
        }
    }

    /**
     * 趣盟自渲染
     */
    public void loadQmNativeAd(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord,
                               final int amount) {
        // Same request as loadQmExpressAd. The only difference is the extra argument 1 passed when
        // the response is built.
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        IMultiAdRequest aDrequest = AiClkAdManager.getInstance().createAdRequest();
        AdRequestParam mAdRequestParm = new AdRequestParam.Builder().adslotID(dspInfo.getPlacementId()).
                adType(3).
                adLoadListener(new AdRequestParam.ADLoadListener() {

                    @Override
                    public void onADLoaded(IMultiAdObject obj) {
                        cancelTimeout();
                        if (obj == null) {
                            AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                    "QM onFeedAdLoad adList null");
                            if (loadFinished.get()) {
                                return;
                            }
                            reportResult(adRecord, dspInfo, "QM onFeedAdLoad adList null");
                            onFailed2(adRecord, "QM onFeedAdLoad adList null");
                            return;
                        }
                        if (obj.getECPM() > 0) {
                            dspInfo.setPrice(obj.getECPM() / 100f);
                        }
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        // Example: ECPM 1000 gives 10.0. With getWeight() 10 and getRetryCount()
                        // 10 it is below neither, so it passes and fromCache is set.
                        if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                            if (obj.getECPM() / 100f < dspInfo.getWeight() || obj.getECPM() / 100f < dspInfo.getRetryCount()) {
                                String failureReason = "Bidding failure";
                                if (obj.getECPM() / 100 < dspInfo.getRetryCount()) {
                                    failureReason = "Bidding failure :竞价价格小于最低价";
                                }
                                Logger2.i("QM NativeExpressAd onADLoaded: " + failureReason);
                                reportResult(adRecord, dspInfo, failureReason);
                                onFailed2(adRecord, failureReason);
                                return;
                            } else {
                                dspInfo.setFromCache(true);
                            }
                        }

                        Logger2.i("QM NativeExpressAd onADLoaded 请求成功" + dspInfo.getPrice());
                        responses = new ArrayList<>();

                        NativeAdsResponse response = NativeAdsResponse.newInstance(context,
                                obj, dspInfo, requestConfig, 1);
                        if (response == null) {
                            notifyFailureIfPending(dspInfo, adRecord, "onFeedAdLoad: ads null");
                            return;
                        } else {
                            responses.add(response);
                        }
                        // The same creative fields as in the template variant are copied onto
                        // dspInfo after the response is added.
                        dspInfo.setAdId(obj.getTitle());
                        if (obj.getImageUrls().size() > 0) {
                            dspInfo.setExtInfo(obj.getImageUrls().get(0));
                        }
                        dspInfo.setReportUrl(obj.getDesc());
                        reportResult(adRecord, dspInfo, "success");
                        deliverResponses(context, adRecord, responses, dspInfo.getStatus(),
                                dspInfo, amount);
                    }

                    @Override
                    public void onAdFailed(String message) {
                        cancelTimeout();
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onError: " +
                                message);
                        if (loadFinished.get()) {
                            return;
                        }
                        Logger2.i("QM NativeExpressAd onError 请求失败");
                        reportResult(adRecord, dspInfo, "onError: " + message);
                        onFailed2(adRecord, "onError: " + message);
                    }

                }).build();

        if (aDrequest != null) {
            aDrequest.invokeADV(mAdRequestParm);
        }
    }


    /**
     * Loads Qy template ads. An Activity is required, and the responses go into a local list, so
     * the responses field is not updated.
     */
    public void loadQyExpressAd(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord,
                                boolean useCache, int amount) {
        // A non-Activity context cancels the timer and fails at once. The source request report is
        // only made after this check passes.
        if (!(context instanceof Activity)) {
            cancelTimeout();
            Logger2.i("MX NativeExpressAD onNoAD 请求失败 需要传入activity类型context");
            AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                    "onNoAD: 需要传入activity类型context");
            if (loadFinished.get()) {
                return;
            }
            reportResult(adRecord, dspInfo, "onNoAD:需要传入activity类型context ");
            onFailed2(adRecord, "onNoAD: 需要传入activity类型context");
            return;
        }
        final List<NativeAdsResponse> adsResponseList = new ArrayList<>();

        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        QYNativeExpress qyNativeExpress = new QYNativeExpress((Activity) context,
                dspInfo.getPlacementId(), new QYNativeExpressLoadListener() {
            public void onADLoaded(final List<QYNativeExpressData> qyNativeExpressDataList) {
                cancelTimeout();
                if (qyNativeExpressDataList == null || qyNativeExpressDataList.size() == 0 || qyNativeExpressDataList.get(0) == null) {
                    Logger2.i("MX onADLoaded: list null 请求失败");
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                            "MX onADLoaded: list null");
                    if (loadFinished.get()) {
                        return;
                    }
                    reportResult(adRecord, dspInfo, "MX onADLoaded: list null");
                    onFailed2(adRecord, "MX onADLoaded: list null");
                    return;
                }

                // The price is set from the first item and set again inside the check block, both
                // times as ECPM divided by 100.
                QYNativeExpressData dAd = qyNativeExpressDataList.get(0);
                if (dAd != null) {
                    dspInfo.setPrice(dAd.getECPM() / 100f);
                }
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1 && null != dAd) {
                    dspInfo.setPrice(dAd.getECPM() / 100f);
                    if (dAd.getECPM() / 100f < dspInfo.getWeight() || dAd.getECPM() / 100f < dspInfo.getRetryCount()) {
                        String failureReason = "Bidding failure";
                        if (dAd.getECPM() / 100f < dspInfo.getRetryCount()) {
                            failureReason = "Bidding failure :竞价价格小于最低价";
                        }
                        Logger2.i("MX onADLoaded: " + failureReason);
                        final String msg = failureReason;
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        reportResult(adRecord, dspInfo, msg);
                        onFailed2(adRecord, msg);
                        return;
                    } else {
                        dspInfo.setFromCache(true);
                    }
                }


                if (qyNativeExpressDataList.isEmpty()) {
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "MXc onADLoaded: list null");
                    reportResult(adRecord, dspInfo, "MX onADLoaded: list null");
                    onFailed2(adRecord, " MX onFeedAdLoad: ads null");
                    return;
                }
                Logger2.i("MX NativeExpressAD onADLoaded 请求成功" + dspInfo.getPrice());
                // Every non-null item that newInstance accepts is collected, and the local list is
                // delivered even if it ends up empty.
                for (QYNativeExpressData dataObj : qyNativeExpressDataList) {

                    if (dataObj == null) {
                        continue;
                    }

                    NativeAdsResponse response = NativeAdsResponse.newInstance(context,
                            requestConfig, dataObj, dspInfo);
                    if (response == null) {
                        continue;
                    }
                    adsResponseList.add(response);
                }

                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                reportResult(adRecord, dspInfo, "success");
                deliverResponses(context, adRecord, adsResponseList, dspInfo.getStatus(),
                        dspInfo, amount);
            }

            public void onFailed(QYError qyError) {
                cancelTimeout();
                Logger2.i("MX NativeExpressAD onNoAD 请求失败" + qyError.getErrorCode() + qyError.getErrorMsg());
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                        "onNoAD: " + qyError.getErrorCode() + qyError.getErrorMsg());
                if (loadFinished.get()) {
                    return;
                }
                reportResult(adRecord, dspInfo, "onNoAD: " + qyError.getErrorCode() + qyError.getErrorMsg());
                onFailed2(adRecord, "onNoAD: " + qyError.getErrorCode() + qyError.getErrorMsg());
            }

        });
        qyNativeExpress.loadExpressAD();
    }


    /**
     * The context is cast to Activity without a check, so any other context throws
     * ClassCastException. Exactly one ad is requested, whatever amount or requestAdCount say.
     */
    public void loadZjExpressAd(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord,
                                final int amount) {
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        ZJNativeExpressAd.loadAd((Activity) context, dspInfo.getPlacementId(), 1,
                new ZJNativeExpressAdLoadListener() {
                    public void onAdLoaded(@NonNull List<ZJNativeExpressAd> list) {
                        cancelTimeout();
                        // The SDK marks the list non-null, so only emptiness is checked before the
                        // first ad is read.
                        if (list.isEmpty()) {
                            AdReporter2.getInstance().reportSourceReqFail(dspInfo,
                                    "40000", "ZJ onFeedAdLoad adList null");
                            if (loadFinished.get()) {
                                return;
                            }
                            reportResult(adRecord, dspInfo, "ZJ onFeedAdLoad adList null");
                            onFailed2(adRecord, "ZJ onFeedAdLoad adList null");
                            return;
                        }
                        ZJNativeExpressAd ad = list.get(0);
                        if (ad.getECPM() > 0) {
                            dspInfo.setPrice(ad.getECPM() / 100f);
                        }
                        AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                        if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                            // Example: ECPM 1500 gives 15.0. With getRetryCount() 16 the request
                            // fails with the below-minimum message.
                            if (ad.getECPM() / 100f < dspInfo.getWeight() || ad.getECPM() / 100f < dspInfo.getRetryCount()) {
                                String failureReason = "Bidding failure";
                                if (ad.getECPM() / 100 < dspInfo.getRetryCount()) {
                                    failureReason = "Bidding failure :竞价价格小于最低价";
                                }
                                Logger2.i("ZJ NativeExpressAd onADLoaded: " + failureReason);
                                String msg = failureReason;
                                reportResult(adRecord, dspInfo, msg);
                                onFailed2(adRecord, msg);
                                return;
                            } else {
                                dspInfo.setFromCache(true);
                            }
                        }

                        responses = new ArrayList<>();

                        // All returned ads are wrapped with the config, and ads that newInstance
                        // rejects are skipped.
                        for (int i = 0; i < list.size(); i++) {
                            NativeAdsResponse response = NativeAdsResponse.newInstance(context,
                                    list.get(i), dspInfo, requestConfig);
                            if (response == null) {
                                continue;
                            }
                            responses.add(response);
                        }
                        Logger2.i("ZJ NativeAd onADLoaded 请求成功 ecpm:" + dspInfo.getPrice());
                        reportResult(adRecord, dspInfo, "success");
                        deliverResponses(context, adRecord, responses, dspInfo.getStatus(),
                                dspInfo, amount);
                    }

                    public void onError(int code, @NonNull String message) {
                        cancelTimeout();
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                "onError: " + message);
                        if (loadFinished.get()) {
                            return;
                        }
                        Logger2.i("ZJ NativeExpressAd onError 请求失败");
                        reportResult(adRecord, dspInfo, "onError: " + message);
                        onFailed2(adRecord, "onError: " + message);
                    }
                });
    }


    /**
     * Requests one ZJ self-render ad through the static loader. No context is passed to the SDK
     * itself; the context is only used to build responses.
     */
    public void loadZjNativeAd(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord, final int amount) {
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        ZJNativeAd.loadAd(dspInfo.getPlacementId(), 1, new ZJNativeAdLoadListener() {
            public void onAdLoaded(@NonNull List<ZJNativeAd> list) {
                cancelTimeout();
                if (list.isEmpty()) {
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "ZJ onFeedAdLoad adList null");
                    if (loadFinished.get()) {
                        return;
                    }
                    reportResult(adRecord, dspInfo, "ZJ onFeedAdLoad adList null");
                    onFailed2(adRecord, "ZJ onFeedAdLoad adList null");
                    return;
                }
                ZJNativeAd ad = list.get(0);
                // Zero or negative ECPM keeps the earlier price. The check that follows then
                // compares whatever price is current.
                if (ad.getECPM() > 0) {
                    dspInfo.setPrice(ad.getECPM() / 100f);
                }
                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                    if (ad.getECPM() / 100f < dspInfo.getWeight() || ad.getECPM() / 100f < dspInfo.getRetryCount()) {
                        String failureReason = "Bidding failure";
                        if (ad.getECPM() / 100 < dspInfo.getRetryCount()) {
                            failureReason = "Bidding failure :竞价价格小于最低价";
                        }
                        Logger2.i("ZJ loadZJSelfRenderAd onADLoaded: " + failureReason);
                        String msg = failureReason;
                        reportResult(adRecord, dspInfo, msg);
                        onFailed2(adRecord, msg);
                        return;
                    } else {
                        dspInfo.setFromCache(true);
                    }
                }
                responses = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    NativeAdsResponse response = NativeAdsResponse.newInstance(context,
                            list.get(i), dspInfo, requestConfig);
                    if (response == null) {
                        continue;
                    }
                    responses.add(response);
                }
                Logger2.i("ZJ loadZJSelfRenderAd onADLoaded 请求成功 ecpm:" + dspInfo.getPrice());
                reportResult(adRecord, dspInfo, "success");
                deliverResponses(context, adRecord, responses, dspInfo.getStatus(), dspInfo, amount);

            }

            public void onError(int code, @NonNull String message) {
                cancelTimeout();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "onError: " + message);
                if (loadFinished.get()) {
                    return;
                }
                Logger2.i("ZJ loadZJSelfRenderAd onError 请求失败");
                reportResult(adRecord, dspInfo, "onError: " + message);
                onFailed2(adRecord, "onError: " + message);
            }
        });
    }


    /**
     * Lists of more than 10 entries, as well as empty or null lists, are left untouched. Example:
     * [A, B, A2, C] where A matches A2: A2 is removed, the inner index stays on the slot C moved
     * into, and the result is [A, B, C].
     */
    public final void removeDuplicates(List<NativeUnifiedADData> ads) {
        if (ads == null) {
            return;
        }
        int size = ads.size();
        if (size == 0 || size > 10) {
            return;
        }

        // i moves forward before j starts at it, so each element is compared only with the
        // elements after it. An element is never compared with itself.
        int i = 0;
        while (i < size) {
            NativeUnifiedADData ad = ads.get(i);
            i++;
            int j = i;
            while (j < size) {
                if (ad.equalsAdData(ads.get(j))) {
                    // 删除后同一下标已是下一个元素，不前进
                    ads.remove(j);
                    --size;
                    continue;
                }
                j++;
            }
        }
    }

    /**
     * The listener receives this object, the item, the record, the context, a shared response list
     * and amount. The request then starts with makeAdRequest.
     */
    public void loadAtNative(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord,
                             boolean useCache, int amount) {
        Logger2.i("Taku NativeExpressAD ");

        final List<NativeAdsResponse> adsResponseList = new ArrayList<>();

        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        atNative = new ATNative(context, dspInfo.getPlacementId(),
                new LoadListener(this, dspInfo, adRecord, context, adsResponseList, amount));
        atNative.makeAdRequest();
    }

    /**
     * The load runs as an IflyLoadTask on ThreadPools. The task is given this object so it can
     * report back; this method returns right after the task is queued.
     */
    public void loadIFlyNativeAd(final Context context, final AdPlan.AdItem dspInfo, final AdRecord adRecord,
                                 final boolean useCache, final int amount) {
        Logger2.i("IFly loadIFlyNativeAd 开始请求 " + dspInfo.getPlacementId());
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        ThreadPools.executeTask(new IflyLoadTask(this, context, dspInfo, adRecord, amount));
    }

    /**
     * Configures a CNativeVideoAd and keeps it in nativeVideoAd. Its listener is a CloudAdListener
     * that holds this object, the record, the item, the context and amount.
     */
    public void loadCNativeVideoAd(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord,
                                   boolean useCache, final int amount) {
        if (context == null) {
            return;
        }

        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        nativeVideoAd = new CNativeVideoAd(context, dspInfo.getPlacementId(), widthDp, heightDp);
        nativeVideoAd.setListener(new CloudNativeAdListener(this, adRecord, dspInfo, context, amount));
        // The shake flag comes from isValid() and the shake level from getRemainTimes(), both on
        // the plan item.
        nativeVideoAd.setShakeEnable(dspInfo.isValid());
        nativeVideoAd.setShakeLevel(dspInfo.getRemainTimes());

        nativeVideoAd.setVoiceOn(videoSoundEnabled);
    }

    /**
     * Sigmob自渲染
     */
    public void loadSigmobNativeAd(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord,
                                   final int amount) {
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        // The request carries the placement ID, an empty string, the constant 3 and a null map.
        WindNativeAdRequest request = new WindNativeAdRequest(dspInfo.getPlacementId(), "", 3, null);
        final WindNativeUnifiedAd windNativeAd = new WindNativeUnifiedAd(request);
        windNativeAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
            public void onAdError(WindAdError error, String placementId) {
                cancelTimeout();
                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                        "onError: " + error.getErrorCode() + error.getMessage());
                if (loadFinished.get()) {
                    return;
                }
                Logger2.i("wind NativeSelfRenderAd onError 请求失败" + error);
                reportResult(adRecord, dspInfo, "onError: " + error.getErrorCode() + error.getMessage());
                onFailed2(adRecord, "onError: " + error.getErrorCode() + error.getMessage());
            }

            public void onAdLoad(List<WindNativeAdData> ads, String placementId) {
                cancelTimeout();
                if (ads == null || ads.size() == 0 || ads.get(0) == null) {
                    AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                            "onNativeAdLoad adList null");
                    if (loadFinished.get()) {
                        return;
                    }
                    reportResult(adRecord, dspInfo, "onNativeAdLoad adList null");
                    onFailed2(adRecord, "onNativeAdLoad adList null");
                    return;
                }
                WindNativeAdData data = ads.get(0);
                if (data != null) {
                    // The ECPM arrives as a string. An empty value counts as 0, so the price
                    // becomes 0. For example, "450" gives 4.5. A non-numeric value throws from
                    // Integer.parseInt.
                    int ecpm = !TextUtils.isEmpty(data.getEcpm()) ? Integer.parseInt(data.getEcpm()) : 0;
                    dspInfo.setPrice(ecpm / 100f);
                }
                AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                    // 价格已换算过, 直接与底价比较
                    if (dspInfo.getPrice() < dspInfo.getWeight() || dspInfo.getPrice() < dspInfo.getRetryCount()) {
                        String failureReason = "Bidding failure";
                        if (dspInfo.getPrice() < dspInfo.getRetryCount()) {
                            failureReason = "Bidding failure :竞价价格小于最低价";
                        }
                        Logger2.i("wind NativeAd onADLoaded" + failureReason);
                        reportResult(adRecord, dspInfo, failureReason);
                        onFailed2(adRecord, failureReason);
                        return;
                    }
                    dspInfo.setFromCache(true);
                }
                responses = new ArrayList<>();
                for (int i = 0; i < ads.size(); i++) {
                    // Each ad is wrapped together with the shared windNativeAd. Only non-null
                    // results are added.
                    NativeAdsResponse response = NativeAdsResponse.newInstance(context, windNativeAd,
                            ads.get(i), dspInfo, requestConfig);
                    if (response != null) {
                        responses.add(response);
                    }
                }
                Logger2.i("wind NativeAd onADLoaded 请求成功 ecpm:" + dspInfo.getPrice());
                reportResult(adRecord, dspInfo, "success");
                deliverResponses(context, adRecord, responses, dspInfo.getStatus(), dspInfo, amount);
            }
        });
        windNativeAd.loadAd();
    }

    /**
     * Tanx模板渲染
     */
    public void loadTanxExpressAd(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord,
                                  final int amount) {
        // Loads Tanx template ads. The count comes from amount, not from requestAdCount, and the
        // price check goes through the loader's own biddingResult step.
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        final ITanxAdLoader loader = TanxSdk.getSDKManager().createAdLoader(context);
        loader.loadFeedAd(new TanxAdSlot.Builder().adCount(amount).pid(dspInfo.getPlacementId()).build(),
                new ITanxAdLoader.OnAdLoadListener<ITanxFeedExpressAd>() {
                    // The error is reported to AdReporter2, and notifyFailureIfPending then
                    // updates the record and notifies the subclass only if the timer has not
                    // fired.
                    public void onError(TanxError error) {
                        cancelTimeout();
                        Logger2.i("ITanxFeedExpressAd NativeAD onNoAD");
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                "onNoAD: " + error.getMessage());
                        notifyFailureIfPending(dspInfo, adRecord, "onNoAD: " + error.getMessage());
                    }

                    public void onLoaded(List<ITanxFeedExpressAd> ads) {
                        cancelTimeout();
                        if (ads == null || ads.size() == 0 || ads.get(0) == null) {
                            AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                    "TanxExpressAd FeedAd onNativeLoad null");
                            notifyFailureIfPending(dspInfo, adRecord, "TanxExpressAd Null or empty ad list");
                            return;
                        }
                        ITanxFeedExpressAd ad = ads.get(0);
                        if (ad != null && dspInfo.getPlan() != null &&
                                dspInfo.getPriority() == 1 && dspInfo.getPlan().getAdType() > 1) {
                            dspInfo.setPosition(3);
                        }
                        if (ad != null) {
                            // The first ad's bid price sets the price, and its creative item, when
                            // present, supplies the title, image URL and description stored on
                            // dspInfo.
                            dspInfo.setPrice(ad.getBidInfo().getBidPrice() / 100f);
                            if (ad.getBidInfo().getCreativeItem() != null) {
                                dspInfo.setAdId(ad.getBidInfo().getCreativeItem().getTitle());
                                dspInfo.setExtInfo(ad.getBidInfo().getCreativeItem().getImageUrl());
                                dspInfo.setReportUrl(ad.getBidInfo().getCreativeItem().getDescription());
                            }
                        }
                        if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1 && ad != null) {
                            // Every ad is marked as won with its raw price when its converted
                            // price is strictly above getWeight(). Ads at or below that value keep
                            // their existing bidding info. The loop leaves dspInfo's price at the
                            // last ad's price.
                            for (ITanxFeedExpressAd ad1 : ads) {
                                TanxBiddingInfo biddingInfo = ad1.getBiddingInfo();
                                if (ad1.getBidInfo().getBidPrice() / 100f > dspInfo.getWeight()) {
                                    biddingInfo.setBidResult(true);
                                    biddingInfo.setAdPrice(ad1.getBidInfo().getBidPrice());
                                }
                                dspInfo.setPrice(ad1.getBidInfo().getBidPrice() / 100f);
                                ad1.setBiddingResult(biddingInfo);
                            }
                            // The decision continues asynchronously in the biddingResult callback.
                            // Nothing is delivered or failed until the SDK returns the list.
                            loader.biddingResult(ads, biddingList -> {
                                Logger2.i("ITanxAdLoader NativeExpressAD onADLoaded");
                                if (biddingList != null && biddingList.size() != 0) {
                                    // The first returned ad must be strictly above
                                    // getRetryCount(). Example: a bid price of 1000 gives 10.0,
                                    // which fails when getRetryCount() is exactly 10, unlike the
                                    // other loaders, which accept equality.
                                    if (biddingList.get(0).getBidInfo().getBidPrice() / 100f > dspInfo.getRetryCount()) {
                                        dspInfo.setFromCache(true);
                                        handleTanxExpressAds(context, dspInfo, adRecord, biddingList, amount);
                                    } else {
                                        Logger2.i("iTanxFeedExpressAd NativeSelfRenderAD onADLoaded"
                                                + "Bidding failure :竞价价格小于最低价");
                                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40008",
                                                "Bidding failure :竞价价格小于最低价");
                                        notifyFailureIfPending(dspInfo, adRecord,
                                                "Bidding failure :竞价价格小于最低价");
                                    }
                                    return;
                                }
                                // An empty or null list from the bidding step is reported with the
                                // plain "Bidding failure" text.
                                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "AD is null");
                                notifyFailureIfPending(dspInfo, adRecord, "Bidding failure");
                            });
                            return;
                        }
                        // Without the price check (layout type other than 2 or priority other than
                        // 1), the original list is delivered directly.
                        handleTanxExpressAds(context, dspInfo, adRecord, ads, amount);
                    }

                    public void onTimeOut() {
                    }
                });
    }

    /**
     * The list is raw because it comes either from the load callback or from biddingResult. Each
     * entry is cast to ITanxFeedExpressAd, and each response gets dismiss-listener mode 0. An
     * empty list fails with the "dspInfo null" text.
     */
    public final void handleTanxExpressAds(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord,
                                           List list, int amount) {
        if (list != null && list.size() != 0) {
            responses = new ArrayList<>();
            for (ITanxFeedExpressAd ad : (List<ITanxFeedExpressAd>) list) {
                if (ad == null) {
                    continue;
                }
                NativeAdsResponse response = NativeAdsResponse.newInstance(context, ad, dspInfo, requestConfig);
                if (response == null) {
                    continue;
                }
                response.setGDTDownloadConfirmDialogDismissListener(0);
                responses.add(response);
            }
            reportResult(adRecord, dspInfo, "success");
            deliverResponses(context, adRecord, responses, dspInfo.getStatus(), dspInfo, amount);
            return;
        }
        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "dspInfo null");
        notifyFailureIfPending(dspInfo, adRecord, "dspInfo null");
    }

    /**
     * Tanx自渲染
     */
    public void loadTanxNativeAd(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord,
                                 boolean useCache, final int amount) {
        // Loads Tanx self-render ads through request(). The count comes from amount, and the price
        // step works as in loadTanxExpressAd.
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        final ITanxAdLoader loader = TanxSdk.getSDKManager().createAdLoader(context);
        loader.request(new TanxAdSlot.Builder().adCount(amount).pid(dspInfo.getPlacementId()).build(),
                new ITanxRequestLoader.ITanxRequestListener<ITanxFeedAd>() {
                    // This error path checks loadFinished inline instead of going through
                    // notifyFailureIfPending; both have the same effect.
                    public void onError(TanxError error) {
                        Logger2.i("ITanxAdLoader NativeAD onNoAD");
                        cancelTimeout();
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                "onNoAD: " + error.getMessage());
                        if (loadFinished.get()) {
                            return;
                        }
                        reportResult(adRecord, dspInfo, "onNoAD: " + error.getMessage());
                        onFailed2(adRecord, "onNoAD: " + error.getMessage());
                    }

                    public void onSuccess(List<ITanxFeedAd> ads) {
                        cancelTimeout();
                        if (ads == null || ads.size() == 0 || ads.get(0) == null) {
                            AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                    "TanxNativeAd FeedAd onNativeLoad null");
                            notifyFailureIfPending(dspInfo, adRecord, "TanxNativeAd Null or empty ad list");
                            return;
                        }
                        ITanxFeedAd ad = ads.get(0);
                        if (ad != null && dspInfo.getPlan() != null &&
                                dspInfo.getPriority() == 1 && dspInfo.getPlan().getAdType() > 1) {
                            dspInfo.setPosition(3);
                        }
                        // The price is read only when the first ad has bid info. Otherwise the
                        // earlier price is kept.
                        if (ad != null && ad.getBidInfo() != null) {
                            dspInfo.setPrice(ad.getBidInfo().getBidPrice() / 100f);
                        }
                        if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                            for (ITanxFeedAd ad1 : ads) {
                                TanxBiddingInfo biddingInfo = ad1.getBiddingInfo();
                                // As in the template loader, only a converted price strictly above
                                // getWeight() marks an ad as won. The price left on dspInfo is the
                                // last ad's price.
                                if (ad1.getBidInfo().getBidPrice() / 100f > dspInfo.getWeight()) {
                                    biddingInfo.setBidResult(true);
                                    biddingInfo.setAdPrice(ad1.getBidInfo().getBidPrice());
                                }
                                dspInfo.setPrice(ad1.getBidInfo().getBidPrice() / 100f);
                                ad1.setBiddingResult(biddingInfo);
                            }
                            loader.biddingResult(ads, biddingList -> {
                                Logger2.i("ITanxAdLoader NativeExpressAD onADLoaded");
                                if (biddingList != null && biddingList.size() != 0) {
                                    // Example: a first bid of 1250 gives 12.5. With
                                    // getRetryCount() 12 it passes, fromCache is set and the
                                    // bidding list is wrapped.
                                    if (biddingList.get(0).getBidInfo().getBidPrice() / 100f > dspInfo.getRetryCount()) {
                                        dspInfo.setFromCache(true);
                                        handleTanxNativeAds(context, dspInfo, adRecord, biddingList, amount);
                                    } else {
                                        Logger2.i("iTanxFeedExpressAd NativeSelfRenderAD onADLoaded"
                                                + "Bidding failure :竞价价格小于最低价");
                                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40008",
                                                "Bidding failure :竞价价格小于最低价");
                                        notifyFailureIfPending(dspInfo, adRecord,
                                                "Bidding failure :竞价价格小于最低价");
                                    }
                                    return;
                                }
                                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "AD is null");
                                notifyFailureIfPending(dspInfo, adRecord, "Bidding failure");
                            });
                            return;
                        }
                        handleTanxNativeAds(context, dspInfo, adRecord, ads, amount);
                    }

                    public void onTimeOut() {
                    }
                });
    }

    /**
     * Same as handleTanxExpressAds, but for ITanxFeedAd entries, and it also reports a source
     * success before delivering.
     */
    public final void handleTanxNativeAds(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord,
                                          List list, int amount) {
        if (list != null && list.size() != 0) {
            responses = new ArrayList<>();
            for (ITanxFeedAd ad : (List<ITanxFeedAd>) list) {
                if (ad == null) {
                    continue;
                }
                NativeAdsResponse response = NativeAdsResponse.newInstance(context, ad, dspInfo, requestConfig);
                if (response == null) {
                    continue;
                }
                response.setGDTDownloadConfirmDialogDismissListener(0);
                responses.add(response);
            }
            AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
            reportResult(adRecord, dspInfo, "success");
            deliverResponses(context, adRecord, responses, dspInfo.getStatus(), dspInfo, amount);
            return;
        }
        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000", "dspInfo null");
        notifyFailureIfPending(dspInfo, adRecord, "dspInfo null");
    }

    /**
     * BBT混合原生
     */
    public void loadBbtNativeAd(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord,
                                boolean useCache, final int amount) {
        // Loads BBT mixed native ads. Explicit width and height are passed, along with the
        // auto-height and full-width options, and the accepted image size uses the same dp values.
        if (context == null) {
            return;
        }
        AdReporter2.getInstance().reportSourceRequest(dspInfo);
        BbtSDK.loadMixNative(context, new AdParams.Builder(dspInfo.getPlacementId())
                        .setExpressHeight(heightDp)
                        .setExpressWidth(widthDp)
                        .setExpressAutoHeight()
                        .setExpressFullWidth()
                        .setImageAcceptedHeight(heightDp)
                        .setImageAcceptedWidth(widthDp)
                        .build(),
                new NativeLoadListener() {
                    public void onAdFailed(BbtError error) {
                        cancelTimeout();
                        Logger2.i("loadBBSNativeAd onError:请求失败 code--" + error.getCode() + "--message--"
                                + error.getMsg());
                        AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                "onError: " + error.getCode() + error.getMsg());
                        if (loadFinished.get()) {
                            return;
                        }
                        reportResult(adRecord, dspInfo, "onError: " + error.getCode() + error.getMsg());
                        onFailed2(adRecord, "onError: " + error.getCode() + error.getMsg());
                    }

                    public void onNativeAdLoaded(com.bbt.zmsdk.api.mixNative.NativeAd ad) {
                        // Any exception inside the callback ends in onFailed2 with the fixed "ads
                        // null" text.
                        try {
                            cancelTimeout();
                            if (ad == null) {
                                AdReporter2.getInstance().reportSourceReqFail(dspInfo, "40000",
                                        "onFeedAdLoad: ads null");
                                if (loadFinished.get()) {
                                    return;
                                }
                                reportResult(adRecord, dspInfo, "onFeedAdLoad: ads null");
                                onFailed2(adRecord, "onFeedAdLoad: ads null");
                                return;
                            }
                            if (dspInfo.getPlan() != null && dspInfo.getPriority() == 1
                                    && dspInfo.getPlan().getAdType() > 1) {
                                dspInfo.setPosition(3);
                                // The ECPM is a double here. For example, 1234.0 divided by 100.0
                                // gives 12.34, which is narrowed to float for the price.
                                dspInfo.setPrice((float) (ad.getECPM() / 100.0));
                            }
                            if (dspInfo.getLayoutType() == 2 && dspInfo.getPriority() == 1) {
                                float bidECPM;
                                // A zero or negative ECPM gives a bid of 0, which fails against
                                // any positive getWeight() or getRetryCount().
                                if (ad.getECPM() > 0.0) {
                                    bidECPM = (float) ad.getECPM();
                                    dspInfo.setPrice(bidECPM / 100f);
                                } else {
                                    bidECPM = 0f;
                                }
                                if (bidECPM / 100f < dspInfo.getWeight() || bidECPM / 100f < dspInfo.getRetryCount()) {
                                    String failureReason = "Bidding failure";
                                    if (bidECPM / 100f < dspInfo.getRetryCount()) {
                                        failureReason = "Bidding failure :竞价价格小于最低价";
                                    }
                                    Logger2.i("loadBBSNativeAd NativeSelfRenderAD onADLoaded" + failureReason);
                                    AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                                    reportResult(adRecord, dspInfo, failureReason);
                                    onFailed2(adRecord, failureReason);
                                    return;
                                }
                                dspInfo.setFromCache(true);
                            }
                            // The single response is added and delivered after the source success
                            // report.
                            responses = new ArrayList<>();
                            NativeAdsResponse response = NativeAdsResponse.newInstance(context, ad, dspInfo,
                                    requestConfig);
                            responses.add(response);
                            AdReporter2.getInstance().reportSourceReqSucc(dspInfo);
                            Logger2.i("loadBBSNativeAd onFeedAdLoad: 请求成功" + dspInfo.getPrice());
                            reportResult(adRecord, dspInfo, "success");
                            deliverResponses(context, adRecord, responses, dspInfo.getStatus(), dspInfo,
                                    amount);
                        } catch (Throwable e) {
                            onFailed2(adRecord, "onFeedAdLoad: ads null");
                        }
                    }
                });
    }

    /**
     * 校验广告位后异步开始加载, 同时开始超时计时
     */
    public void requestAd(Context context, AdPlan.AdItem dspInfo, AdRecord adRecord, int amount) {
        // A null context, or a placement ID that is null, empty or only whitespace, makes this
        // method do nothing at all. No timer is started and onFailed2 is never called.
        if (context != null && dspInfo.getPlacementId() != null
                && !"".equals(dspInfo.getPlacementId().trim())) {
            // The item is marked as requested before the load is scheduled.
            dspInfo.markLoadTime();
            // startLoad is handed to ThreadUtil.mainHandler.post instead of being run inline. startTimeout
            // runs as soon as post returns, so the timer is running from the moment of this call.
            ThreadUtil.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    startLoad(context, dspInfo, amount, adRecord);
                }
            });
            startTimeout(dspInfo, adRecord);
        }
    }


    /**
     * Implemented by the subclass, which chooses which loader to run for the plan item and passes
     * along the amount and record.
     */
    public abstract void startLoad(Context context, AdPlan.AdItem plan, int amount, AdRecord record);

    /**
     * Receives every successful batch. biddingCount is always the item's getStatus() value, and
     * the list holds NativeAdsResponse objects.
     */
    public abstract void deliverResponses(Context context, AdRecord record,
                                          List list,
                                          int biddingCount, AdPlan.AdItem dspInfo,
                                          int amount);

    /**
     * Receives every failure, including "Timeout" from the timer. The callbacks skip it once
     * loadFinished is true, but the timer's own call still arrives.
     */
    public abstract void onFailed2(AdRecord record, String msg);

    /**
     * Set by loadCNativeVideoAd. It is kept so the configured video ad stays reachable after that
     * method returns.
     */
    public CNativeVideoAd nativeVideoAd;

    // 开始超时计时
    public void startTimeout(AdPlan.AdItem dspInfo, final AdRecord adRecord) {
        // Needs both a plan item and a record; with either missing, no timer starts. The item's
        // getPlan() is dereferenced for the duration.
        if (dspInfo == null || adRecord == null) {
            return;
        }
        // The duration is in seconds: getRatio() normally, getPriceRatio() when getPriority() is
        // 1. Example: 1.5 gives a 1500 ms timer. A value of 0 falls back to 2 seconds, which is
        // 2000 ms.
        double duration = dspInfo.getPlan().getRatio();
        if (dspInfo.getPriority() == 1) {
            duration = dspInfo.getPlan().getPriceRatio();
        }
        // 超时时间默认2秒
        if (duration == 0) duration = 2;
        final AdPlan.AdItem slot = dspInfo;
        // Ticks every 100 ms, but onTick does nothing. Only onFinish matters.
        timeoutTimer = new CountDownTimer((long) (duration * 1000), 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                cancelTimeout();
                // The record is filled before loadFinished is set. reportResult returns early once
                // the flag is true, so the reverse order would drop the timeout message.
                reportResult(adRecord, slot, "onError: Timeout");
                // Once this flag is set, the late SDK callbacks still report to AdReporter2, but
                // they skip reportResult and onFailed2.
                loadFinished.set(true);
                onFailed2(adRecord, "Timeout");
            }
        };
        timeoutTimer.start();
    }

    /**
     * Copies the item's app ID, slot ID, source name, counts, price and placement ID into the
     * record, together with the message. It does nothing when the record is null or after the
     * timeout.
     */
    public final void reportResult(AdRecord adRecord, AdPlan.AdItem dspInfo, String msg) {
        if (adRecord == null || loadFinished.get()) {
            return;
        }
        adRecord.setAppId(dspInfo.getPlanAppId());
        adRecord.setSlotId(dspInfo.getSlotId());
        adRecord.setMessage(msg);
        adRecord.setSourceName(dspInfo.getSource().getName());
        adRecord.setFailCount(dspInfo.getFailCount());
        adRecord.setShowCount(dspInfo.getShowCount());
        adRecord.setPrice(dspInfo.getPrice());
        // Only the exact text "success" gives status 1. Every other message, bidding failures
        // included, gives status 0.
        adRecord.setStatus(msg.equals("success") ? 1 : 0);
        adRecord.setPlacementId(dspInfo.getPlacementId());
    }

    /**
     * Set to true only by the timer's onFinish. It is never cleared in this class.
     */
    public AtomicBoolean loadFinished = new AtomicBoolean(false);

    /**
     * Collects the guard the other loaders write inline: skip once the timer has fired, otherwise
     * fill the record and notify the subclass.
     */
    public final void notifyFailureIfPending(AdPlan.AdItem dspInfo, AdRecord adRecord, String msg) {
        if (loadFinished.get()) {
            return;
        }
        reportResult(adRecord, dspInfo, msg);
        onFailed2(adRecord, msg);
    }

    // Accessors used by the per-network listener classes.
    public static List<NativeAdsResponse> getResponses(NativeObject no) {
        return no.responses;
    }

    public static void setResponses(NativeObject no, List<NativeAdsResponse> list) {
        no.responses = list;
    }

    public static void reportResult(NativeObject no, AdRecord adRecord, AdPlan.AdItem dspInfo, String msg) {
        no.reportResult(adRecord, dspInfo, msg);
    }
}
