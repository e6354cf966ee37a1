/*
 * Loads one splash ad from the network chosen by adInfo's source and reports every outcome through
 * callback.onBannerShow: a SplashAdHolder on success, or a null holder with a message on failure.
 * The constructor starts a countdown timer and then runs dispatchLoad on a worker thread.
 * dispatchLoad builds the shared container view and calls the matching load method, whose SDK
 * listener cancels the timer, works out the price, applies the bidding floor for bidding slots,
 * adds a record and reports. If the timer finishes first, timedOut becomes true and later results
 * are neither recorded nor reported. After a successful report the caller shows the ad; exposure,
 * click and dismiss events then go to listener and AdReporter2, and destroy releases the SDK
 * objects and the timer.
 */
package com.open.ad.polyunion.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import ad.core.Logger2;

import com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.listener.ITanxAdLoader;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;
import com.alimm.tanx.ui.TanxSdk;
import com.anythink.core.api.ATAdInfo;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bbt.zmsdk.base.interfaces.AdViewSpreadListener;
import com.bbt.zmsdk.base.interfaces.SpreadLoadListener;
import com.bbt.zmsdk.bbtsdk.BbtSpread;
import com.bbt.zmsdk.config.exception.BbtError;
import com.bwt.top.ad.bean.AdInfo;
import com.bwt.top.ad.listener.SplashAdListener;
import com.bwt.top.exception.AdError;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.jd.ad.sdk.dl.model.JADSlot;
import com.jd.ad.sdk.splash.JADSplash;
import com.jd.ad.sdk.splash.JADSplashListener;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.SplashAdExtraData;
import com.open.ad.cloooud.api.CAdType;
import com.open.ad.cloooud.api.CAdView;
import com.open.ad.polyunion.BannerAdListener;
import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.AdReporter2;
import com.open.ad.polyunion.DeviceInfo2;
import com.open.ad.polyunion.DownloadConfirm;
import com.open.ad.polyunion.ThreadUtil;
import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.listener.AdViewListener;
import com.open.ad.polyunion.util.SplashClickEyeManager;
import com.open.ad.polyunion.util.Util;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.AdRequestParam;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qumeng.advlib.core.IMultiAdRequest;
import com.qy.sdk.ads.QYError;
import com.qy.sdk.ads.splash.QYSplash;
import com.qy.sdk.ads.splash.QYSplashEventListener;
import com.shu.priory.IFLYSplashAd;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.zj.zjsdk.api.bid.BidFailedReason;
import com.zj.zjsdk.api.bid.BidSuccessInfo;
import com.zj.zjsdk.api.v2.splash.ZJSplashAd;
import com.zj.zjsdk.api.v2.splash.ZJSplashAdInteractionListener;
import com.zj.zjsdk.api.v2.splash.ZJSplashAdLoadListener;

import ad.core.AdRecord;
import ad.core.AdStates;
import ad.core.ConfigStore;
import ad.core.SplashAdHolder;
import ad.core.ThreadPools;

import com.open.ad.polyunion.bean.AdShowInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashAd {
    /**
     * Created in loadTtSplash; destroy only drops the reference and calls nothing on it.
     */
    public TTAdNative ttAdNative;
    /**
     * Shared host view created fresh in dispatchLoad. Most success paths hand it to SplashAdHolder
     * as the view to attach, and several clear it with removeAllViews first so no earlier child
     * stays inside.
     */
    public FrameLayout container;
    /**
     * The slot being loaded. Load callbacks write the derived price, the fromCache flag and
     * material fields (adId, extInfo, reportUrl) back into it, so the caller reads results from
     * this object as well as from the holder.
     */
    public AdPlan.AdItem adInfo;
    /**
     * Set to this in the constructor so that anonymous SDK listeners can pass the outer object to
     * SplashAdHolder.setSplashAd.
     */
    public SplashAd self;
    /**
     * Receives show, click and dismiss events once the ad is on screen; most SDK listeners here
     * call it without a null check, so it must be set for any ad that gets shown.
     */
    public AdViewListener listener;
    public IFLYSplashAd iflySplashAd;
    public ZJSplashAd zjSplashAd;
    /**
     * Assigned before loadAd so the render callback can read the price and material data from it;
     * destroy releases and clears it.
     */
    public JADSplash jdSplash;
    /**
     * Result log, which may be the list the caller passed to the constructor; addRecord appends to
     * it and creates a new list when it is null.
     */
    public List<AdRecord> records;
    /**
     * Created by loadCloooudSplash; getMaterialType reads it and destroy calls onDestroyAd on it.
     */
    public CAdView cloooudAd;
    public QYSplash qySplashAd;
    /**
     * Kept so destroy can release the spread whether or not a result arrived.
     */
    public BbtSpread bbtSpread;
    public boolean clickEyeMode;


    /**
     * Runs on the task queued by the constructor, after startTimeout has already begun. If the
     * activity is gone it returns without reporting, leaving the timer as the only thing that ends
     * the request. Any exception from a load method is printed and swallowed here, so again only
     * the timer reports the failure in that case.
     */
    public final void dispatchLoad(Activity act) {
        try {
            if (act == null || act.isFinishing()) {
                Logger2.i("initView: 传入activity为空");
                return;
            }
            // The container is built with the application context rather than the activity, and
            // gets a generated id because it comes from no layout.
            container = new FrameLayout(act.getApplicationContext());
            container.setId(Util.generateViewId());
            AdSource adSource = adInfo.getSource();
            switch (adSource) {
                case TAKU:
                    loadTakuSplash(act);
                    break;
                case KUAISHOU:
                    loadKsSplash(act);
                    break;
                case TOUTIAO:
                    loadTtSplash(act);
                    break;
                case CLOOOUD:
                    loadCloooudSplash(act);
                    break;
                case GDT:
                    loadGdtSplash(act);
                    break;
                case BAIDU:
                    loadBaiduSplash(act);
                    break;
                case TANX:
                    loadTanxSplash(act);
                    break;
                case JD:
                    loadJdSplash(act);
                    break;
                case IFLY:
                    loadIflySplash(act);
                    break;
                case QM:
                    loadQmSplash(act);
                    break;
                case BBS:
                    loadBbsSplash(act);
                    break;
                case MX:
                    loadMxSplash(act);
                    break;
                case BWT:
                    loadBwtSplash(act);
                    break;
                case ZJ:
                    loadZjSplash(act);
                    break;
                case WIND:
                    loadWindSplash(act);
                    break;
                // Sources with no load method end at once: the timer is cancelled, and a failure
                // with a null holder is reported unless the timeout already fired.
                default:
                    cancelTimeout();
                    if (timedOut.get()) {
                        return;
                    }
                    callback.onBannerShow(adInfo, null, " 不可用的dsp广告位",
                            timedOut.get(), requestIndex++);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Attaches the CSJ ad's click-eye view to the activity's decor view through
     * SplashClickEyeManager; does nothing when the ad, the view or a live activity is missing.
     */
    public final void showClickEye(Activity activity, CSJSplashAd splashAd, View contentView) {
        if (splashAd != null && contentView != null) {
            //获取mSplashClickEye管理类
            if (activity != null && !activity.isFinishing()) {
                SplashClickEyeManager splashManager = SplashClickEyeManager.getInstance(activity);
                View decor = activity.getWindow().getDecorView();
                splashManager.attachClickEye(splashAd, contentView, decor, activity);
            }
        }
    }

    /**
     * Download progress of a CSJ download ad. Only the listener set in setTtDownloadListener
     * writes it, and each callback replaces the previous value with its own constant.
     */
    public int state = AdStates.IDLE;


    /**
     * Requests a BbtSpread ad keyed by the placement id. The load listener decides the outcome and
     * produces the single result report; the spread listener forwards display, click and close
     * events and also reports failures that come through onAdFailed.
     */
    public final void loadBbsSplash(Context context) {
        // Every load method reports the request to AdReporter2 before the SDK is called, and later
        // reports a source success or failure from the SDK callbacks.
        Logger2.i("BBS SplashAd 开始请求" + adInfo.getPlacementId());
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        BbtSpread spread = new BbtSpread.Builder(context)
                .setKey(adInfo.getPlacementId())
                .setSpreadLoadListener(new SpreadLoadListener() {
                    @Override
                    public void onADLoaded(SpreadAd spreadAd) {
                        // Cancelling first stops the timer from also reporting Timeout now that a
                        // real result has arrived.
                        SplashAd.this.cancelTimeout();
                        if (context == null) {
                            return;
                        }
                        // A null ad is always reported to AdReporter2 as a source failure, but it
                        // is recorded and passed to callback only while timedOut is false.
                        if (spreadAd == null) {
                            AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onSplashScreenAdLoad: null");
                            if (timedOut.get()) {
                                return;
                            }
                            addRecord(adInfo, "onSplashScreenAdLoad: null");
                            callback.onBannerShow(adInfo, null, "40004 onSplashScreenAdLoad: null",
                                    timedOut.get(), requestIndex++);
                            return;
                        }
                        // ecpm comes in cents and is divided by 100.00 in double arithmetic, so
                        // 350 gives a price of 3.5. A zero or negative ecpm leaves the price
                        // already set on adInfo.
                        if (spreadAd.getEcpm() > 0) {
                            adInfo.setPrice((float) (spreadAd.getEcpm() / 100.00));
                        }
                        // Layout type 2 at priority 1 marks a bidding slot, with retryCount used
                        // as the floor. Here the price is overwritten even when ecpm is 0. With
                        // ecpm 350 and retryCount 3, 3.5 > 3 sets fromCache and continues to the
                        // success path; with ecpm 250, 2.5 is not above 3, so the bid is recorded
                        // as lost and reported with a null holder.
                        if (adInfo.getLayoutType() == 2 && adInfo.getPriority() == 1) {
                            adInfo.setPrice((float) (spreadAd.getEcpm() / 100.00));
                            if ((float) (spreadAd.getEcpm() / 100.00) > adInfo.getRetryCount()) {
                                adInfo.setFromCache(true);
                            } else {
                                // The source request still counts as a success for AdReporter2
                                // even though the bid loses; only the slot result is a failure.
                                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                                if (timedOut.get()) {
                                    return;
                                }
                                addRecord(adInfo, "Bidding failure :竞价价格小于最低价");
                                if (callback != null) {
                                    callback.onBannerShow(adInfo, null, "onNoAD: Bidding failure :竞价价格小于最低价",
                                            timedOut.get(), requestIndex++);
                                }
                                return;
                            }

                        }
                        // Success is recorded before reporting; addRecord gives it result 1
                        // because the message is exactly "success".
                        addRecord(adInfo, "success");
                        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                        Logger2.i("BBS SplashAd onSplashScreenAdLoad 请求成功，ecpm:" + adInfo.getPrice() + "----" + adInfo.getPlacementId());
                        // The container is emptied and handed over with the BbtSpread ad as the
                        // holder tag, which the caller uses to show it.
                        container.removeAllViews();
                        SplashAdHolder mSplashHolder = new SplashAdHolder();
                        mSplashHolder.setSplashAd(self);
                        mSplashHolder.setView(container);
                        mSplashHolder.setTag(spreadAd);
                        callback.onBannerShow(adInfo, mSplashHolder, "", timedOut.get(), requestIndex++);
                    }
                }).setSpreadListener(new AdViewSpreadListener() {

                    @Override
                    public void onAdClick(String data) {
                        Logger2.i("BBS SplashAd: onAdClicked 点击");
                        AdReporter2.getInstance().reportAdClick(adInfo);
                        listener.onAdClick();
                    }

                    @Override
                    public void onAdClose() {
                        Logger2.i("BBS SplashAd: onAdShowEnd");
                        listener.onAdDismissed("");
                    }

                    @Override
                    public void onAdDisplay() {
                        Logger2.i("BBS SplashAd: onAdShowStart 展示");
                        AdReporter2.getInstance().reportAdExpose(adInfo);
                        // Exposure is reported to AdReporter2 and then to listener through
                        // notifyShow, which builds the price and network info from adInfo.
                        notifyShow(context, adInfo, listener);
                    }

                    @Override
                    public void onAdFailed(BbtError error) {
                        // Failures arriving through this listener are treated like load errors:
                        // the timer is cancelled again (cancelTimeout does nothing when it is
                        // already cleared), the source failure is reported, and the record and
                        // callback follow only while timedOut is false.
                        Logger2.i("BBS SplashAd onError 请求失败" + error.toString());
                        SplashAd.this.cancelTimeout();
                        AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: "
                                + error.getCode() + error.getMsg());
                        if (timedOut.get()) {
                            return;
                        }
                        addRecord(adInfo, "onError: " + error.getCode() + error.getMsg());
                        callback.onBannerShow(adInfo, null, "onError: " + error.getCode() + error.getMsg(),
                                timedOut.get(), requestIndex++);
                    }
                }).build();
        // The spread is stored before requestSpread so destroy can release it even while the
        // request is still pending.
        bbtSpread = spread;
        if (spread != null) {
            spread.requestSpread();
        }
    }

    /**
     * Called with a loaded Tanx ad, either straight from onLoaded or for a winning bid. It maps
     * the ad's events to listener and AdReporter2, puts the ad view into the emptied container at
     * full size, records success and reports a holder whose tag is the ad.
     */
    public final void showTanxSplash(Context activity, ITanxSplashExpressAd iTanxSplashExpressAd) {
        Logger2.i("TANXSDK loadTanxSplashAd 开始成功----" + adInfo.getPrice());
        iTanxSplashExpressAd.setOnSplashAdListener(new ITanxSplashExpressAd.OnSplashAdListener() {
            // Set by onAdShow so that onAdFinish reports a close only for an ad that was actually
            // shown; onAdClosed reports a close without this check.
            public boolean shown = false;

            @Override
            public void onAdShow() {
                Logger2.i("iTanxSplashExpressAd onAdShow");
                shown = true;
                AdReporter2.getInstance().reportAdExpose(adInfo);
                notifyShow(activity, adInfo, listener);
            }

            @Override
            public void onAdRender(ITanxSplashExpressAd iTanxSplashExpressAd) {

            }

            @Override
            public void onAdClosed() {
                Logger2.i("iTanxSplashExpressAd onAdDismissed");
                AdReporter2.getInstance().reportClose(adInfo);
                listener.onAdDismissed("callback:onSkippedAd");
            }

            @Override
            public void onAdClicked() {
                Logger2.i("iTanxSplashExpressAd onAdClicked");
                AdReporter2.getInstance().reportAdClick(adInfo);
                listener.onAdClick();
            }

            @Override
            public void onAdFinish() {
                if (!shown) {
                    return;
                }
                Logger2.i("iTanxSplashExpressAd onAdDismissed11");
                AdReporter2.getInstance().reportClose(adInfo);
                listener.onAdDismissed("");
            }

            @Override
            public void onShowError(TanxError error) {
                // A render error after loading goes only to listener.onAdFailed; it is neither
                // recorded nor reported through callback.
                listener.onAdFailed("code: " + error.toString());
            }

            // A shake is counted and forwarded exactly like a click.
            @Override
            public void onAdShake() {
                Logger2.i("iTanxSplashExpressAd onAdShake");
                AdReporter2.getInstance().reportAdClick(adInfo);
                listener.onAdClick();
            }
        });
        container.removeAllViews();
        container.addView(iTanxSplashExpressAd.getAdView(),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addRecord(adInfo, "success");
        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
        SplashAdHolder mSplashHolder = new SplashAdHolder();
        mSplashHolder.setSplashAd(self);
        // Copies the bid material's title, image URL and description into adInfo's adId, extInfo
        // and reportUrl when that material is present, so the caller sees them with the success
        // report.
        if (iTanxSplashExpressAd != null && iTanxSplashExpressAd.getBidInfo() != null
                && iTanxSplashExpressAd.getBidInfo().getMaterialBean() != null) {
            adInfo.setAdId(iTanxSplashExpressAd.getBidInfo().getMaterialBean().getTitle());
            adInfo.setExtInfo(iTanxSplashExpressAd.getBidInfo().getMaterialBean().getImageUrl());
            adInfo.setReportUrl(iTanxSplashExpressAd.getBidInfo().getMaterialBean().getDescription());
        }
        mSplashHolder.setView(container);
        mSplashHolder.setTag(iTanxSplashExpressAd);
        callback.onBannerShow(adInfo, mSplashHolder, "", timedOut.get(), requestIndex++);
    }

    /**
     * Builds the AdShowInfo passed to listener.onAdShow on exposure. Its getters compute their
     * values when called, so they reflect adInfo's price and the configured settle rate at that
     * moment.
     */
    public final void notifyShow(Context act, AdPlan.AdItem ad, AdViewListener listener) {
        listener.onAdShow(new AdShowInfo() {
            @Override
            public String getAdsourceId() {
                return ad.getPlacementId();
            }

            @Override
            public int getEcpm() {
                // The price and the settle rate from ConfigStore are each passed through mul and
                // div with 100.0, and mulInt combines the two into the integer reported as ecpm.
                return mulInt(mul(ad.getPrice(), 100.0), div(ConfigStore.getSettleRate(act), 100.0));
            }

            @Override
            public int getNetworkFirmId() {
                // The network id is the code of adInfo's AdSource value.
                return ad.getSource().getCode();
            }
        });
    }

    /**
     * Shows a loaded IMultiAdObject into the emptied container and maps its events. Skip and
     * time-over both report a close, dismiss listener and destroy the ad object, so the object
     * must not be reused after either.
     */
    public void showQmSplash(Context ctx, IMultiAdObject mMultiAdObject) {
        container.removeAllViews();
        mMultiAdObject.showSplashView(container, new IMultiAdObject.SplashEventListener() {

            @Override
            public void onObClicked() {
                Logger2.i("iQMSplashExpressAd onAdClicked");
                AdReporter2.getInstance().reportAdClick(adInfo);
                if (listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onObShow() {
                Logger2.i("iQMSplashExpressAd onAdShow");
                AdReporter2.getInstance().reportAdExpose(adInfo);
                notifyShow(ctx, adInfo, listener);
                if (mMultiAdObject != null) {
                    // The win notice is sent on show with the ad's own ecpm minus 100, so an ecpm
                    // of 500 sends 400.
                    mMultiAdObject.winNotice(mMultiAdObject.getECPM() - 100);
                }
            }

            @Override
            public void onObSkip() {
                AdReporter2.getInstance().reportClose(adInfo);
                if (listener != null) {
                    listener.onAdDismissed("");
                }
                if (mMultiAdObject != null) {
                    mMultiAdObject.destroy();
                }
            }

            @Override
            public void onObTimeOver() {
                AdReporter2.getInstance().reportClose(adInfo);
                if (listener != null) {
                    listener.onAdDismissed("");
                }
                if (mMultiAdObject != null) {
                    mMultiAdObject.destroy();
                }
            }
        });
    }

    /**
     * Mirrors CSJ download progress into state. onIdle leaves the previous value unchanged; every
     * other callback replaces it.
     */
    public final void setTtDownloadListener(CSJSplashAd interactionAd) {
        // interaction type 4 is a download ad
        if (interactionAd == null || interactionAd.getInteractionType() != 4) {
            return;
        }
        interactionAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The comparison only avoids rewriting the same value; the callback always leaves
                // state at its own constant.
                if (state != AdStates.DOWNLOAD_ACTIVE) {
                    state = AdStates.DOWNLOAD_ACTIVE;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (state != AdStates.DOWNLOAD_PAUSED) {
                    state = AdStates.DOWNLOAD_PAUSED;
                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                if (state != AdStates.DOWNLOAD_FAILED) {
                    state = AdStates.DOWNLOAD_FAILED;
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (state != AdStates.DOWNLOAD_FINISHED) {
                    state = AdStates.DOWNLOAD_FINISHED;
                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (state != AdStates.INSTALLED) {
                    state = AdStates.INSTALLED;
                }
            }
        });

    }

    /**
     * Non-null only while a timeout is pending; cancelTimeout cancels and clears it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Incremented on every onBannerShow call, whether success, failure or timeout, so each report
     * carries the next number in sequence for this request.
     */
    public int requestIndex = 0;

    /**
     * Starts the countdown that ends the request if no SDK result cancels it first. The length is
     * read from the plan in seconds: priceRatio for priority 1 slots, ratio for all others.
     */
    public final void startTimeout(final AdPlan.AdItem ad) {
        if (ad == null) {
            return;
        }
        double p = ad.getPlan().getRatio();
        if (ad.getPriority() == 1) {
            p = ad.getPlan().getPriceRatio();
        }
        try {
            final long timeStep = 100;
            // A value of 0 falls back to 2000 ms; any other value is converted to milliseconds and
            // truncated, so 1.5 gives 1500 ms and 0.25 gives 250 ms. onTick does nothing, so the
            // 100 ms step has no effect here.
            final long timeTotal = p == 0 ? 2000 : (long) (p * 1000);
            countDownTimer = new CountDownTimer(timeTotal, timeStep) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    // The record is added before timedOut is set because addRecord ignores calls
                    // once timedOut is true; in the other order the Timeout entry would be lost.
                    // Setting the flag before the callback makes every later SDK result return
                    // early.
                    addRecord(ad, "Timeout");
                    timedOut.set(true);
                    if (callback != null) {
                        callback.onBannerShow(ad, null, "onError: Timeout",
                                timedOut.get(), requestIndex++);
                    }

                }
            }.start();
        } catch (Exception e) {

        }
    }

    /**
     * Appends one AdRecord built from the slot's ids, the source name, the fail and show counts
     * and the current price, so the price must already be updated when this is called. Nothing is
     * recorded after the timeout fired. The result is 1 only when msg equals "success"; any other
     * message records 0.
     */
    public final void addRecord(AdPlan.AdItem ad, String msg) {
        if (timedOut.get()) {
            return;
        }
        AdRecord record = new AdRecord(ad.getPlanAppId(), ad.getSlotId(),
                msg, ad.getSource().getName(),
                ad.getFailCount(), ad.getShowCount(), ad.getPrice());
        record.setStatus(msg.equals("success") ? 1 : 0);
        record.setPlacementId(ad.getPlacementId());
        // Created on first use when the constructor received no list.
        if (records == null) {
            records = new ArrayList<>();
        }
        records.add(record);
    }

    /**
     * 上报广告加载的结果
     */
    public final void reportResult(String msg) {
        // Records and reports a failure with a null holder in one step, and does nothing once the
        // timeout has fired; the Tanx path uses it for its failures.
        if (timedOut.get()) {
            return;
        }
        addRecord(adInfo, msg);
        callback.onBannerShow(adInfo, null, msg, timedOut.get(), requestIndex++);
    }

    // 广告加载时超过指定超时返回默认布局
    public AtomicBoolean timedOut = new AtomicBoolean(false);

    /**
     * Sends the bid result to GDT only, since it needs gdtSplashAd. The price is turned back into
     * integer cents by truncation, so 2.5 sends 250. A loss also passes the caller's reason code,
     * which the GDT load path sets to 2.
     */
    public void notifyWinLoss(boolean isWin, int code) {
        if (gdtSplashAd != null && adInfo != null) {
            if (!isWin) {
                gdtSplashAd.sendLossNotification((int) (adInfo.getPrice() * 100), code, "WinAdnID");
            } else {
                gdtSplashAd.sendWinNotification((int) (adInfo.getPrice() * 100));
            }
        }
    }


    /**
     * Hands this object and the activity to IflyLoadTask on ThreadPools; the rest of the IFLY flow
     * runs in that task.
     */
    public final void loadIflySplash(Activity act) {
        ThreadPools.executeTask(new IflySplashLoadTask(this, act));
    }

    /**
     * Requests a BWT splash that renders into the shared container. A context that is not an
     * Activity fails immediately: the timer is cancelled so it cannot report a second time, and
     * the failure is recorded and reported unless the timeout already fired.
     */
    public final void loadBwtSplash(Context act) {
        Logger2.i("BWT SplashAd 开始请求" + adInfo.getPlacementId());
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        if (!(act instanceof Activity)) {
            Logger2.i("BWT SplashAd onError 请求失败");
            cancelTimeout();
            AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "BWT onError: context is no Activity");
            if (timedOut.get()) {
                return;
            }
            addRecord(adInfo, "BWT onError: context is no Activity");
            callback.onBannerShow(adInfo, null, "BWT onError: context is no Activity",
                    timedOut.get(), requestIndex++);
            return;
        }
        // The ad is bound to container when it is built, so the success holder carries the same
        // container together with the SDK object as its tag. doNoShow is called before loadAd, so
        // the ad is loaded without being shown here.
        com.bwt.top.ad.impl.SplashAd bwtSplashAd = new com.bwt.top.ad.impl.SplashAd((Activity) act, container, false);
        bwtSplashAd.setAdId(adInfo.getPlacementId());
        bwtSplashAd.setAdListener(new SplashAdListener() {

            @Override
            public void onAdReceive(AdInfo info) {
                SplashAd.this.cancelTimeout();
                if (info == null) {
                    AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "BWT onSplashScreenAdLoad: null");
                    if (timedOut.get()) {
                        return;
                    }
                    addRecord(adInfo, "BWT onSplashScreenAdLoad: null");
                    callback.onBannerShow(adInfo, null, "40004 BWT onSplashScreenAdLoad: null",
                            timedOut.get(), requestIndex++);
                    return;
                }
                int ecpm = bwtSplashAd.getBidPrice();
                if (ecpm > 0) {
                    adInfo.setPrice((float) (ecpm / 100));
                }

                if (adInfo.getLayoutType() == 2 && adInfo.getPriority() == 1) {


                    if (ecpm / 100 > adInfo.getRetryCount()) {
                        adInfo.setFromCache(true);
                    } else {
                        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                        if (timedOut.get()) {
                            return;
                        }
                        // On a lost bid the SDK is sent a loss notice carrying the floor from
                        // retryCount before the failure is recorded and reported.
                        bwtSplashAd.sendLossNotice(adInfo.getRetryCount());
                        addRecord(adInfo, "Bidding failure :竞价价格小于最低价");
                        if (callback != null) {
                            callback.onBannerShow(adInfo, null, "onNoAD: Bidding failure :竞价价格小于最低价",
                                    timedOut.get(), requestIndex++);
                        }
                        return;
                    }

                }
                addRecord(adInfo, "success");
                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                Logger2.i("BWT SplashAd onSplashScreenAdLoad 请求成功，ecpm:" + adInfo.getPrice() + "----" + adInfo.getPlacementId());
                SplashAdHolder mSplashHolder = new SplashAdHolder();
                mSplashHolder.setSplashAd(self);
                mSplashHolder.setView(container);
                mSplashHolder.setTag(bwtSplashAd);
                callback.onBannerShow(adInfo, mSplashHolder, "", timedOut.get(), requestIndex++);
            }

            @Override
            public void onAdExpose(AdInfo info) {
                Logger2.i("BWT SplashAd: onAdShowStart 展示");
                AdReporter2.getInstance().reportAdExpose(adInfo);
                notifyShow(act, adInfo, listener);
                // The win notice is sent at exposure, not at load, with the price truncated to
                // integer cents.
                bwtSplashAd.sendWinNotice((int) (adInfo.getPrice() * 100));
            }

            @Override
            public void onAdTick(long l) {

            }

            @Override
            public void onAdClick(AdInfo info) {
                Logger2.i("BWT SplashAd: onAdClicked 点击");
                AdReporter2.getInstance().reportAdClick(adInfo);
                listener.onAdClick();
            }

            @Override
            public void onAdSkip(AdInfo info) {

            }

            // Dismissal is forwarded without a close report to AdReporter2, unlike the Tanx, QM,
            // ZJ, Baidu, JD and GDT paths.
            @Override
            public void onAdClose(AdInfo info) {
                Logger2.i("BWT SplashAd: onAdShowEnd");
                listener.onAdDismissed("");
            }

            @Override
            public void onAdFailed(AdError adError) {
                Logger2.i("BWT SplashAd onError 请求失败" + adError.getMessage());
                SplashAd.this.cancelTimeout();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: " + adError.getCause() + adError.getMessage());
                if (timedOut.get()) {
                    return;
                }
                addRecord(adInfo, "onError: " + adError.getCause() + adError.getMessage());
                callback.onBannerShow(adInfo, null, "onError: " + adError.getCause() + adError.getMessage(),
                        timedOut.get(), requestIndex++);
            }
        });
        bwtSplashAd.doNoShow();
        bwtSplashAd.loadAd();
    }

    public AdPlan.AdItem getAdInfo() {
        return adInfo;
    }

    /**
     * Loads a JD splash sized to the whole screen in dp. The result is decided in onRenderSuccess
     * rather than onLoadSuccess, so the timer keeps running until the view has rendered, and the
     * holder carries that rendered view instead of container.
     */
    public final void loadJdSplash(Activity act) {
        Logger2.i("JDSDK loadJDSplashAd 开始请求----" + adInfo.getPlacementId());
        AdReporter2.getInstance().reportSourceRequest(adInfo);

        // Width and height are screen pixels divided by density, so a 1080 px wide screen at
        // density 3.0 gives 360 dp.
        JADSlot jadSlot = new JADSlot.Builder()
                .setSlotID(adInfo.getPlacementId())
                .setSize(DeviceInfo2.getScreenMetrics(act).widthPixels / DeviceInfo2.getScreenMetrics(act).density, DeviceInfo2.getScreenMetrics(act).heightPixels / DeviceInfo2.getScreenMetrics(act).density)
                .setTolerateTime(3.5f)
                .setSkipTime(5)
                .setSkipButtonHidden(false)
                .build();
        jdSplash = new JADSplash(act, jadSlot);
        //请求广告
        jdSplash.loadAd(new JADSplashListener() {

            @Override
            public void onLoadSuccess() {
                //广告加载成功回调
            }

            @Override
            public void onLoadFailure(int code, String message) {
                //广告加载失败回调
                Logger2.e("iJDSplashExpressAd onLoadFailure NativeAD onNoAD" + code + message);
                // A load failure cancels the timer and reports the SDK's code and message; the
                // record and callback follow only while timedOut is false.
                Logger2.i("iJDSplashExpressAd SplashAd onError");
                SplashAd.this.cancelTimeout();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, code + "", "onError: " + message);
                if (timedOut.get()) {
                    return;
                }
                addRecord(adInfo, "onError: " + message);
                callback.onBannerShow(adInfo, null, "onError: " + message,
                        timedOut.get(), requestIndex++);
            }

            @Override
            public void onRenderSuccess(View view) {
                //广告渲染成功回调
                try {
                    SplashAd.this.cancelTimeout();
                    try {
                        if (jdSplash != null && jdSplash.getJADExtra() != null) {
                            // Any error while reading the extra is swallowed and leaves the
                            // earlier price; a price of 250 in the extra gives 2.5.
                            adInfo.setPrice(jdSplash.getJADExtra().getPrice() / 100f);
                        }
                    } catch (Throwable e) {

                    }
                    if (adInfo.getLayoutType() == 2 && adInfo.getPriority() == 1) {

                        // With no extra data the floor is not applied and the ad goes straight on
                        // to the success path.
                        if (jdSplash.getJADExtra() == null) {
                        } else {
                            if (jdSplash.getJADExtra().getPrice() / 100f > adInfo.getRetryCount()) {
                                adInfo.setFromCache(true);
                            } else {
                                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                                if (timedOut.get()) {
                                    return;
                                }
                                addRecord(adInfo, "Bidding failure :竞价价格小于最低价");
                                if (callback != null) {
                                    callback.onBannerShow(adInfo, null, "onNoAD: Bidding failure :竞价价格小于最低价",
                                            timedOut.get(), requestIndex++);
                                }
                                return;
                            }
                        }
                    }
                    Logger2.i("JDSDK SplashAd onADLoaded 请求成功" + adInfo.getPrice() + "----" + adInfo.getPlacementId());
                    addRecord(adInfo, "success");
                    AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                    if (container != null) {
                        SplashAdHolder mSplashHolder = new SplashAdHolder();
                        mSplashHolder.setSplashAd(self);
                        if (jdSplash.getJADMaterialData() != null) {
                            adInfo.setAdId(jdSplash.getJADMaterialData().getTitle());
                            // extInfo gets the first image URL, or an empty string when the list
                            // is empty.
                            adInfo.setExtInfo(jdSplash.getJADMaterialData().getImageUrls().size() > 0 ? jdSplash.getJADMaterialData().getImageUrls().get(0) : "");
                            adInfo.setReportUrl(jdSplash.getJADMaterialData().getDescription());
                        }
                        mSplashHolder.setView(view);
                        mSplashHolder.setTag(view);
                        callback.onBannerShow(adInfo, mSplashHolder, "", timedOut.get(), requestIndex++);
                    }
                } catch (Throwable e) {
                    // Any exception while building the result is reported as onNoAD with a null
                    // holder; this path neither checks timedOut nor adds a record.
                    if (callback != null) {
                        callback.onBannerShow(adInfo, null, "onNoAD: " + e.getMessage(), timedOut.get(), requestIndex++);
                    }
                }
            }

            @Override
            public void onRenderFailure(int errorCode, String errorMessage) {
                //广告渲染失败回调
                Logger2.i("iTanxSplashExpressAd SplashAd onError");
                // A render failure is treated as a load failure, reporting the SDK's error code
                // and message.
                SplashAd.this.cancelTimeout();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, errorCode + "", "onError: " + errorMessage);
                if (timedOut.get()) {
                    return;
                }
                addRecord(adInfo, "onError: " + errorMessage);
                callback.onBannerShow(adInfo, null, "onError: " + errorMessage,
                        timedOut.get(), requestIndex++);
            }

            @Override
            public void onClick() {
                // 广告点击回调
                Logger2.i("iJDSplashExpressAd onAdClicked");
                AdReporter2.getInstance().reportAdClick(adInfo);
                listener.onAdClick();
            }

            @Override
            public void onExposure() {
                // 广告展示回调
                Logger2.i("JD splashad onADExposure 展示");
                AdReporter2.getInstance().reportAdExpose(adInfo);
                notifyShow(act, adInfo, listener);
            }

            @Override
            public void onClose() {
                // 广告关闭回调
                Logger2.i("JD splashad onAdDismissed 关闭");
                AdReporter2.getInstance().reportClose(adInfo);
                // The dismiss reaches listener 30 ms after the close is reported, on a Handler
                // created on the thread running this callback, which therefore must have a Looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdDismissed("");
                    }
                }, 30);
            }
        });

    }


    /**
     * Receives every result through onBannerShow, and also supplies the GDT fetch timeout through
     * getTimeout.
     */
    public BannerAdListener callback;
    /**
     * Supplies sizes in dp, the download-confirm switch and the CSJ timeout; it must be non-null
     * whenever the BAIDU, CLOOOUD, GDT or TOUTIAO paths run.
     */
    public AdRequestConfig requestConfig;
    /**
     * Assigned before loadAd; the load callback reads the ecpm from it and the holder reports it
     * as its tag.
     */
    public WindSplashAD windSplashAd;

    /**
     * Builds the listener, then the request extras, then creates and loads baiduSplashAd. The
     * listener reads the baiduSplashAd field, which is assigned before load is called.
     */
    public final void loadBaiduSplash(final Context act) {
        Logger2.i("BaiduSDK SplashAd 开始请求----" + adInfo.getPlacementId());
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        SplashInteractionListener mSplashListener = new SplashInteractionListener() {

            @Override
            public void onADLoaded() {
                try {
                    SplashAd.this.cancelTimeout();
                    try {
                        // ECPMLevel is a string in cents, so "350" gives 3.5. A parse error is
                        // swallowed and the previous price stays.
                        if (baiduSplashAd != null && !TextUtils.isEmpty(baiduSplashAd.getECPMLevel())) {
                            adInfo.setPrice(Float.parseFloat(baiduSplashAd.getECPMLevel()) / 100);
                        }
                    } catch (Throwable e) {

                    }
                    // The floor applies only to bidding slots with a non-empty ECPMLevel. Below
                    // it, biddingFail receives the floor from retryCount as ecpm before the loss
                    // is recorded and reported.
                    if (adInfo.getLayoutType() == 2 && adInfo.getPriority() == 1
                            && !TextUtils.isEmpty(baiduSplashAd.getECPMLevel())) {

                        if (Float.parseFloat(baiduSplashAd.getECPMLevel()) / 100 > adInfo.getRetryCount()) {
                            adInfo.setFromCache(true);
                        } else {
                            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                            map.put("ecpm", adInfo.getRetryCount());
                            map.put("adn", 1);
                            map.put("reason", "203");
                            BaiduBiddingListener biddingListener = new BaiduBiddingListener();
                            baiduSplashAd.biddingFail(map, biddingListener);
                            AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                            if (timedOut.get()) {
                                return;
                            }
                            addRecord(adInfo, "Bidding failure :竞价价格小于最低价");
                            if (callback != null) {
                                callback.onBannerShow(adInfo, null, "onNoAD: Bidding failure :竞价价格小于最低价",
                                        timedOut.get(), requestIndex++);
                            }
                            return;
                        }
                    } else {
                        // All other cases, including non-bidding slots and bidding slots without
                        // an ECPMLevel, report a win through biddingSuccess with the raw ECPMLevel
                        // string.
                        LinkedHashMap<String, Object> bidMap = new LinkedHashMap<>();
                        bidMap.put("ecpm", baiduSplashAd.getECPMLevel());
                        BaiduBiddingListener listener = new BaiduBiddingListener();
                        baiduSplashAd.biddingSuccess(bidMap, listener);
                    }
                    Logger2.i("BaiduSDK SplashAd onADLoaded 请求成功" + adInfo.getPrice() + "----" + adInfo.getPlacementId());
                    addRecord(adInfo, "success");
                    AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                    if (container != null) {
                        SplashAdHolder mSplashHolder = new SplashAdHolder();
                        mSplashHolder.setSplashAd(self);
                        mSplashHolder.setView(container);
                        mSplashHolder.setTag(baiduSplashAd);
                        callback.onBannerShow(adInfo, mSplashHolder, "", timedOut.get(), requestIndex++);
                    }
                } catch (Throwable e) {
                    // Exceptions while building the result become an onNoAD report with a null
                    // holder, without a timedOut check or a record.
                    if (callback != null) {
                        callback.onBannerShow(adInfo, null, "onNoAD: " + e.getMessage(), timedOut.get(), requestIndex++);
                    }
                }
            }

            @Override
            public void onAdDismissed() {
                Logger2.i("BaiduSDK SplashAd onAdDismissed关闭");
                AdReporter2.getInstance().reportClose(adInfo);
                listener.onAdDismissed("");
            }

            @Override
            public void onAdPresent() {
                Logger2.i("BaiduSDK SplashAd onAdPresent 展示");
                AdReporter2.getInstance().reportAdExpose(adInfo);

                notifyShow(act, adInfo, listener);
            }

            @Override
            public void onAdClick() {
                Logger2.i("BaiduSDK SplashAd onAdClick 点击");
                AdReporter2.getInstance().reportAdClick(adInfo);
                listener.onAdClick();
            }

            @Override
            public void onAdFailed(String msg) {
                // A null message is replaced so that the report, the record and the callback
                // always carry some text.
                if (msg == null) {
                    msg = "40004BaiduSDK SplashAd onAdFailed";
                }
                Logger2.i("BaiduSDK SplashAd onAdFailed:请求失败 " + msg);
                SplashAd.this.cancelTimeout();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", msg);
                if (timedOut.get()) {
                    return;
                }
                addRecord(adInfo, "BaiduSDK SplashAd onAdFailed: " + msg);
                callback.onBannerShow(adInfo, null, msg,
                        timedOut.get(), requestIndex++);
            }

            @Override
            public void onAdCacheFailed() {
                Logger2.i("BaiduSDK SplashAd onAdCacheFailed");
            }

            @Override
            public void onAdSkip() {
                //用户点击了“跳过”按钮
            }

            @Override
            public void onAdCacheSuccess() {
                Logger2.i("BaiduSDK SplashAd onAdCacheSuccess");
            }

            @Override
            public void onAdExposed() {
            }

            @Override
            public void onLpClosed() {
                Logger2.i("BaiduSDK SplashAd onLpClosed关闭");
            }
        };

        RequestParameters requestParameters = null;
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // Extras sent with the request: a timeout value of 4200, the display of download info, and
        // use_dialog_frame set from requestConfig's download-confirm switch.
        builder.addExtra("timeout", "4200");
        builder.addExtra("displayDownloadInfo", "true");
        if (requestConfig.isDownloadConfirmDialog()) {
            builder.addExtra("use_dialog_frame", "true");
        } else {
            builder.addExtra("use_dialog_frame", "false");
        }
        // A null context returns after the parameters are built but before anything is reported,
        // so only the countdown timer ends this request.
        if (act == null) {
            return;
        }
        requestParameters = builder.build();
        baiduSplashAd = new com.baidu.mobads.sdk.api.SplashAd(act, adInfo.getPlacementId(), requestParameters, mSplashListener);
        baiduSplashAd.load();
    }


    /**
     * Assigned in loadBaiduSplash before load is called; destroy calls destroy on it.
     */
    public com.baidu.mobads.sdk.api.SplashAd baiduSplashAd;

    /**
     * Can be called any number of times: it cancels only a pending timer and always clears the
     * field. Each load callback calls it first so the timer cannot report after a real result.
     */
    public void cancelTimeout() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
    }


    /**
     * Requests a QM splash through AiClkAdManager; when createAdRequest returns null nothing is
     * sent, and only the timer will report. The loaded IMultiAdObject travels only in the holder
     * tag and is shown later through showQmSplash.
     */
    public final void loadQmSplash(final Activity ctx) {
        Logger2.i("QMSDK loadQMSplashAd 开始请求----" + adInfo.getPlacementId());
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        Bundle extra = new Bundle();
        AdRequestParam adRequestParam = new AdRequestParam.Builder()
                .adslotID(adInfo.getPlacementId())
                .adType(6)
                .extraBundle(extra)
                .adLoadListener(new AdRequestParam.ADLoadListener() {
                    // 成功回调
                    @Override
                    public void onADLoaded(IMultiAdObject ad) {
                        SplashAd.this.cancelTimeout();
                        if (ad != null) {
                            try {
                                ad.setADStateListener(new IMultiAdObject.ADStateListener() {
                                    @Override
                                    public void onAdEvent(int actionType, @NonNull Bundle bundle) {

                                    }
                                });
                                // A positive ecpm in cents becomes the price, so 450 gives 4.5.
                                if (ad.getECPM() > 0) {
                                    adInfo.setPrice(ad.getECPM() / 100f);
                                }
                                if (adInfo.getLayoutType() == 2 && adInfo.getPriority() == 1) {

                                    // This comparison is inclusive: with retryCount 3, an ecpm of
                                    // exactly 300 still wins and sets fromCache.
                                    if (ad.getECPM() / 100f >= adInfo.getRetryCount()) {
                                        adInfo.setFromCache(true);
                                    } else {
                                        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                                        if (timedOut.get()) {
                                            return;
                                        }
                                        addRecord(adInfo, "Bidding failure :竞价价格小于最低价");
                                        if (callback != null) {
                                            callback.onBannerShow(adInfo, null, "onNoAD: Bidding failure :竞价价格小于最低价",
                                                    timedOut.get(), requestIndex++);
                                        }
                                        return;
                                    }
                                }
                                Logger2.i("QMSDK SplashAd onADLoaded 请求成功" + adInfo.getPrice() + "----" + adInfo.getPlacementId());
                                addRecord(adInfo, "success");
                                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                                if (container != null) {
                                    SplashAdHolder mSplashHolder = new SplashAdHolder();
                                    mSplashHolder.setSplashAd(self);
                                    mSplashHolder.setView(container);
                                    mSplashHolder.setTag(ad);
                                    // Material fields are copied into adInfo just before
                                    // reporting, and only when the container exists; extInfo gets
                                    // the first image URL or an empty string.
                                    adInfo.setAdId(ad.getTitle());
                                    adInfo.setExtInfo(ad.getImageUrls().size() > 0 ? ad.getImageUrls().get(0) : "");
                                    adInfo.setReportUrl(ad.getDesc());
                                    callback.onBannerShow(adInfo, mSplashHolder, "", timedOut.get(), requestIndex++);
                                }
                            } catch (Throwable e) {
                                if (callback != null) {
                                    callback.onBannerShow(adInfo, null, "onNoAD: " + e.getMessage(), timedOut.get(), requestIndex++);
                                }
                            }

                        } else {

                            // A null ad is reported as onNoAD even after a timeout, and no record
                            // is added.
                            if (callback != null) {
                                callback.onBannerShow(adInfo, null, "onNoAD: AD is null", timedOut.get(), requestIndex++);
                            }
                        }

                    }

                    @Override
                    public void onAdFailed(String errorReason) {
                        Logger2.e("iQMSplashExpressAd onLoadFailure NativeAD onNoAD" + errorReason);
                        SplashAd.this.cancelTimeout();
                        AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: " + errorReason);
                        if (timedOut.get()) {
                            return;
                        }
                        addRecord(adInfo, "onError: " + errorReason);
                        callback.onBannerShow(adInfo, null, "onError: " + errorReason,
                                timedOut.get(), requestIndex++);
                    }
                })
                .build();
        IMultiAdRequest adRequest = AiClkAdManager.getInstance().createAdRequest();
        if (adRequest != null) {
            adRequest.invokeADV(adRequestParam);
        }
    }

    /**
     * Creates the CAdView at requestConfig's dp size and puts it into the emptied container at
     * once. Results and reporting come from CloooudSplashListener, which is given this object and
     * the context. Shake follows adInfo.isValid.
     */
    public final void loadCloooudSplash(final Context act) {
        Logger2.i("adx loadCloooudSplashAd 开始请求: ");
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        cloooudAd = new CAdView(act, CAdType.SplashAd, adInfo.getPlacementId(), requestConfig.getWidthDp(), requestConfig.getHeightDp());
        cloooudAd.setListener(new CloooudSplashListener(this, act));
        cloooudAd.setShakeEnable(adInfo.isValid());
        container.removeAllViews();
        container.addView(cloooudAd);
    }

    /**
     * Returns the CAdView material type only when it is 1, 2 or 3; any other value, or no CAdView,
     * gives -1.
     */
    public int getMaterialType() {
        if (cloooudAd != null) {
            int mk = cloooudAd.getSplashAdMaterialType();
            switch (mk) {
                case 1:
                    return 1;
                case 2:
                    return 2;
                case 3:
                    return 3;
            }
        }
        return -1;
    }

    /**
     * 广点通开屏的对象
     */
    public SplashAD gdtSplashAd;

    /**
     * Returns early, leaving every field unset, when the activity is gone or adInfo is null; no
     * timer starts and nothing is ever reported in that case. Otherwise it stores its
     * collaborators, marks the load time on adInfo, starts the timeout and queues dispatchLoad on
     * ThreadUtil. The timer starts first, so time spent setting up the SDK counts toward the
     * timeout.
     */
    public SplashAd(Activity act, BannerAdListener callback,
                    AdRequestConfig requestConfig, AdPlan.AdItem adInfo, List records, AdViewListener listener) {
        if (act == null || act.isFinishing() || adInfo == null) return;
        this.callback = callback;
        this.requestConfig = requestConfig;
        this.listener = listener;
        this.adInfo = adInfo;
        this.records = records;
        adInfo.markLoadTime();

        self = this;
        startTimeout(adInfo);
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                dispatchLoad(act);
            }
        });
    }


    /**
     * Loads a Wind splash with auto-hide disabled and a fetch delay of 5, keeping it in
     * windSplashAd. A context that is not an Activity fails at once in the same way as in the
     * other Activity-only paths.
     */
    public final void loadWindSplash(final Context act) {
        Logger2.i("wind SplashAd 开始请求" + adInfo.getPlacementId());
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        if (!(act instanceof Activity)) {
            Logger2.i("wind SplashAd onError 请求失败");
            cancelTimeout();
            AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "wind onError: context is no Activity");
            if (timedOut.get()) {
                return;
            }
            addRecord(adInfo, "wind onError: context is no Activity");
            callback.onBannerShow(adInfo, null, "wind onError: context is no Activity",
                    timedOut.get(), requestIndex++);
            return;
        }
        WindSplashAdRequest windSplashAdRequest = new WindSplashAdRequest(adInfo.getPlacementId(), "", null);
        windSplashAdRequest.setDisableAutoHideAd(true);
        windSplashAdRequest.setFetchDelay(5);
        windSplashAd = new WindSplashAD(windSplashAdRequest, new WindSplashADListener() {
            @Override
            public void onSplashAdLoadSuccess(String placementId) {
                SplashAd.this.cancelTimeout();
                if (windSplashAd == null) {
                    AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "wind onSplashScreenAdLoad: null");
                    if (timedOut.get()) {
                        return;
                    }
                    addRecord(adInfo, "wind onSplashScreenAdLoad: null");
                    callback.onBannerShow(adInfo, null, "40004 wind onSplashScreenAdLoad: null",
                            timedOut.get(), requestIndex++);
                    return;
                }
                double ecpm = 0;
                // getEcpm returns a string; an empty value leaves ecpm at 0, so outside bidding
                // the price already on adInfo stays.
                if (!TextUtils.isEmpty(windSplashAd.getEcpm())) {
                    ecpm = Integer.parseInt(windSplashAd.getEcpm());
                }
                if (ecpm > 0) {
                    adInfo.setPrice((float) (ecpm / 100.00));
                }

                if (adInfo.getLayoutType() == 2 && adInfo.getPriority() == 1) {
                    adInfo.setPrice((float) (ecpm / 100.00f));
                    if (ecpm > adInfo.getRetryCount()) {
                        adInfo.setFromCache(true);
                    } else {
                        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                        if (timedOut.get()) {
                            return;
                        }
                        addRecord(adInfo, "Bidding failure :竞价价格小于最低价");
                        if (callback != null) {
                            callback.onBannerShow(adInfo, null, "onNoAD: Bidding failure :竞价价格小于最低价",
                                    timedOut.get(), requestIndex++);
                        }
                        return;
                    }
                }
                addRecord(adInfo, "success");
                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                Logger2.i("wind SplashAd onSplashScreenAdLoad 请求成功，ecpm:" + adInfo.getPrice() + "----" + adInfo.getPlacementId());
                // The container is emptied and handed over, with windSplashAd as the holder tag
                // that the caller uses to show the ad.
                container.removeAllViews();
                SplashAdHolder mSplashHolder = new SplashAdHolder();
                mSplashHolder.setSplashAd(self);
                mSplashHolder.setView(container);
                mSplashHolder.setTag(windSplashAd);
                callback.onBannerShow(adInfo, mSplashHolder, "", timedOut.get(), requestIndex++);
            }

            @Override
            public void onSplashAdLoadFail(WindAdError windAdError, String s) {
                Logger2.i("wind SplashAd onError 请求失败" + windAdError.getMessage());
                SplashAd.this.cancelTimeout();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: " + windAdError.getMessage() + windAdError.getMessage());
                if (timedOut.get()) {
                    return;
                }
                addRecord(adInfo, "onError: " + windAdError.getMessage() + windAdError.getMessage());
                callback.onBannerShow(adInfo, null, "onError: " + windAdError.getMessage() + windAdError.getMessage(),
                        timedOut.get(), requestIndex++);
            }

            // A show error is handled exactly like a load failure: cancel, report the source
            // failure, then record and call back with a null holder unless timedOut is set.
            @Override
            public void onSplashAdShowError(WindAdError windAdError, String s) {
                Logger2.i("wind SplashAd onError 请求失败" + windAdError.getMessage());
                SplashAd.this.cancelTimeout();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: " + windAdError.getMessage() + windAdError.getMessage());
                if (timedOut.get()) {
                    return;
                }
                addRecord(adInfo, "onError: " + windAdError.getMessage() + windAdError.getMessage());
                callback.onBannerShow(adInfo, null, "onError: " + windAdError.getMessage() + windAdError.getMessage(),
                        timedOut.get(), requestIndex++);
            }

            @Override
            public void onSplashAdShow(String s) {
                Logger2.i("wind SplashAd: onAdShowStart 展示");
                AdReporter2.getInstance().reportAdExpose(adInfo);
                notifyShow(act, adInfo, listener);
            }

            @Override
            public void onSplashAdClick(String s) {
                Logger2.i("wind SplashAd: onAdClicked 点击");
                AdReporter2.getInstance().reportAdClick(adInfo);
                listener.onAdClick();
            }

            @Override
            public void onSplashAdSkip(String s) {

            }

            @Override
            public void onSplashAdClose(String s) {
                Logger2.i("wind SplashAd: onAdShowEnd");
                // Closing is forwarded to listener without a close report to AdReporter2.
                listener.onAdDismissed("");
            }
        });
        windSplashAd.loadAd();
    }

    /**
     * Loads through the static ZJSplashAd.loadAd and keeps the loaded ad in zjSplashAd, because
     * showZjAd later shows it from that field. Contexts that are not Activities fail at once.
     */
    public final void loadZjSplash(final Context act) {
        Logger2.i("ZJ SplashAd 开始请求" + adInfo.getPlacementId());
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        if (!(act instanceof Activity)) {
            Logger2.i("ZJ SplashAd onError 请求失败");
            cancelTimeout();
            AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: context is no Activity");
            if (timedOut.get()) {
                return;
            }
            addRecord(adInfo, "onError: context is no Activity");
            callback.onBannerShow(adInfo, null, "onError: context is no Activity",
                    timedOut.get(), requestIndex++);
            return;
        }
        ZJSplashAd.loadAd((Activity) act, adInfo.getPlacementId(), new ZJSplashAdLoadListener() {
            @Override
            public void onError(int code, @NonNull String msg) {
                Logger2.i("ZJ SplashAd onError 请求失败" + msg);
                SplashAd.this.cancelTimeout();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: " + code + msg);
                if (timedOut.get()) {
                    return;
                }
                addRecord(adInfo, "onError: " + code + msg);
                callback.onBannerShow(adInfo, null, "onError: " + code + msg,
                        timedOut.get(), requestIndex++);
            }

            @Override
            public void onAdLoaded(@NonNull ZJSplashAd splashAd) {
                SplashAd.this.cancelTimeout();
                if (splashAd == null) {
                    AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onSplashScreenAdLoad: null");
                    if (timedOut.get()) {
                        return;
                    }
                    addRecord(adInfo, "onSplashScreenAdLoad: null");
                    callback.onBannerShow(adInfo, null, "40004 onSplashScreenAdLoad: null",
                            timedOut.get(), requestIndex++);
                    return;
                }
                zjSplashAd = splashAd;
                if (zjSplashAd.getECPM() > 0) {
                    adInfo.setPrice((float) (zjSplashAd.getECPM() / 100));
                }

                if (adInfo.getLayoutType() == 2 && adInfo.getPriority() == 1) {
                    adInfo.setPrice((float) (splashAd.getECPM() / 100));
                    if ((float) (splashAd.getECPM() / 100) > adInfo.getRetryCount()) {
                        adInfo.setFromCache(true);
                    } else {
                        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                        if (timedOut.get()) {
                            return;
                        }
                        // On a lost bid the SDK is told through onBidFailed, with the floor from
                        // retryCount, before the loss is recorded and reported.
                        zjSplashAd.onBidFailed(new BidFailedReason(101, adInfo.getRetryCount()));
                        addRecord(adInfo, "Bidding failure :竞价价格小于最低价");
                        if (callback != null) {
                            callback.onBannerShow(adInfo, null, "onNoAD: Bidding failure :竞价价格小于最低价",
                                    timedOut.get(), requestIndex++);
                        }
                        return;
                    }

                }
                addRecord(adInfo, "success");
                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                Logger2.i("ZJ SplashAd onSplashScreenAdLoad 请求成功，ecpm:" + adInfo.getPrice() + "----" + adInfo.getPlacementId());
                // The container is emptied here; showZjAd later shows the ad into the same
                // container.
                container.removeAllViews();
                SplashAdHolder mSplashHolder = new SplashAdHolder();
                mSplashHolder.setSplashAd(self);
                mSplashHolder.setView(container);
                mSplashHolder.setTag(splashAd);
                callback.onBannerShow(adInfo, mSplashHolder, "", timedOut.get(), requestIndex++);
            }
        });
    }

    /**
     * Releases whichever SDK objects were created, cancels the timer and releases
     * SplashClickEyeManager for the given context. Any Throwable is swallowed, so a failure
     * part-way through skips the remaining steps, including cancelTimeout. The GDT and CSJ
     * references are only dropped, with no call on them.
     */
    public void destroy(Context act) {
        try {
            if (cloooudAd != null) {
                cloooudAd.onDestroyAd();
            }
            if (gdtSplashAd != null) {
                gdtSplashAd = null;
            }
            if (ttAdNative != null) {
                ttAdNative = null;
            }
            if (baiduSplashAd != null) {
                baiduSplashAd.destroy();
            }
            if (tanxLoader != null) {
                tanxLoader.destroy();
                tanxLoader = null;
            }
            if (jdSplash != null) {
                jdSplash.destroy();
                jdSplash = null;
            }
            if (iflySplashAd != null) {
                iflySplashAd.destroy();
            }
            if (bbtSpread != null) {
                bbtSpread.destroy();
            }
            if (anythinkSplashAd != null) {
                anythinkSplashAd.onDestory();
            }
            cancelTimeout();
            SplashClickEyeManager.getInstance(act).release();

        } catch (Throwable t) {

        }
    }

    /**
     * Needs a prior successful loadZjSplash, because zjSplashAd is used without a null check.
     * Events are mapped to listener and AdReporter2, and the container is emptied and made visible
     * before the ad is shown into it.
     */
    public void showZjAd(Context act) {
        container.removeAllViews();
        zjSplashAd.setAdInteractionListener(new ZJSplashAdInteractionListener() {
            @Override
            public void onSplashAdClick() {
                Logger2.i("izjSplashExpressAd onAdClicked");
                AdReporter2.getInstance().reportAdClick(adInfo);
                if (listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onSplashAdClose() {
                AdReporter2.getInstance().reportClose(adInfo);
                if (listener != null) {
                    listener.onAdDismissed("");
                }
            }

            @Override
            public void onSplashAdShow() {
                // The win is reported on show as the price times 90, truncated, so a price of 2.0
                // sends 180.
                zjSplashAd.onBidSuccess(new BidSuccessInfo((int) (adInfo.getPrice() * 90.0f)));
                Logger2.i("iZJSplashExpressAd onAdShow");
                AdReporter2.getInstance().reportAdExpose(adInfo);
                notifyShow(act, adInfo, listener);
            }

            @Override
            public void onSplashAdShowError(int code, @NonNull String msg) {

            }
        });
        container.setVisibility(View.VISIBLE);
        zjSplashAd.show(container);
    }

    /**
     * Created anew for each load in loadTanxSplash; onLoaded submits bidding results through it
     * and destroy releases and clears it.
     */
    public ITanxAdLoader tanxLoader;


    /**
     * Requests a single Tanx splash ad. Non-bidding slots go straight to showTanxSplash, which
     * makes the success report; a bidding ad above the floor is first passed back to
     * tanxLoader.biddingResult with a SplashBiddingListener, and the flow continues from that
     * listener.
     */
    public final void loadTanxSplash(final Activity activity) {
        Logger2.i("TANXSDK loadTanxSplashAd 开始请求----" + adInfo.getPlacementId());
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        TanxAdSlot adSlot = new TanxAdSlot.Builder()
                .adCount(1)
                .pid(adInfo.getPlacementId()) //这里填入后台开屏广告id
                .build();
        tanxLoader = TanxSdk.getSDKManager().createAdLoader(activity);
        tanxLoader.loadSplashAd(adSlot, new SplashBidder() {
            // Shows the first ad of a non-empty list while the container exists; otherwise it
            // reports a source success followed by the below-floor failure through reportResult.
            public void showFirstAd(Activity activity, List list) {
                if (list != null && list.size() != 0 && container != null) {
                    ITanxSplashExpressAd ad = (ITanxSplashExpressAd) list.get(0);
                    showTanxSplash(activity, ad);
                    return;
                }
                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                reportResult("onNoAD: Bidding failure :竞价价格小于最低价");
            }

            @Override
            public void onError(TanxError tanxError) {
                Logger2.i("iTanxSplashExpressAd SplashAd onError");
                SplashAd.this.cancelTimeout();
                // Errors are always reported to AdReporter2; the record and callback follow only
                // while timedOut is false.
                AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: " + tanxError.toString());
                if (timedOut.get()) {
                    return;
                }
                addRecord(adInfo, "onError: " + tanxError.toString());
                callback.onBannerShow(adInfo, null, "onError: " + tanxError.toString(),
                        timedOut.get(), requestIndex++);
            }

            // Only logged; the request's own countdown timer decides when the request times out.
            @Override
            public void onTimeOut() {
                Logger2.i("iTanxSplashExpressAd SplashAd onTimeOut");
            }

            @Override
            public void onLoaded(List<ITanxSplashExpressAd> list) {
                SplashAd.this.cancelTimeout();
                // An empty list, a missing container or a missing activity is reported as a null
                // load; reportResult then skips the record and callback if the timeout already
                // fired.
                if (list == null || list.size() == 0 || container == null || activity == null) {
                    AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "40004 onSplashScreenAdLoad: null");
                    reportResult("40004 onSplashScreenAdLoad: null");
                    return;
                }
                ITanxSplashExpressAd iTanxSplashExpressAd = list.get(0);
                if (iTanxSplashExpressAd != null && iTanxSplashExpressAd.getBidInfo() != null) {
                    // The bid price is in cents, so 400 gives a price of 4.0.
                    adInfo.setPrice(iTanxSplashExpressAd.getBidInfo().getBidPrice() / 100f);
                }
                if (adInfo.getLayoutType() == 2 && adInfo.getPriority() == 1) {

                    TanxBiddingInfo tanxBiddingInfo = new TanxBiddingInfo();
                    // Against retryCount 3, a bid price of 400 gives 4.0 and wins: the ad is
                    // marked as a won bid and submitted through biddingResult. A bid price of 300
                    // gives 3.0, which does not exceed 3, so the loss is reported through
                    // reportResult.
                    if (iTanxSplashExpressAd.getBidInfo().getBidPrice() / 100f > adInfo.getRetryCount()) {
                        adInfo.setFromCache(true);
                        tanxBiddingInfo.setBidResult(true);
                        iTanxSplashExpressAd.setBiddingResult(tanxBiddingInfo);
                        tanxLoader.biddingResult(list, new SplashBiddingListener(this, activity));
                    } else {
                        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                        reportResult("onNoAD: Bidding failure :竞价价格小于最低价");
                    }
                } else {
                    showTanxSplash(activity, iTanxSplashExpressAd);
                }
            }
        });
    }


    /**
     * Creates a GDT SplashAD and calls fetchAdOnly, so loading and display are separate; the
     * caller shows the ad through the SplashAD passed as the holder tag. The SDK timeout comes
     * from callback.getTimeout, and a non-empty extData is passed as an extra constructor
     * argument.
     */
    public final void loadGdtSplash(final Context act) {
        Logger2.i("gdt splashad 开始请求----" + adInfo.getPlacementId());
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        SplashADListener adListener = new SplashADListener() {
            @Override
            public void onADPresent() {
                // Presentation is only logged; exposure is reported from onADExposure.
                Logger2.i("gdt splashad onADPresent");
            }

            @Override
            public void onADClicked() {
                Logger2.i("gdt splashad onADClicked 点击");
                AdReporter2.getInstance().reportAdClick(adInfo);
                listener.onAdClick();
            }

            @Override
            public void onADExposure() {
                Logger2.i("gdt splashad onADExposure 展示");
                AdReporter2.getInstance().reportAdExpose(adInfo);
                notifyShow(act, adInfo, listener);
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }


            @Override
            public void onADDismissed() {
                Logger2.i("gdt splashad onAdDismissed 关闭");
                AdReporter2.getInstance().reportClose(adInfo);
                // The dismiss reaches listener 30 ms after the close report, on a Handler created
                // on the callback's thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdDismissed("");
                    }
                }, 30);
            }


            @Override
            public void onADLoaded(long expireTimestamp) {
                SplashAd.this.cancelTimeout();
                // A positive ecpm in cents becomes the price, so 350 gives 3.5.
                if (gdtSplashAd != null && gdtSplashAd.getECPM() > 0) {
                    adInfo.setPrice(gdtSplashAd.getECPM() / 100f);
                }
                if (adInfo.getLayoutType() == 2 && adInfo.getPriority() == 1) {

                    if (gdtSplashAd.getECPM() / 100f > adInfo.getRetryCount()) {
                        adInfo.setFromCache(true);
                    } else {
                        // Below the floor, GDT gets a loss notice with reason code 2 and the
                        // current price before the loss is recorded and reported.
                        notifyWinLoss(false, 2);
                        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                        if (timedOut.get()) {
                            return;
                        }
                        addRecord(adInfo, "Bidding failure :竞价价格小于最低价");
                        if (callback != null) {
                            callback.onBannerShow(adInfo, null, "onNoAD: Bidding failure :竞价价格小于最低价",
                                    timedOut.get(), requestIndex++);
                        }
                        return;
                    }


                } else {
                    // Outside bidding, the SDK is given the price in cents through setBidECPM; a
                    // price of 3.5 sends 350.
                    gdtSplashAd.setBidECPM((int) (adInfo.getPrice() * 100));
                }
                Logger2.i("gdt splashad 请求成功 ecpm：" + adInfo.getPrice() + "----" + adInfo.getPlacementId());
                addRecord(adInfo, "success");
                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                SplashAdHolder mSplashHolder = new SplashAdHolder();
                mSplashHolder.setSplashAd(self);
                mSplashHolder.setView(container);
                mSplashHolder.setTag(gdtSplashAd);
                if (gdtSplashAd != null) {
                    Logger2.i("GDT SplashAd ecpm: " + adInfo.getPrice());
                    if (gdtSplashAd != null) {
                        // The shared download confirmation listener is attached only when
                        // requestConfig asks for a confirm dialog.
                        if (requestConfig.isDownloadConfirmDialog()) {
                            gdtSplashAd.setDownloadConfirmListener(DownloadConfirm.CONFIRM_LISTENER);
                        }
                    }
                }
                callback.onBannerShow(adInfo, mSplashHolder, "", timedOut.get(), requestIndex++);
            }

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                Logger2.i("gdt splashad 请求失败----" + adInfo.getPlacementId());
                SplashAd.this.cancelTimeout();
                // For layout type 2, a no-fill also sends a loss notice, reusing notifyWinLoss
                // with the current price.
                if (adInfo.getLayoutType() == 2) {
                    notifyWinLoss(false, 2);
                }
                AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onNoAD: "
                        + adError.getErrorCode() + adError.getErrorMsg());
                if (timedOut.get()) {
                    return;
                }
                addRecord(adInfo, "onNoAD: " + adError.getErrorCode() + adError.getErrorMsg());
                callback.onBannerShow(adInfo, null, "onNoAD: " + adError.getErrorCode() + adError.getErrorMsg(),
                        timedOut.get(), requestIndex++);
            }
        };
        // A null context returns with no report; only the timer will end the request.
        if (act == null) {
            return;
        }
        int timeout = (int) callback.getTimeout();
        if (!TextUtils.isEmpty(adInfo.getExtData())) {
            gdtSplashAd = new SplashAD(act, adInfo.getPlacementId(), adListener, timeout, adInfo.getExtData());
        } else {
            gdtSplashAd = new SplashAD(act, adInfo.getPlacementId(), adListener, timeout);
        }
        Map<String, String> map = new HashMap<String, String>();
        // GlobalSetting's extra user data is global, so the shakable value set here, "1" when
        // adInfo.isValid, applies to the fetch that follows.
        map.put("shakable",
                adInfo.isValid() ? "1" : "0");
        GlobalSetting.setExtraUserData(map);
        gdtSplashAd.fetchAdOnly();
    }


    /**
     * Loads a KS splash through KsLoadManager, with KsSplashAdListener given this object and the
     * context to handle results. The placement id must be numeric: Long.parseLong throws
     * otherwise, dispatchLoad swallows the exception, and the timer then reports.
     */
    public final void loadKsSplash(final Context act) {
        Logger2.i("KS SplashAd 开始请求" + adInfo.getPlacementId());
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        KsLoadManager ksLoadManager = KsAdSDK.getLoadManager();
        if (ksLoadManager != null) {
            // The shake setting comes from adInfo.isValid, and a non-empty extData is attached to
            // the scene as the bid response.
            SplashAdExtraData splashAdExtraData = new SplashAdExtraData();
            splashAdExtraData.setDisableShakeStatus(adInfo.isValid());
            KsScene scene = new KsScene.Builder(Long.parseLong(adInfo.getPlacementId()))
                    .setSplashExtraData(splashAdExtraData).build();
            if (!TextUtils.isEmpty(adInfo.getExtData())) {
                scene.setBidResponse(adInfo.getExtData());
            }
            ksLoadManager.loadSplashScreenAd(scene, new KsSplashAdListener(this, act));
        } else {
            // Without a load manager the failure is reported at once. The callback is made even if
            // the timeout already fired, while addRecord skips itself in that case.
            cancelTimeout();
            AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", timedOut.get() ? "Timeout" :
                    "KsAdSDK.getAdManager() == null");
            addRecord(adInfo, " KsAdSDK.getAdManager() == null");
            callback.onBannerShow(adInfo, null, "40007 KsAdSDK.getAdManager() == null",
                    timedOut.get(), requestIndex++);
        }
    }


    /**
     * Creates a QYSplash for the activity and calls fetchOnly; the loaded QYSplash becomes the
     * holder tag that the caller uses to show it. Contexts that are not Activities fail at once.
     */
    public final void loadMxSplash(Context act) {
        Logger2.i("MX SplashAd 开始请求" + adInfo.getPlacementId());
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        if (!(act instanceof Activity)) {
            Logger2.i("MX SplashAd onError 请求失败");
            cancelTimeout();
            AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: context is no Activity");
            if (timedOut.get()) {
                return;
            }
            addRecord(adInfo, "onError: context is no Activity");
            callback.onBannerShow(adInfo, null, "onError: context is no Activity",
                    timedOut.get(), requestIndex++);
            return;
        }
        qySplashAd = new QYSplash((Activity) act, adInfo.getPlacementId(), new QYSplashEventListener() {

            @Override
            public void onADFailed(QYError error) {
                Logger2.i("MX SplashAd onError 请求失败" + error.getErrorMsg());
                SplashAd.this.cancelTimeout();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: " + error.getErrorCode() + error.getErrorMsg());
                if (timedOut.get()) {
                    return;
                }
                addRecord(adInfo, "onError: " + error.getErrorCode() + error.getErrorMsg());
                callback.onBannerShow(adInfo, null, "onError: " + error.getErrorCode() + error.getErrorMsg(),
                        timedOut.get(), requestIndex++);
            }

            @Override
            public void onADLoaded() {
                SplashAd.this.cancelTimeout();
                // The field is checked rather than a callback argument, because this listener
                // receives no ad object.
                if (qySplashAd == null) {
                    AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onSplashScreenAdLoad: null");
                    if (timedOut.get()) {
                        return;
                    }
                    addRecord(adInfo, "onSplashScreenAdLoad: null");
                    callback.onBannerShow(adInfo, null, "40004 onSplashScreenAdLoad: null",
                            timedOut.get(), requestIndex++);
                    return;
                }


                if (qySplashAd.getECPM() > 0) {
                    adInfo.setPrice((float) (qySplashAd.getECPM() / 100));
                }

                if (adInfo.getLayoutType() == 2 && adInfo.getPriority() == 1) {
                    adInfo.setPrice((float) (qySplashAd.getECPM() / 100));
                    if ((float) (qySplashAd.getECPM() / 100) > adInfo.getRetryCount()) {
                        adInfo.setFromCache(true);
                    } else {
                        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                        if (timedOut.get()) {
                            return;
                        }
                        addRecord(adInfo, "Bidding failure :竞价价格小于最低价");
                        if (callback != null) {
                            callback.onBannerShow(adInfo, null, "onNoAD: Bidding failure :竞价价格小于最低价",
                                    timedOut.get(), requestIndex++);
                        }
                        return;
                    }

                }
                addRecord(adInfo, "success");
                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                Logger2.i("MX SplashAd onSplashScreenAdLoad 请求成功，ecpm:" + adInfo.getPrice() + "----" + adInfo.getPlacementId());
                container.removeAllViews();
                SplashAdHolder mSplashHolder = new SplashAdHolder();
                mSplashHolder.setSplashAd(self);
                mSplashHolder.setView(container);
                mSplashHolder.setTag(qySplashAd);
                callback.onBannerShow(adInfo, mSplashHolder, "", timedOut.get(), requestIndex++);
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onDismissed() {
                Logger2.i("MX SplashAd: onAdShowEnd");
                // Dismissal is forwarded to listener without a close report to AdReporter2.
                listener.onAdDismissed("");
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
                Logger2.i("MX SplashAd: onAdClicked 点击");
                AdReporter2.getInstance().reportAdClick(adInfo);
                listener.onAdClick();
            }

            @Override
            public void onADExposed() {
                Logger2.i("MX SplashAd: onAdShowStart 展示");
                AdReporter2.getInstance().reportAdExpose(adInfo);
                notifyShow(act, adInfo, listener);
            }
        });
        qySplashAd.fetchOnly();
    }

    /**
     * Creates an ATSplashAd with 5000 as its last constructor argument and loads it.
     * onAdLoadTimeout is empty, so the countdown timer handles timeouts. The ad object is kept for
     * destroy and handed over as the holder tag.
     */
    public final void loadTakuSplash(final Context act) {
        Logger2.i("taku SplashAd 开始请求" + adInfo.getPlacementId());
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        if (!(act instanceof Activity)) {
            Logger2.i("taku SplashAd onError 请求失败");
            cancelTimeout();
            AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "taku onError: context is no Activity");
            if (timedOut.get()) {
                return;
            }
            addRecord(adInfo, "taku onError: context is no Activity");
            callback.onBannerShow(adInfo, null, "taku onError: context is no Activity",
                    timedOut.get(), requestIndex++);
            return;
        }
        anythinkSplashAd = new ATSplashAd(act, adInfo.getPlacementId(), new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean b) {
                SplashAd.this.cancelTimeout();
                if (anythinkSplashAd == null) {
                    AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "taku onSplashScreenAdLoad: null");
                    if (timedOut.get()) {
                        return;
                    }
                    addRecord(adInfo, "taku onSplashScreenAdLoad: null");
                    callback.onBannerShow(adInfo, null, "40004 taku onSplashScreenAdLoad: null",
                            timedOut.get(), requestIndex++);
                    return;
                }
                // The ecpm is read from the top ad info returned by checkAdStatus, so it reflects
                // the ad that has just loaded.
                double ecpm = anythinkSplashAd.checkAdStatus().getATTopAdInfo().getEcpm();
                if (ecpm > 0) {
                    adInfo.setPrice((float) (ecpm / 100));
                }

                if (adInfo.getLayoutType() == 2 && adInfo.getPriority() == 1) {
                    adInfo.setPrice((float) (ecpm));
                    if (ecpm > adInfo.getRetryCount()) {
                        adInfo.setFromCache(true);
                    } else {
                        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                        if (timedOut.get()) {
                            return;
                        }
                        addRecord(adInfo, "Bidding failure :竞价价格小于最低价");
                        if (callback != null) {
                            callback.onBannerShow(adInfo, null, "onNoAD: Bidding failure :竞价价格小于最低价",
                                    timedOut.get(), requestIndex++);
                        }
                        return;
                    }

                }
                addRecord(adInfo, "success");
                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                Logger2.i("taku SplashAd onSplashScreenAdLoad 请求成功，ecpm:" + adInfo.getPrice() + "----" + adInfo.getPlacementId());
                container.removeAllViews();
                SplashAdHolder mSplashHolder = new SplashAdHolder();
                mSplashHolder.setSplashAd(self);
                mSplashHolder.setView(container);
                mSplashHolder.setTag(anythinkSplashAd);
                callback.onBannerShow(adInfo, mSplashHolder, "", timedOut.get(), requestIndex++);
            }

            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onNoAdError(com.anythink.core.api.AdError adError) {
                Logger2.i("taku SplashAd onError 请求失败" + adError.getDesc());
                // No-fill cancels the timer and reports the SDK's code and description; the record
                // and callback follow only while timedOut is false.
                SplashAd.this.cancelTimeout();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: " + adError.getCode() + adError.getDesc());
                if (timedOut.get()) {
                    return;
                }
                addRecord(adInfo, "onError: " + adError.getCode() + adError.getDesc());
                callback.onBannerShow(adInfo, null, "onError: " + adError.getCode() + adError.getDesc(),
                        timedOut.get(), requestIndex++);
            }


            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

                Logger2.i("taku SplashAd: onAdShowEnd");
                listener.onAdDismissed("");
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                Logger2.i("taku SplashAd: onAdShowStart 展示");
                AdReporter2.getInstance().reportAdExpose(adInfo);
                notifyShow(act, adInfo, listener);
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                Logger2.i("taku SplashAd: onAdClicked 点击");
                AdReporter2.getInstance().reportAdClick(adInfo);
                listener.onAdClick();
            }


        }, 5000);
        anythinkSplashAd.loadAd();
    }

    /**
     * Released in destroy through onDestory.
     */
    public ATSplashAd anythinkSplashAd;

    /**
     * Loads a CSJ splash through TTAdNative, with CsjSplashListener given this object and the
     * context to handle results, after click-eye support has been turned off. The accepted image
     * size is the configured dp size times density, so 360 dp at density 3.0 gives 1080 px; the
     * express size stays in dp. The SDK timeout comes from
     * requestConfig.getToutiaoSplashTimeoutMillis.
     */
    public final void loadTtSplash(final Context activity) {
        AdReporter2.getInstance().reportSourceRequest(adInfo);

        Logger2.i("TT splash ad 开始请求" + adInfo.getPlacementId());
        ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Click-eye support is switched off on the shared SplashClickEyeManager before the load,
        // so this request does not use click-eye mode.
        SplashClickEyeManager.getInstance(activity).setSupportSplashClickEye(false);

        DisplayMetrics dm = DeviceInfo2.getDisplayMetrics(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adInfo.getPlacementId())
                .setImageAcceptedSize((int) (dm.density * requestConfig.getWidthDp()), (int) (dm.density * requestConfig.getHeightDp()))
                .setExpressViewAcceptedSize(requestConfig.getWidthDp(), requestConfig.getHeightDp())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setUserID("")
                .setMediaExtra("")

                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setSplashShakeButton(adInfo.isValid())
                        .build()
                )

                .build();
        ttAdNative.loadSplashAd(adSlot, new CsjSplashListener(this, activity),
                requestConfig == null ?
                        3600
                        : requestConfig.getToutiaoSplashTimeoutMillis());
    }


    // Set once a CSJ splash has reported its show, so a later show is not reported again.
    public boolean won;

    // Accessors used by the per-network listener classes.
    public static AdPlan.AdItem getAdInfoOf(SplashAd sa) {
        return sa.adInfo;
    }

    public static BannerAdListener getCallback(SplashAd sa) {
        return sa.callback;
    }

    public static int nextRequestIndex(SplashAd sa) {
        return sa.requestIndex++;
    }

    public static FrameLayout getContainer(SplashAd sa) {
        return sa.container;
    }

    public static AdViewListener getListener(SplashAd sa) {
        return sa.listener;
    }

    public static SplashAd getSelfRef(SplashAd sa) {
        return sa.self;
    }

    public static AdRequestConfig getRequestConfig(SplashAd sa) {
        return sa.requestConfig;
    }

    public static TTAdNative getTtAdNative(SplashAd sa) {
        return sa.ttAdNative;
    }

    public static IFLYSplashAd getIflyAd(SplashAd sa) {
        return sa.iflySplashAd;
    }

    public static void setIflyAd(SplashAd sa, IFLYSplashAd ad) {
        sa.iflySplashAd = ad;
    }

    public static CAdView getCloooudAd(SplashAd sa) {
        return sa.cloooudAd;
    }

    public static boolean isWon(SplashAd sa) {
        return sa.won;
    }

    public static void setWinFlag(SplashAd sa, boolean won) {
        sa.won = won;
    }

    public static void addRecordFor(SplashAd sa, AdPlan.AdItem ad, String msg) {
        sa.addRecord(ad, msg);
    }

    public static void notifyShowFor(SplashAd sa, Context act, AdPlan.AdItem ad, AdViewListener listener) {
        sa.notifyShow(act, ad, listener);
    }

    public static void showClickEyeFor(SplashAd sa, Activity activity, CSJSplashAd splashAd, View contentView) {
        sa.showClickEye(activity, splashAd, contentView);
    }

    public static void setDownloadListenerFor(SplashAd sa, CSJSplashAd interactionAd) {
        sa.setTtDownloadListener(interactionAd);
    }
}
