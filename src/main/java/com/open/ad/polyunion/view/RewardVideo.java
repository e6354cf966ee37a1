/*
 * Wraps one rewarded-video placement behind a single load-and-show object that can be served by
 * any of about a dozen ad networks. load2 starts a countdown and runs loadByDsp on a worker
 * thread, which dispatches on the placement's source to one network-specific loader. Each loader
 * reports request, success or failure to AdReporter2, appends an AdRecord, and passes a
 * BiddingItem pointing back at this object (or null with a reason) to loadCallback.onAdResult with
 * the price, the timedOut flag and an increasing requestSeq. Later, isReady and show3 use
 * whichever network ad field was filled, and that network's playback events go to callback. Once
 * the timer fires, timedOut makes most late results drop out, and destroy releases the held ad.
 */
package com.open.ad.polyunion.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.core.Logger2;

import com.alimm.tanx.core.ad.ITanxAd;
import com.alimm.tanx.core.ad.ad.reward.ITanxRewardVideoAd;
import com.alimm.tanx.core.ad.ad.template.rendering.reward.ITanxRewardExpressAd;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import com.alimm.tanx.core.ad.listener.ITanxAdLoader;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;
import com.alimm.tanx.core.request.TanxPlayerError;
import com.alimm.tanx.ui.TanxSdk;
import com.anythink.core.api.ATAdInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bwt.top.ad.bean.AdInfo;
import com.bwt.top.ad.listener.RewardVideoAdListener;
import com.bwt.top.exception.AdError;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.SplashAdExtraData;
import com.open.ad.cloooud.api.CAdType;
import com.open.ad.cloooud.api.CAdView;
import com.open.ad.cloooud.api.listener.CRewardVideoListener;
import com.open.ad.polyunion.AdHelper;
import com.open.ad.polyunion.AdResultCallback;
import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.AdReporter;
import com.open.ad.polyunion.AdReporter2;
import com.open.ad.polyunion.BiddingInfo;
import com.open.ad.polyunion.DeviceInfo2;
import com.open.ad.polyunion.DownloadConfirm;
import com.open.ad.polyunion.ThreadUtil;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qumeng.advlib.api.AiClkAdManager;
import com.qumeng.advlib.core.AdRequestParam;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qumeng.advlib.core.IMultiAdRequest;
import com.qy.sdk.ads.QYError;
import com.qy.sdk.ads.rewardvideo.QYRewardVideo;
import com.qy.sdk.ads.rewardvideo.QYRewardVideoEventListener;
import com.shu.priory.IFLYVideoAd;
import com.shu.priory.bean.DownloadDialogInfo;
import com.shu.priory.conn.VideoDataRef;
import com.shu.priory.download.DownLoadDialogCallback;
import com.shu.priory.listener.IFLYVideoListener;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;
import com.zj.zjsdk.api.bid.BidFailedReason;
import com.zj.zjsdk.api.bid.BidSuccessInfo;
import com.zj.zjsdk.api.v2.rewarded.ZJRewardedAd;
import com.zj.zjsdk.api.v2.rewarded.ZJRewardedAdInteractionListener;
import com.zj.zjsdk.api.v2.rewarded.ZJRewardedAdLoadListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import com.open.ad.polyunion.listener.RewardCallback;
import com.open.ad.polyunion.bean.AdShowInfo;

import ad.core.AdExtraInfo;
import ad.core.AdRecord;
import ad.core.AppInfo;
import ad.core.ConfigInfo;
import ad.core.ConfigStore;
import ad.core.ThreadPools;

/**
 * A load fills at most one network ad field, because loadByDsp picks a single loader from adInfo's
 * source. isReady and show3 then scan those fields in a fixed order to find the one that was
 * filled.
 */
public class RewardVideo {

    /**
     * addRecord compares each reason with this string: an equal reason gives the record status 1
     * and any other reason gives status 0.
     */
    private static final String ntOk = "success";
    /**
     * The ZJ, MX, TAKU, BWT and WIND loaders fail at once unless this is an Activity. show3
     * replaces it with the application context, so a later load of one of those sources on the
     * same object takes its non-Activity failure path.
     */
    private Context context;
    /**
     * Receives show, click, reward, close and playback-failure events. Many listeners call it
     * without a null check, so it must be set through the constructor or setCallback before an ad
     * is shown.
     */
    private RewardCallback callback;
    /**
     * Receives every load outcome: success, no-fill, bid rejection, error and timeout. Apart from
     * the timer's onFinish, the paths that call it do not null-check it.
     */
    private AdResultCallback loadCallback;
    private AdRequestConfig requestConfig;
    /**
     * Loaders write the winning price and creative details back into this item, so reports,
     * records and notifyAdShow all see the values returned by the network, not the configured
     * ones.
     */
    private AdPlan.AdItem adInfo;
    /**
     * Set false when an IFLY load starts and true only in onVideoCached, so isReady reports an
     * IFLY ad only after its video is cached locally.
     */
    private boolean iflyCached = false;

    private QYRewardVideo qyRewardVideo;
    private CAdView cloudAdView;
    private VideoDataRef videoDataRef;
    private ITanxAdLoader tanxAdLoader;
    private IFlyRewardVideoDialog iflyDialog;
    private KsRewardVideoAd ksRewardVideoAd;
    private RewardVideoAd baiduRewardVideoAd;
    /**
     * Cleared when a Baidu load starts and set after the downloaded video passes the bid checks;
     * isReady also requires the SDK's own isReady to be true.
     */
    public boolean baiduVideoReady;
    private ZJRewardedAd zjRewardedAd;
    private RewardVideoAD gdtRewardVideoAd;
    private ITanxRewardExpressAd tanxExpressAd;
    private IFLYVideoAd iflyVideoAd;
    private TTRewardVideoAd ttRewardVideoAd;
    private com.bwt.top.ad.impl.RewardVideoAd bwtRewardVideoAd;
    private IMultiAdObject multiAdObject;
    private ATRewardVideoAd atRewardVideoAd;
    private WindRewardVideoAd windRewardVideoAd;
    /**
     * Post-incremented on every onAdResult call, including the timeout call, so the first report
     * of a load carries 0 and each later report of the same object carries the next number.
     */
    private int requestSeq = 0;
    /**
     * Written by the countdown timer and read by the network callbacks, which may run on different
     * threads. Once true, addRecord and reportNoAd do nothing, and most failure paths return
     * before calling loadCallback.
     */
    public AtomicBoolean timedOut = new AtomicBoolean(false);
    /**
     * Null whenever no timeout is pending; cancelTimer both cancels it and clears it, so a second
     * cancel does nothing.
     */
    private CountDownTimer countDownTimer;
    /**
     * Shared list supplied by the caller; this class only appends to it through addRecord and
     * never removes from it.
     */
    private List<AdRecord> records;

    /**
     * Only stores its arguments; no network request or timer starts until load2 is called.
     */
    public RewardVideo(Context context, RewardCallback callback, AdResultCallback loadCallback, AdRequestConfig requestConfig, AdPlan.AdItem adInfo, List<AdRecord> records) {
        this.callback = callback;
        this.context = context;
        this.loadCallback = loadCallback;
        this.requestConfig = requestConfig;
        this.adInfo = adInfo;
        this.records = records;
    }

    /**
     * Listeners read the field each time an event arrives, so swapping it after a load sends every
     * later show, click, reward and close event to the new callback.
     */
    public void setCallback(RewardCallback callback) {
        this.callback = callback;
    }

    /**
     * The call is ignored for a null Activity or when isReady is false, and any Throwable thrown
     * by a network SDK during show is printed and swallowed, so a failed show produces no callback
     * here.
     */
    public void show3(Activity rMContext) {
        if (rMContext == null){
            return;
        }
        // From here on, notifyAdShow, Toasts and download dialogs use the application context. The
        // Activity is passed only directly to the SDK show calls that take one.
        context = rMContext.getApplicationContext();
        try {
            if (!isReady()) {
                Logger2.e("RewardVideo is not OK!");
                return;
            }
            // The order of this chain matters only if more than one field is non-null; in the
            // normal case one load fills one field, so exactly one branch runs.
            if (gdtRewardVideoAd != null) {
                gdtRewardVideoAd.showAD();
            } else if (cloudAdView != null) {
                cloudAdView.showVideoAd();
            } else if (ttRewardVideoAd != null) {
                ttRewardVideoAd.showRewardVideoAd(rMContext);
            } else if (ksRewardVideoAd != null) {
                // The landscape config is used unless AppInfo.getOrientation() returns 1, in which
                // case null is passed and the KS SDK falls back to its own default play
                // configuration.
                KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.
                        Builder().
                        showLandscape(true).
                        build();
                ksRewardVideoAd.showRewardVideoAd(rMContext, AppInfo.getOrientation() == 1 ? null : videoPlayConfig);
                // The KS interaction listener set in loadKuaishou has no exposure callback that
                // reports, so exposure reporting and onAdShow for KS happen here, right after the
                // show call returns.
                if (adInfo != null){
                    AdReporter2.getInstance().reportAdExpose(adInfo);
                }
                Logger2.i("mKsRewardVideo RewardVideoAd 展示");
                notifyAdShow(context, adInfo, callback);
            } else if (baiduRewardVideoAd != null) {
                baiduRewardVideoAd.show();
            } else if (qyRewardVideo != null) {
                qyRewardVideo.showAD();
            } else if (tanxExpressAd != null) {
                tanxExpressAd.showAd(rMContext);
            } else if (atRewardVideoAd != null) {
                ATRewardVideoAd.entryAdScenario("your rv placementID", "your scenarioID");
                // The ad is shown only if it is still ready at this moment; otherwise the call
                // ends quietly with no callback to the caller.
                if (atRewardVideoAd.isAdReady()) {
                    atRewardVideoAd.show(rMContext, "your scenarioID");
                }
            } else if (bwtRewardVideoAd != null) {
                bwtRewardVideoAd.showAd();
            } else if (zjRewardedAd != null) {
                // The ZJ interaction listener is attached at show time, not at load time, so no ZJ
                // playback events are forwarded if show3 never reaches this branch.
                zjRewardedAd.setAdInteractionListener(new ZJRewardedAdInteractionListener() {
                    @Override
                    public void onRewardVerify(@NonNull String transId) {
                        // A ZJ reward verification is the only completion signal wired here, so it
                        // fires both onVideoComplete and onAdReward, in that order.
                        if (callback != null) {
                            callback.onVideoComplete();
                        }
                        if (callback != null) {
                            callback.onAdReward();
                        }
                    }

                    @Override
                    public void onRewardedAdShow() {
                        Logger2.i("ZJ RewardAd onAdShow 展示");
                        AdReporter2.getInstance().reportAdExpose(adInfo);
                        if (callback != null) {
                            notifyAdShow(context, adInfo, callback);
                        }
                        // Sends a win notice with the price scaled by 90 and truncated: for a
                        // price of 12.5 the notice carries (int) 1125.0 = 1125.
                        zjRewardedAd.onBidSuccess(new BidSuccessInfo((int) (adInfo.getPrice() * 90.0f)));
                    }

                    @Override
                    public void onRewardedAdClose() {
                        Logger2.i("ZJ RewardVideoAd onADClose");
                        AdReporter2.getInstance().reportClose(adInfo);
                        if (callback != null) {
                            callback.onAdClose();
                        }
                    }

                    @Override
                    public void onRewardedAdClick() {
                        AdReporter2.getInstance().reportAdClick(adInfo);
                        if (callback != null) {
                            callback.onAdClick("");
                        }
                    }

                    @Override
                    public void onRewardedAdShowError(int code, @NonNull String message) {

                    }
                });
                //调用show方法展示视频广告
                zjRewardedAd.show(rMContext);
            } else if (multiAdObject != null) {
                // The QM listener is attached at show time; load time only stores the
                // IMultiAdObject.
                multiAdObject.showRewardVideo(rMContext, new AdRequestParam.ADRewardVideoListener() {
                    @Override
                    public void onAdShow(Bundle data) {
                        Logger2.i("QM RewardAd onAdShow 展示");
                        AdReporter2.getInstance().reportAdExpose(adInfo);
                        if (callback != null) {
                            notifyAdShow(context, adInfo, callback);
                        }
                        if (multiAdObject != null) {
                            // The win notice is one hundred below the object's own eCPM: for
                            // getECPM() = 1500 it sends 1400. The null check guards against
                            // destroy having cleared the field before the show event arrives.
                            multiAdObject.winNotice(multiAdObject.getECPM() - 100);
                        }

                    }

                    @Override
                    public void onAdClose(Bundle data) {
                        Logger2.i("qmAd RewardVideoAd onADClose");
                        AdReporter2.getInstance().reportClose(adInfo);
                        if (callback != null) {
                            callback.onAdClose();
                        }
                    }

                    @Override
                    public void onAdClick(Bundle data) {
                        AdReporter2.getInstance().reportAdClick(adInfo);
                        if (callback != null) {
                            callback.onAdClick("");
                        }
                    }

                    @Override
                    public void onSkippedVideo(Bundle data) {

                    }

                    @Override
                    public void onReward(Bundle data) {
                        if (callback != null) {
                            callback.onAdReward();
                        }
                    }

                    @Override
                    public void onVideoComplete(Bundle data) {
                        if (callback != null) {
                            callback.onVideoComplete();
                        }
                    }

                    @Override
                    public void onVideoError(Bundle data) {

                    }
                });
            } else if (iflyVideoAd != null) {
                // IFLY has no SDK-drawn full-screen player here, so the ad plays inside this
                // class's own dialog. videoDataRef was stored in onAdLoaded and supplies the image
                // for the dialog.
                showIflyDialog(rMContext, videoDataRef.getImgUrl());
            } else if (windRewardVideoAd != null) {
                // WIND is shown with an empty options map; its playback events arrive on the
                // listener registered in loadWind.
                windRewardVideoAd.show(new HashMap<>());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Keeps the dialog in iflyDialog so the IFLY SDK listener from loadIfly can reach its video
     * container for exposure, clicks, the end cover and the skip button; playVideo starts playback
     * once the dialog is built.
     */
    private void showIflyDialog(Activity ac, String imgUrl) {
        iflyDialog = new IFlyRewardVideoDialog(ac, iflyVideoAd, imgUrl, new IFlyRewardVideoDialog.RewardEventListener() {
            @Override
            public void onSkip() {
                // A skip dismisses the dialog, reports the close, tells the SDK the ad was skipped
                // and then notifies the caller, so the caller's onAdClose always comes last.
                iflyDialog.dismiss();
                AdReporter2.getInstance().reportClose(adInfo);
                if (iflyVideoAd != null) {
                    iflyVideoAd.skipAd();
                }
                if (callback != null) {
                    callback.onAdClose();
                }
            }

            @Override
            public void onDetailClick() {
                Logger2.i("IFly RewardVideoAd onADClick");
                AdReporter2.getInstance().reportAdClick(adInfo);
                if (iflyVideoAd != null) {
                    // Playback is paused before the click is passed to videoDataRef with the
                    // dialog's video container, and the caller hears about the click only after
                    // the SDK has handled it.
                    iflyVideoAd.onPause();
                }
                if (videoDataRef != null) {
                    videoDataRef.onClick(iflyDialog.getVideoParent());
                }
                if (callback != null) {
                    callback.onAdClick("");
                }
            }

            @Override
            public void onClose() {
                // Unlike onSkip, a close from the dialog does not call skipAd on the SDK; it only
                // dismisses, reports and notifies.
                iflyDialog.dismiss();
                AdReporter2.getInstance().reportClose(adInfo);
                if (callback != null) {
                    callback.onAdClose();
                }
            }
        });
        iflyDialog.playVideo();
    }

    /**
     * The AdShowInfo getters read the placement on every call, so a price written into
     * rPlacementItem after this call (as the TT show path does before calling here) still changes
     * the eCPM the caller sees.
     */
    private void notifyAdShow(Context ctx, AdPlan.AdItem rPlacementItem, RewardCallback rCallback) {
        rCallback.onAdShow(new AdShowInfo() {
            @Override
            public String getAdsourceId() {
                return rPlacementItem.getPlacementId();
            }

            @Override
            public int getEcpm() {
                // The placement price goes to mul with 100.0, the settle rate from ConfigStore
                // goes to div with 100.0, and both results go to mulInt, which yields the reported
                // eCPM.
                return mulInt(mul(rPlacementItem.getPrice(), 100.0d), div(ConfigStore.getSettleRate(ctx), 100.0d));
            }

            @Override
            public int getNetworkFirmId() {
                // The network id is the code of the placement's source enum, not an id supplied by
                // the network SDK.
                return rPlacementItem.getSource().getCode();
            }
        });
    }

    /**
     * Shared success path for TANX, reached either straight from onLoaded or through
     * onBiddingResult. It registers playback listeners, reports success, records it and delivers
     * the BiddingItem; a null ad is turned into a no-fill report instead.
     */
    private void handleTanxAdLoaded(ITanxRewardExpressAd ad) {
        if (null == ad) {
            AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: ad null");
            // reportNoAd checks timedOut itself, so this failure is dropped after a timeout, while
            // the fail report to AdReporter2 above is still sent.
            reportNoAd(0, "onError: ad null");
            return;
        }
        ad.setOnRewardAdListener(new ITanxRewardExpressAd.OnRewardAdListener() {

            @Override
            public void onAdShow(ITanxAd iTanxAd) {
                // Both show and click callbacks are routed to the helper methods further down in
                // this listener, casting the ad to ITanxRewardVideoAd on the way.
                onShowAd((ITanxRewardVideoAd) iTanxAd);
            }

            @Override
            public void onAdClicked(TanxAdView tanxAdView, ITanxAd iTanxAd) {
                onClickAd(tanxAdView, (ITanxRewardVideoAd) iTanxAd);
            }

            @Override
            public void onAdClose() {
                Logger2.i("iTanxRewardVideoExpressAd RewardVideoAd onADClose");
                AdReporter2.getInstance().reportClose(adInfo);
                // The TANX listener calls callback without a null check, so a callback cleared
                // after load would throw here.
                callback.onAdClose();
            }

            @Override
            public void onVideoError(TanxPlayerError tanxPlayerError) {
                Logger2.i("iTanxRewardVideoExpressAd RewardVideoAd onVideoError");
            }

            @Override
            public void onVideoComplete() {
                Logger2.i("iTanxRewardVideoExpressAd RewardVideoAd onVideoComplete");
                callback.onVideoComplete();
            }

            @Override
            public void onError(TanxError tanxError) {
                Logger2.i("iTanxRewardVideoExpressAd RewardVideoAd onError");
            }

            @Override
            public void onSkippedVideo() {
                Logger2.i("iTanxRewardVideoExpressAd RewardVideoAd onSkippedVideo");
            }

            public void onShowAd(ITanxRewardVideoAd iTanxRewardVideo) {
                Logger2.i("iTanxRewardVideoExpressAd RewardVideoAd onAdShow");
                AdReporter2.getInstance().reportAdExpose(adInfo);
                notifyAdShow(context, adInfo, callback);
            }

            public void onClickAd(TanxAdView tanxAdView, ITanxRewardVideoAd iTanxRewardVideo) {
                Logger2.i("iTanxRewardVideoExpressAd RewardVideoAd onADClick");
                AdReporter2.getInstance().reportAdClick(adInfo);
                callback.onAdClick("");
            }

            @Override
            public void onRewardArrived(boolean arrived, int status, Map<String, Object> var) {
                Logger2.i("iTanxRewardVideoExpressAd RewardVideoAd onReward");
                callback.onAdReward();
            }
        });
        // By the time this runs, onLoaded has already cancelled the timer; if it had fired first,
        // addRecord below adds nothing but onAdResult is still called with timedOut true.
        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
        Logger2.i("adx loadTanxSucceed 请求 成功");
        BiddingInfo.BiddingItem bItem = new BiddingInfo.BiddingItem();
        bItem.setAdSource(adInfo.getSource());
        bItem.setAdId(adInfo.getPlacementId());
        bItem.setRewardVideo(this);
        addRecord(adInfo, ntOk);
        bItem.setChannel(adInfo);
        // The price passed is the one onLoaded copied from the TANX bid, divided by 100.
        loadCallback.onAdResult(bItem, adInfo.getPrice(), "", timedOut.get(), requestSeq++);
    }

    /**
     * Shared no-fill report: after a timeout it does nothing at all, otherwise it records the
     * error and calls onAdResult with a null item and the given ecpm.
     */
    private void reportNoAd(float ecpm, String error) {
        if (timedOut.get()) {
            return;
        }
        Logger2.i("iTanxTableScreenExpressAd onNoAD" + error);
        addRecord(adInfo, error);
        loadCallback.onAdResult(null, ecpm, error, timedOut.get(), requestSeq++);
    }

    // Reports a timeout to the loader if the source does not answer in time.
    private void startTimeout(AdPlan.AdItem rPlacementItem) {
        if (rPlacementItem == null) return;
        // The ratio is read as a number of seconds. The price ratio is used instead when the
        // placement's layout type is 1.
        double ratio = rPlacementItem.getPlan().getRatio();
        if (rPlacementItem.getLayoutType() == 1) {
            ratio = rPlacementItem.getPlan().getPriceRatio();
        }
        long time;
        // A ratio of 0 means no configured limit and falls back to 2000 ms; otherwise the seconds
        // become milliseconds, for example 1.5 becomes 1500 ms and 0.8 becomes 800 ms.
        if (ratio == 0) {
            time = 2 * 1000;
        } else {
            time = (long) (ratio * 1000);
        }
        // The 100 ms tick interval has no effect because onTick is empty; only onFinish matters.
        // CountDownTimer posts to a Handler on the creating thread's Looper, so load2 must run on
        // a thread that has one.
        countDownTimer = new CountDownTimer(time, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The record is added before timedOut is set, because addRecord refuses to add
                // anything once the flag is true, so this Timeout record is the last one a
                // timed-out load leaves.
                addRecord(rPlacementItem, "Timeout");
                timedOut.set(true);
                if (loadCallback != null) {
                    // The timeout result always carries a null item, price 0 and timedOut true;
                    // any network result that arrives later is mostly dropped by the timedOut
                    // checks in its callback.
                    loadCallback.onAdResult(null, 0, "40000Timeout", timedOut.get(), requestSeq++);
                }
            }
        };
        countDownTimer.start();
    }

    private void addRecord(AdPlan.AdItem rPlacementItem, String reason) {
        // After a timeout no further records are added, so the list holds at most the single
        // Timeout record for the late request.
        if (timedOut.get()) return;
        AdRecord rAdRecord = new AdRecord(rPlacementItem.getPlanAppId(), rPlacementItem.getSlotId(), reason, rPlacementItem.getSource().getName()
                , rPlacementItem.getFailCount(), rPlacementItem.getShowCount(), rPlacementItem.getPrice());
        // Only the exact ntOk reason marks the record as a success; every failure message and bid
        // rejection is stored with status 0.
        rAdRecord.setStatus(reason.equals(ntOk) ? 1 : 0);
        rAdRecord.setPlacementId(rPlacementItem.getPlacementId());
        records.add(rAdRecord);
    }


    /**
     * GDT takes its bid price as an integer in price times 100: a price of 3.25 is sent as 325,
     * and any fraction below one unit is truncated.
     */
    private void setGdtBidEcpm(RewardVideoAD ad, float price) {
        if (ad != null){
            ad.setBidECPM((int) (price * 100));
        }
    }

    public AdPlan.AdItem currentAdInfo() {
        return adInfo;
    }

    /**
     * Exceptions thrown while a loader starts, such as a placement id that cannot be parsed, are
     * printed and swallowed here. No result is sent for them, so the pending timer is what
     * eventually reports that load.
     */
    private void loadByDsp() {
        try {
            switch (adInfo.getSource()) {
                case GDT: {
                    loadGdt();
                    break;
                }
                case TANX: {
                    loadTanx();
                    break;
                }
                case QM: {
                    loadQm();
                    break;
                }
                case ZJ: {
                    loadZj();
                    break;
                }
                case MX: {
                    loadMx();
                    break;
                }
                case TAKU: {
                    loadTaku();
                    break;
                }
                case BWT: {
                    loadBwt();
                    break;
                }
                case TOUTIAO: {
                    loadToutiao();
                    break;
                }
                case KUAISHOU: {
                    loadKuaishou();
                    break;
                }
                case BAIDU: {
                    loadBaidu();
                    break;
                }
                case CLOOOUD: {
                    loadCloud();
                    break;
                }
                case IFLY: {
                    loadIfly();
                    break;
                }
                case WIND: {
                    loadWind();
                    break;
                }
                default: {
                    // An unknown source stops the timer first so no timeout follows, then reports
                    // code 40006 once, unless the timer had already fired.
                    cancelTimer();
                    if (timedOut.get()) {
                        return;
                    }
                    loadCallback.onAdResult(null, 0, "40006 不可用的dsp广告位", timedOut.get(), requestSeq++);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The image size is the requested dp size converted to pixels, the orientation follows
     * AppInfo, and the shake option comes from adInfo.isValid().
     */
    private void loadToutiao() {
        Logger2.i("TT RewardVideo 开始请求: ");
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        DisplayMetrics mDisplayMetrics
                = DeviceInfo2.getDisplayMetrics(context);
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(adInfo.getPlacementId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize((int) (requestConfig.getWidthDp() * mDisplayMetrics.density), (int) (requestConfig.getHeightDp() * mDisplayMetrics.density))
                .setUserID("")
                .setOrientation(AppInfo.getOrientation() != 1 ? 2 : 1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setSplashShakeButton(adInfo.isValid())
                        .build())
                .setMediaExtra("");
        // A render type of 0 adds a fixed 500 by 500 express view size; other render types send no
        // express size at all.
        if (adInfo.getOrder() == 0){
            slotBuilder.setExpressViewAcceptedSize(500,500);
        }
        AdSlot adSlot = slotBuilder.build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger2.i("TT RewardVideo onError: 请求失败" + code + message);
                // The timer is cancelled before the timedOut check so a pending timeout cannot
                // fire after this failure. If the timer already fired, only the AdReporter2 fail
                // report is sent and the result is dropped.
                cancelTimer();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: " + code + message);
                if (timedOut.get()) {
                    return;
                }
                addRecord(adInfo, "TT RewardVideo onError: " + code + message);
                loadCallback.onAdResult(null, 0, "onError: " + code + message, timedOut.get(), requestSeq++);
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Logger2.i("TT RewardVideo onRewardVideoCached");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                try {
                    cancelTimer();
                    if (ttRewardVideoAd == null) {
                        AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onRewardVideoAdLoad ad null");
                        if (timedOut.get()) {
                            return;
                        }
                        addRecord(adInfo, "onRewardVideoAdLoad ad null");
                        loadCallback.onAdResult(null, 0, "40010 onRewardVideoAdLoad ad null", timedOut.get(), requestSeq++);
                        return;
                    }
                    if (adInfo.getPriority() == 2 && adInfo.getLayoutType() == 1 && ttRewardVideoAd != null) {
                        float bestEcpm = adInfo.getPrice() * 100f;
                        // The mediation manager's best eCPM string is divided by 100 before it is
                        // stored: "850" becomes 8.5. Without a usable value, bestEcpm holds the
                        // configured price times 100, so the division below gives that price back.
                        if (ttRewardVideoAd.getMediationManager().getBestEcpm() != null && !TextUtils.isEmpty(ttRewardVideoAd.getMediationManager().getBestEcpm().getEcpm())) {
                            bestEcpm = Float.parseFloat(ttRewardVideoAd.getMediationManager().getBestEcpm().getEcpm());
                            adInfo.setPrice(bestEcpm / 100f);
                        }
                        float ecpmPrice = bestEcpm / 100f;
                        // The bid is rejected if it falls below either getWeight() or
                        // getRetryCount(); falling below getRetryCount() selects the message
                        // variant with the floor-price text.
                        if (ecpmPrice < adInfo.getWeight() || ecpmPrice < adInfo.getRetryCount()) {
                            String bidMsg = ecpmPrice < adInfo.getRetryCount() ? "Bidding failure :竞价价格小于最低价" : "Bidding failure";
                            AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                            if (timedOut.get()) {
                                return;
                            }
                            addRecord(adInfo, bidMsg);
                            loadCallback.onAdResult(null, 0, bidMsg, timedOut.get(), requestSeq++);
                            return;
                        }
                        // Set only after the bid has cleared both thresholds in the bidding
                        // branch.
                        adInfo.setFromCache(true);
                    }
                    Logger2.i("TT RewardVideo onRewardVideoAdLoad 请求成功 ecpm:" + adInfo.getPrice());
                    addRecord(adInfo, ntOk);
                    AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                    // The TT ad is stored only after the null and bid checks pass, so isReady and
                    // show3 never see a rejected TT ad.
                    RewardVideo.this.ttRewardVideoAd = ttRewardVideoAd;
                    ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                        @Override
                        public void onAdShow() {
                            float price = adInfo.getPrice();
                            // At show time the price is refreshed from the mediation manager's
                            // show eCPM (divided by 100) before exposure is reported, so
                            // AdReporter2 and notifyAdShow both use the price actually shown.
                            if (ttRewardVideoAd != null && ttRewardVideoAd.getMediationManager().getShowEcpm() != null && !TextUtils.isEmpty(ttRewardVideoAd.getMediationManager().getShowEcpm().getEcpm())) {
                                price = Float.parseFloat(ttRewardVideoAd.getMediationManager().getShowEcpm().getEcpm());
                                adInfo.setPrice(price / 100f);
                            }
                            Logger2.i("TT RewardVideo onAdShow 展示");
                            AdReporter2.getInstance().reportAdExpose(adInfo);
                            notifyAdShow(context, adInfo, callback);
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Logger2.i("TT RewardVideo onAdVideoBarClick 点击");
                            AdReporter2.getInstance().reportAdClick(adInfo);
                            callback.onAdClick("");
                        }

                        @Override
                        public void onAdClose() {
                            Logger2.i("TT RewardVideo onAdClose 关闭");
                            AdReporter2.getInstance().reportClose(adInfo);
                            callback.onAdClose();
                        }

                        @Override
                        public void onVideoComplete() {
                            Logger2.i("TT RewardVideo onVideoComplete 完成");
                            callback.onVideoComplete();
                        }

                        @Override
                        public void onVideoError() {
                            Logger2.i("TT RewardVideo onVideoError 播放错误");
                            callback.onAdFailed("TT RewardVideo onVideoError");
                        }

                        @Override
                        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle rewardBundle) {
                            Logger2.i("TT RewardVideo onRewardVerify:激励 " + isRewardValid + ",");
                            // A reward reaches the caller only when the SDK marks it valid;
                            // onRewardVerify below only logs, so it never grants a reward.
                            if (isRewardValid) {
                                callback.onAdReward();
                            }
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                            Logger2.i("TT RewardVideo onRewardVerify:激励 " + rewardVerify + "," + rewardAmount + "," + rewardName);
                        }

                        @Override
                        public void onSkippedVideo() {
                            Logger2.i("TTRewardVideo Ad onSkippedVideo");
                        }

                    });
                    ttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                    BiddingInfo.BiddingItem bItem = new BiddingInfo.BiddingItem();
                    bItem.setAdSource(adInfo.getSource());
                    bItem.setAdId(adInfo.getPlacementId());
                    bItem.setRewardVideo(RewardVideo.this);
                    // The ad was stored in the field just above, so this check normally succeeds;
                    // the else branch reports the string "null" as the reason.
                    if (null != bItem.getRewardVideo().ttRewardVideoAd) {
                        bItem.setChannel(adInfo);
                        loadCallback.onAdResult(bItem, adInfo.getPrice(), "", timedOut.get(), requestSeq++);
                    } else {
                        if (timedOut.get()) {
                            return;
                        }
                        loadCallback.onAdResult(null, 0, "null", timedOut.get(), requestSeq++);
                    }
                } catch (NumberFormatException e) {
                    // Only a NumberFormatException from parsing an eCPM string is caught here. It
                    // is reported as a null result without a timedOut check or an AdRecord.
                    loadCallback.onAdResult(null, 0, "null", timedOut.get(), requestSeq++);
                }
            }
        });
    }

    /**
     * Any Throwable from an SDK readiness check leaves ready false, so a failing SDK simply makes
     * the ad look not ready.
     */
    public boolean isReady() {
        boolean ready = false;
        try {
            if (gdtRewardVideoAd != null) {
                // A GDT ad counts as ready only before it has been shown, and then only if the SDK
                // still reports it valid.
                if (!gdtRewardVideoAd.hasShown()) {
                    Logger2.e("GDT RewardVideo is expire");
                    ready = gdtRewardVideoAd.isValid();
                } else {
                    Logger2.e("RewardVideo has Shown!");
                }
            } else if (cloudAdView != null) {
                ready = cloudAdView.isVideoAdOk();
            } else if (ttRewardVideoAd != null) {
                // TT, MX, QM and TANX ads count as ready as soon as their object exists; no expiry
                // or shown state is checked for them.
                ready = true;
            } else if (qyRewardVideo != null) {
                ready = true;
            } else if (ksRewardVideoAd != null) {
                ready = ksRewardVideoAd.isAdEnable();
            } else if (baiduRewardVideoAd != null) {
                // Baidu needs both this class's download flag and the SDK's own isReady.
                ready = baiduVideoReady && baiduRewardVideoAd.isReady();
            } else if (iflyVideoAd != null) {
                ready = iflyCached;
            } else if (zjRewardedAd != null && zjRewardedAd.isValid()) {
                ready = true;
            } else if (multiAdObject != null) {
                ready = true;
            } else if (atRewardVideoAd != null) {
                ready = atRewardVideoAd.isAdReady();
            } else if (bwtRewardVideoAd != null) {
                // A BWT ad counts as ready until the SDK says it has been shown.
                ready = !bwtRewardVideoAd.isShow();
            } else if (windRewardVideoAd != null) {
                ready = windRewardVideoAd.isReady();
            } else if (tanxExpressAd != null) {
                ready = true;
            }
        } catch (Throwable e) {
        }
        return ready;
    }

    /**
     * 加载广告
     */
    public void load2() {
        // With no placement nothing starts: no timer, no record and no loadCallback call.
        if (adInfo == null) {
            return;
        }
        // The load time is marked before the timer starts and before any network work is queued.
        adInfo.markLoadTime();
        // The timer is created on the calling thread before loading is handed to ThreadUtil, so
        // even a loader that throws or never answers still ends in a timeout result.
        startTimeout(adInfo);
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                // Each loader then runs on the executor thread; the IFLY loader posts its work
                // back to the main thread itself.
                loadByDsp();
            }
        });
    }

    private void loadTanx() {
        Logger2.i("tanx loadTanxSucceed 开始请求 ");
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        TanxAdSlot adslot = new TanxAdSlot.Builder()
                .pid(adInfo.getPlacementId())
                .setMediaUid("测试demo")
                .build();
        tanxAdLoader = TanxSdk.getSDKManager().createAdLoader(context);
        tanxAdLoader.loadRewardAd(adslot, new RewardVideoBidder() {

            // Takes the first ad of a bidding result, or reports that none came back.
            public void onBiddingResult(List list) {
                if (list != null && list.size() != 0) {
                    // A bidding result marks the placement with setFromCache(true) before taking
                    // the first ad in the list, the same flag the other loaders set after their
                    // bid checks.
                    adInfo.setFromCache(true);
                    tanxExpressAd = (ITanxRewardExpressAd) list.get(0);
                    handleTanxAdLoaded(tanxExpressAd);
                    return;
                }
                // An empty bidding result is still reported to AdReporter2 as a successful request
                // and then turned into a no-fill report.
                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                reportNoAd(0, "adList null");
            }

            @Override
            public void onRewardVideoCached(ITanxRewardExpressAd iTanxRewardVideo) {
                Logger2.i("iTanxRewardVideoExpressAd RewardVideoAd onRewardVideoCached");
            }

            @Override
            public void onLoaded(List<ITanxRewardExpressAd> list) {
                Logger2.i("iTanxAdLoader RewardVideoAd onADLoad");
                // The timer is cancelled before the list is checked, so an empty list produces a
                // no-fill report instead of a timeout.
                cancelTimer();
                if (list == null || list.size() == 0) {
                    reportNoAd(0, "adList null");
                    return;
                }
                tanxExpressAd = list.get(0);
                if (tanxExpressAd != null && tanxExpressAd.getBidInfo() != null) {
                    // The TANX bid price is divided by 100 when stored, and the creative title,
                    // image URL and description are copied into adInfo's ad id, ext info and
                    // report URL.
                    adInfo.setPrice(tanxExpressAd.getBidInfo().getBidPrice() / 100f);
                    if (tanxExpressAd.getBidInfo().getCreativeItem() != null) {
                        adInfo.setAdId(tanxExpressAd.getBidInfo().getCreativeItem().getTitle());
                        adInfo.setExtInfo(tanxExpressAd.getBidInfo().getCreativeItem().getImageUrl());
                        adInfo.setReportUrl(tanxExpressAd.getBidInfo().getCreativeItem().getDescription());
                    }
                }
                // For priority 2 with layout type 1, the bid is compared with getWeight() and
                // getRetryCount() the same way the other loaders compare theirs.
                if (adInfo.getPriority() == 2 && adInfo.getLayoutType() == 1 && tanxExpressAd != null) {
                    if (tanxExpressAd.getBidInfo().getBidPrice() / 100f < adInfo.getWeight() || tanxExpressAd.getBidInfo().getBidPrice() / 100f < adInfo.getRetryCount()) {
                        String bidMsg = tanxExpressAd.getBidInfo().getBidPrice() / 100f < adInfo.getRetryCount() ? "Bidding failure :竞价价格小于最低价" : "Bidding failure";
                        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                        reportNoAd(0, bidMsg);
                        return;
                    }
                    Logger2.i("iTanxRewardVideoExpressAd RewardVideoAd onADLoad For successful");
                    // Each ad's bidding info is updated and set back on it, then the whole list
                    // goes to biddingResult. The load returns here; the ad is delivered later
                    // through the RewardVideoBiddingListener built with this listener.
                    for (ITanxRewardExpressAd ad : list) {
                        TanxBiddingInfo biddingInfo = ad.getBiddingInfo();
                        if (ad.getBidInfo().getBidPrice() / 100L >= adInfo.getRetryCount()) {
                            biddingInfo.setBidResult(true);
                        }
                        ad.setBiddingResult(biddingInfo);
                    }
                    tanxAdLoader.biddingResult(list, new RewardVideoBiddingListener(this));
                    return;
                }
                // Without the bidding branch, the first ad is delivered straight away.
                handleTanxAdLoaded(tanxExpressAd);
            }

            @Override
            public void onError(TanxError tanxError) {
                // As in the other loaders, the timer stops before the timedOut check so a late
                // error cannot be followed by a timeout.
                cancelTimer();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: " + tanxError.getMessage());
                if (timedOut.get()) {
                    return;
                }
                Logger2.i("iTanxRewardVideoExpressAd RewardVideoAd onError" + tanxError.getMessage());
                addRecord(adInfo, "iTanxRewardVideoExpressAd RewardVideoAd onError" + tanxError.getMessage());
                loadCallback.onAdResult(null, 0, "onError: " + tanxError.getMessage(), timedOut.get(), requestSeq++);
            }

            @Override
            public void onTimeOut() {
                // The SDK's own timeout only logs; the result reported to loadCallback comes from
                // this class's CountDownTimer.
                Logger2.i("iTanxRewardVideoExpressAd RewardVideoAd onTimeOut");
            }
        }, 3000);

    }

    private void loadQm() {
        Logger2.i("QM loadTanxSucceed 开始请求 ");
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        AdRequestParam requestParam = new AdRequestParam.Builder()
                .adslotID(adInfo.getPlacementId())
                .adType(4)
                .adLoadListener(new AdRequestParam.ADLoadListener() {

                    @Override
                    public void onADLoaded(IMultiAdObject iMultiAdObject) {
                        cancelTimer();
                        if (iMultiAdObject == null) {
                            AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "QM onRewardVideoAdLoad ad null");
                            if (timedOut.get()) {
                                return;
                            }
                            addRecord(adInfo, "QM onRewardVideoAdLoad ad null");
                            loadCallback.onAdResult(null, 0, "40010 onRewardVideoAdLoad ad null", timedOut.get(), requestSeq++);
                            return;
                        }
                        multiAdObject = iMultiAdObject;
                        // A positive eCPM replaces the configured price after division by 100;
                        // zero or a negative value leaves the configured price in place.
                        if (iMultiAdObject.getECPM() > 0) {
                            adInfo.setPrice(iMultiAdObject.getECPM() / 100f);
                        }
                        // For priority 2 with layout type 1 the same eCPM is checked against
                        // getWeight() and getRetryCount() before the ad is accepted; a rejected ad
                        // stays in multiAdObject but no BiddingItem is delivered.
                        if (adInfo.getPriority() == 2 && adInfo.getLayoutType() == 1 && multiAdObject != null) {
                            float bestEcpm = adInfo.getPrice() * 100f;
                            if (iMultiAdObject.getECPM() > 0) {
                                bestEcpm = iMultiAdObject.getECPM();
                                adInfo.setPrice(bestEcpm / 100f);
                            }
                            float ecpmPrice = bestEcpm / 100f;
                            if (ecpmPrice < adInfo.getWeight() || ecpmPrice < adInfo.getRetryCount()) {
                                String bidMsg = ecpmPrice < adInfo.getRetryCount() ? "Bidding failure :竞价价格小于最低价" : "Bidding failure";
                                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                                if (timedOut.get()) {
                                    return;
                                }
                                addRecord(adInfo, bidMsg);
                                loadCallback.onAdResult(null, 0, bidMsg, timedOut.get(), requestSeq++);
                                return;
                            }
                            adInfo.setFromCache(true);
                        }
                        Logger2.i("QM RewardVideo onRewardVideoAdLoad 请求成功 ecpm:" + adInfo.getPrice());
                        addRecord(adInfo, ntOk);
                        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                        BiddingInfo.BiddingItem bItem = new BiddingInfo.BiddingItem();
                        bItem.setAdSource(adInfo.getSource());
                        bItem.setAdId(adInfo.getPlacementId());
                        bItem.setRewardVideo(RewardVideo.this);
                        bItem.setChannel(adInfo);
                        loadCallback.onAdResult(bItem, adInfo.getPrice(), "", timedOut.get(), requestSeq++);
                    }

                    @Override
                    public void onAdFailed(String errorMsg) {
                        Logger2.i("QM RewardVideoAd  请求失败 " + errorMsg);
                        cancelTimer();
                        AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: " + errorMsg);
                        if (timedOut.get()) {
                            return;
                        }
                        // QM failures are posted to the main thread and add no AdRecord; the
                        // timedOut check runs before posting, and onAdResult reads the flag again
                        // when the post runs.
                        ThreadPools.postToMain(new Runnable() {
                            @Override
                            public void run() {
                                loadCallback.onAdResult(null, 0, errorMsg, timedOut.get(), requestSeq++);
                            }
                        });
                    }
                })
                .build();
        // If the manager returns no request object, nothing is sent and no callback will come, so
        // the timer is what reports this load.
        IMultiAdRequest adRequest = AiClkAdManager.getInstance().createAdRequest();
        if (adRequest != null) {
            adRequest.invokeADV(requestParam);
        }
    }

    private void loadZj() {
        Logger2.i("ZJ loadTanxSucceed 开始请求 ");
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        // ZJ loading needs an Activity; the failure is reported at once with the timer cancelled,
        // unless the timer already fired.
        if (!(context instanceof Activity)) {
            Logger2.i("ZJ SplashAd onError 请求失败");
            cancelTimer();
            AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: context is no Activity");
            if (timedOut.get()) {
                return;
            }
            loadCallback.onAdResult(null, 0, "onError: context is no Activity", timedOut.get(), requestSeq++);
            return;
        }
        ZJRewardedAd.loadAd((Activity) context, adInfo.getPlacementId(), "", new ZJRewardedAdLoadListener() {

            @Override
            public void onError(int code, @NonNull String s) {
                Logger2.i("ZJ RewardVideoAd  请求失败 " + s);
                cancelTimer();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, code + "", "onError: " + s);
                if (timedOut.get()) {
                    return;
                }
                ThreadPools.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        loadCallback.onAdResult(null, 0, s, timedOut.get(), requestSeq++);
                    }
                });
            }

            @Override
            public void onAdLoaded(@NonNull Object object) {
                // The SDK hands back a plain Object, which is cast to ZJRewardedAd before the
                // shared success handling runs.
                handleLoaded((ZJRewardedAd) object);
            }

            public void handleLoaded(@NonNull ZJRewardedAd zjRewardedAd1) {
                cancelTimer();
                if (zjRewardedAd1 == null) {
                    AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "QM onRewardVideoAdLoad ad null");
                    if (timedOut.get()) {
                        return;
                    }
                    addRecord(adInfo, "QM onRewardVideoAdLoad ad null");
                    loadCallback.onAdResult(null, 0, "40010 onRewardVideoAdLoad ad null", timedOut.get(), requestSeq++);
                    return;
                }
                zjRewardedAd = zjRewardedAd1;
                // As with QM, only a positive eCPM replaces the configured price, after division
                // by 100.
                if (zjRewardedAd.getECPM() > 0) {
                    adInfo.setPrice(zjRewardedAd.getECPM() / 100f);
                }
                if (adInfo.getPriority() == 2 && adInfo.getLayoutType() == 1 && zjRewardedAd != null) {
                    float bestEcpm = adInfo.getPrice() * 100f;
                    if (zjRewardedAd.getECPM() > 0) {
                        bestEcpm = zjRewardedAd.getECPM();
                        adInfo.setPrice(bestEcpm / 100f);
                    }
                    float ecpmPrice = bestEcpm / 100f;
                    if (ecpmPrice < adInfo.getWeight() || ecpmPrice < adInfo.getRetryCount()) {
                        String bidMsg = ecpmPrice < adInfo.getRetryCount() ? "Bidding failure :竞价价格小于最低价" : "Bidding failure";
                        // A rejected ZJ bid is reported back to the SDK with reason code 101 and
                        // the getRetryCount() value before the failure goes to loadCallback.
                        zjRewardedAd.onBidFailed(new BidFailedReason(101, adInfo.getRetryCount()));
                        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                        if (timedOut.get()) {
                            return;
                        }
                        addRecord(adInfo, bidMsg);
                        loadCallback.onAdResult(null, 0, bidMsg, timedOut.get(), requestSeq++);
                        return;
                    }
                    adInfo.setFromCache(true);
                }
                Logger2.i("ZJ RewardVideo onRewardVideoAdLoad 请求成功 ecpm:" + adInfo.getPrice());
                addRecord(adInfo, ntOk);
                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                BiddingInfo.BiddingItem bItem = new BiddingInfo.BiddingItem();
                bItem.setAdSource(adInfo.getSource());
                bItem.setAdId(adInfo.getPlacementId());
                bItem.setRewardVideo(RewardVideo.this);
                bItem.setChannel(adInfo);
                loadCallback.onAdResult(bItem, adInfo.getPrice(), "", timedOut.get(), requestSeq++);
            }

        });
    }

    private void loadMx() {
        Logger2.i("MX loadTanxSucceed 开始请求 ");
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        if (!(context instanceof Activity)) {
            Logger2.i("MX RewardVideoAd  请求失败 mContext is no Activity");
            cancelTimer();
            AdReporter2.getInstance().reportSourceReqFail(adInfo, "4000", "onError:  mContext is no Activity");
            if (timedOut.get()) {
                return;
            }
            loadCallback.onAdResult(null, 0, " mContext is no Activity", timedOut.get(), requestSeq++);
            return;
        }
        // One listener serves both loading and playback for MX: the onADLoaded and onADFailed
        // methods report the load, and the rest forward show, click, reward and close.
        qyRewardVideo = new QYRewardVideo((Activity) context, adInfo.getPlacementId(), new QYRewardVideoEventListener() {
            @Override
            public void onRewards() {
                Logger2.i("MX RewardVideoAd onReward 激励");
                callback.onAdReward();
            }

            @Override
            public void onVideoComplete() {
                Logger2.i("MX RewardVideoAd onVideoComplete 播放完成");
                callback.onVideoComplete();
            }

            @Override
            public void onADClicked() {
                Logger2.i("MX RewardVideoAd onADClick 点击");
                AdReporter2.getInstance().reportAdClick(adInfo);
                callback.onAdClick("");
            }

            @Override
            public void onADLoaded() {
                cancelTimer();
                if (qyRewardVideo != null) {
                    // The MX eCPM is always copied into the price, divided by 100, even when it is
                    // 0.
                    adInfo.setPrice(qyRewardVideo.getECPM() / 100f);
                }
                if (adInfo.getPriority() == 2 && adInfo.getLayoutType() == 1 && qyRewardVideo != null) {
                    if (qyRewardVideo.getECPM() / 100f < adInfo.getWeight() || qyRewardVideo.getECPM() / 100f < adInfo.getRetryCount()) {
                        String bidMsg = qyRewardVideo.getECPM() / 100f < adInfo.getRetryCount() ? "Bidding failure :竞价价格小于最低价" : "Bidding failure";
                        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                        if (timedOut.get()) {
                            return;
                        }
                        addRecord(adInfo, bidMsg);
                        loadCallback.onAdResult(null, 0, bidMsg, timedOut.get(), requestSeq++);
                        return;
                    }
                    adInfo.setFromCache(true);
                    Logger2.i("MX rewardVideo onADLoad For successful");
                }
                // Success is reported before the BiddingItem is built; the null check below then
                // decides between delivering the item and reporting "null".
                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                BiddingInfo.BiddingItem bItem = new BiddingInfo.BiddingItem();
                bItem.setAdSource(adInfo.getSource());
                bItem.setAdId(adInfo.getPlacementId());
                bItem.setRewardVideo(RewardVideo.this);
                Logger2.i("MX rewardVideo onADLoad 请求成功 ecpm:" + adInfo.getPrice());
                addRecord(adInfo, ntOk);
                if (null != bItem.getRewardVideo() && null != qyRewardVideo) {
                    bItem.setChannel(adInfo);
                    loadCallback.onAdResult(bItem, adInfo.getPrice(), "", timedOut.get(), requestSeq++);
                } else {
                    if (timedOut.get()) {
                        return;
                    }
                    loadCallback.onAdResult(null, 0, "null", timedOut.get(), requestSeq++);
                }
            }

            @Override
            public void onADFailed(QYError qyError) {
                Logger2.i("MX RewardVideoAd  请求失败 " + qyError.getErrorMsg());
                cancelTimer();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, qyError.getErrorCode() + "", "onError: " + qyError.getErrorMsg());
                if (timedOut.get()) {
                    return;
                }
                ThreadPools.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        loadCallback.onAdResult(null, 0, qyError.getErrorMsg(), timedOut.get(), requestSeq++);
                    }
                });
            }

            @Override
            public void onADExposed() {
                Logger2.i("MX RewardVideoAd onADExpose 展示");
                AdReporter2.getInstance().reportAdExpose(adInfo);
                notifyAdShow(context, adInfo, callback);
            }

            @Override
            public void onADClosed() {
                Logger2.i("MX RewardVideoAd onADClose 关闭");
                AdReporter2.getInstance().reportClose(adInfo);
                callback.onAdClose();
            }

            // A play error is handled like a load failure: it cancels the timer, reports a fail
            // and, unless the timer already fired, sends a null result to loadCallback.
            @Override
            public void onADError(QYError qyError) {
                Logger2.i("MX RewardVideoAd  请求失败 " + qyError.getErrorMsg());
                cancelTimer();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, qyError.getErrorCode() + "", "onError: " + qyError.getErrorMsg());
                if (timedOut.get()) {
                    return;
                }
                ThreadPools.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        loadCallback.onAdResult(null, 0, qyError.getErrorMsg(), timedOut.get(), requestSeq++);
                    }
                });
            }
        });
        // The load starts only after the listener is attached in the constructor, so both the load
        // result and playback events reach it.
        qyRewardVideo.loadAD();
    }

    private void loadTaku() {
        Logger2.i("TAKU loadTanxSucceed 开始请求 ");
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        if (!(context instanceof Activity)) {
            Logger2.i("TAKU RewardVideoAd  请求失败 mContext is no Activity");
            cancelTimer();
            AdReporter2.getInstance().reportSourceReqFail(adInfo, "4000", "onError:  mContext is no Activity");
            if (timedOut.get()) {
                return;
            }
            loadCallback.onAdResult(null, 0, " mContext is no Activity", timedOut.get(), requestSeq++);
            return;
        }
        // An existing ATRewardVideoAd is reused across loads; a new one is created only the first
        // time.
        if (atRewardVideoAd == null) {
            atRewardVideoAd = new ATRewardVideoAd(context, adInfo.getPlacementId());
        }
        atRewardVideoAd.load();
        atRewardVideoAd.setAdListener(new ATRewardVideoListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
                cancelTimer();
                // The eCPM comes from the top ad in the SDK's status check; a positive value is
                // divided by 100 and stored as the price.
                double ecpm = atRewardVideoAd.checkAdStatus().getATTopAdInfo().getEcpm();
                if (ecpm > 0) {
                    adInfo.setPrice((float) ecpm / 100f);
                }
                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                if (adInfo.getPriority() == 2 && adInfo.getLayoutType() == 1 && atRewardVideoAd != null) {
                    float ecpmPrice = (float) ecpm / 100f;
                    if (ecpmPrice < adInfo.getWeight() || ecpmPrice < adInfo.getRetryCount()) {
                        String bidMsg = ecpmPrice < adInfo.getRetryCount() ? "Bidding failure :竞价价格小于最低价" : "Bidding failure";
                        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                        if (timedOut.get()) {
                            return;
                        }
                        addRecord(adInfo, bidMsg);
                        loadCallback.onAdResult(null, 0, bidMsg, timedOut.get(), requestSeq++);
                        return;
                    }
                    adInfo.setFromCache(true);
                    Logger2.i("TAKU rewardVideo onADLoad For successful");
                }
                BiddingInfo.BiddingItem bItem = new BiddingInfo.BiddingItem();
                bItem.setAdSource(adInfo.getSource());
                bItem.setAdId(adInfo.getPlacementId());
                bItem.setRewardVideo(RewardVideo.this);
                Logger2.i("TAKU rewardVideo onADLoad 请求成功 ecpm:" + adInfo.getPrice());
                addRecord(adInfo, ntOk);
                if (null != bItem.getRewardVideo() && null != atRewardVideoAd) {
                    bItem.setChannel(adInfo);
                    loadCallback.onAdResult(bItem, adInfo.getPrice(), "", timedOut.get(), requestSeq++);
                } else {
                    if (timedOut.get()) {
                        return;
                    }
                    loadCallback.onAdResult(null, 0, "null", timedOut.get(), requestSeq++);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(com.anythink.core.api.AdError adError) {
                Logger2.i("TAKU RewardVideoAd  请求失败 " + adError.getDesc());
                cancelTimer();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, adError.getCode(), "onError: " + adError.getDesc());
                if (timedOut.get()) {
                    return;
                }
                ThreadPools.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        loadCallback.onAdResult(null, 0, adError.getDesc(), timedOut.get(), requestSeq++);
                    }
                });
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                Logger2.i("taku RewardVideoAd onADExpose 展示");
                AdReporter2.getInstance().reportAdExpose(adInfo);
                notifyAdShow(context, adInfo, callback);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                Logger2.i("taku RewardVideoAd onVideoComplete 播放完成");
                callback.onVideoComplete();
            }

            // A play failure goes through the same path as a load failure, so it can reach
            // loadCallback even after a successful load.
            @Override
            public void onRewardedVideoAdPlayFailed(com.anythink.core.api.AdError adError, ATAdInfo atAdInfo) {
                Logger2.i("TAKU RewardVideoAd  请求失败 " + adError.getDesc());
                cancelTimer();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, adError.getCode(), "onError: " + adError.getDesc());
                if (timedOut.get()) {
                    return;
                }
                ThreadPools.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        loadCallback.onAdResult(null, 0, adError.getDesc(), timedOut.get(), requestSeq++);
                    }
                });
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                Logger2.i("taku RewardVideoAd onADClose 关闭");
                AdReporter2.getInstance().reportClose(adInfo);
                callback.onAdClose();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                Logger2.i("taku RewardVideoAd onADClick 点击");
                AdReporter2.getInstance().reportAdClick(adInfo);
                callback.onAdClick("");
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                Logger2.i("taku RewardVideoAd onReward 激励");
                callback.onAdReward();
            }
        });
    }

    private void loadBwt() {
        Logger2.i("BWT loadTanxSucceed 开始请求 ");
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        if (!(context instanceof Activity)) {
            Logger2.i("BWT RewardVideoAd  请求失败 mContext is no Activity");
            cancelTimer();
            AdReporter2.getInstance().reportSourceReqFail(adInfo, "4000", "onError:  mContext is no Activity");
            if (timedOut.get()) {
                return;
            }
            loadCallback.onAdResult(null, 0, " mContext is no Activity", timedOut.get(), requestSeq++);
            return;
        }
        // The BWT ad is bound to the Activity context checked above.
        bwtRewardVideoAd = new com.bwt.top.ad.impl.RewardVideoAd((Activity) context);
        bwtRewardVideoAd.setAdId(adInfo.getPlacementId());
        bwtRewardVideoAd.doNoShow();
        bwtRewardVideoAd.setAdListener(new RewardVideoAdListener() {
            @Override
            public void onAdReceive(AdInfo adInfo) {
                cancelTimer();
                int price = bwtRewardVideoAd.getBidPrice();
                if (price > 0) {
                    RewardVideo.this.adInfo.setPrice(price / 100f);
                }
                AdReporter2.getInstance().reportSourceReqSucc(RewardVideo.this.adInfo);
                if (RewardVideo.this.adInfo.getPriority() == 2 && RewardVideo.this.adInfo.getLayoutType() == 1 && bwtRewardVideoAd != null) {
                    float ecpmPrice = price / 100f;
                    if (ecpmPrice < RewardVideo.this.adInfo.getWeight() || ecpmPrice < RewardVideo.this.adInfo.getRetryCount()) {
                        String bidMsg = ecpmPrice < RewardVideo.this.adInfo.getRetryCount() ? "Bidding failure :竞价价格小于最低价" : "Bidding failure";
                        bwtRewardVideoAd.sendLossNotice((int) (RewardVideo.this.adInfo.getWeight() * 100));
                        AdReporter2.getInstance().reportSourceReqSucc(RewardVideo.this.adInfo);
                        if (timedOut.get()) {
                            return;
                        }
                        addRecord(RewardVideo.this.adInfo, bidMsg);
                        loadCallback.onAdResult(null, 0, bidMsg, timedOut.get(), requestSeq++);
                        return;
                    }
                    RewardVideo.this.adInfo.setFromCache(true);
                    Logger2.i("BWT rewardVideo onADLoad For successful");
                }
                BiddingInfo.BiddingItem bItem = new BiddingInfo.BiddingItem();
                bItem.setAdSource(RewardVideo.this.adInfo.getSource());
                bItem.setAdId(RewardVideo.this.adInfo.getPlacementId());
                bItem.setRewardVideo(RewardVideo.this);
                Logger2.i("BWT rewardVideo onADLoad 请求成功 ecpm:" + RewardVideo.this.adInfo.getPrice());
                addRecord(RewardVideo.this.adInfo, ntOk);
                if (null != bItem.getRewardVideo() && null != bwtRewardVideoAd) {
                    bItem.setChannel(RewardVideo.this.adInfo);
                    loadCallback.onAdResult(bItem, RewardVideo.this.adInfo.getPrice(), "", timedOut.get(), requestSeq++);
                } else {
                    if (timedOut.get()) {
                        return;
                    }
                    loadCallback.onAdResult(null, 0, "null", timedOut.get(), requestSeq++);
                }
            }

            @Override
            public void onAdFailed(AdError adError) {
                Logger2.i("BWT RewardVideoAd  请求失败 " + adError.getMessage());
                cancelTimer();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, adError.getCause() + "", "onError: " + adError.getMessage());
                if (timedOut.get()) {
                    return;
                }
                ThreadPools.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        loadCallback.onAdResult(null, 0, adError.getMessage(), timedOut.get(), requestSeq++);
                    }
                });
            }

            @Override
            public void onAdReward() {
                // A BWT reward is the only completion signal wired here, so it fires onAdReward
                // and then onVideoComplete.
                super.onAdReward();
                Logger2.i("BWT RewardVideoAd onReward 激励");
                callback.onAdReward();
                callback.onVideoComplete();
            }

            @Override
            public void onAdExpose(AdInfo info) {
                // The win notice is sent at exposure time with the current price times 100,
                // truncated: 4.56 becomes 456.
                bwtRewardVideoAd.sendWinNotice((int) (adInfo.getPrice() * 100f));
                Logger2.i("BWT RewardVideoAd onADExpose 展示");
                AdReporter2.getInstance().reportAdExpose(adInfo);
                notifyAdShow(context, adInfo, callback);
            }

            @Override
            public void onAdClick(AdInfo info) {
                Logger2.i("BWT RewardVideoAd onADClick 点击");
                AdReporter2.getInstance().reportAdClick(adInfo);
                callback.onAdClick("");
            }

            @Override
            public void onAdClose(AdInfo info) {
                AdReporter2.getInstance().reportClose(adInfo);
                callback.onAdClose();
            }
        });
        // Loading starts only after the listener is set.
        bwtRewardVideoAd.loadAd();
    }


    private void loadIfly() {
        // Every IFLY step, from building the ad object to setting parameters and loading, runs on
        // the main thread through ThreadPools.
        ThreadPools.postToMain(new Runnable() {
            @Override
            public void run() {
                // Clearing the cache flag first keeps isReady false until this load's video is
                // cached.
                iflyCached = false;
                AdReporter2.getInstance().reportSourceRequest(adInfo);
                iflyVideoAd = new IFLYVideoAd(context, adInfo.getPlacementId(), 1, new IFLYVideoListener() {
                    @Override
                    public void onAdFailed(com.shu.priory.config.AdError adError) {
                        Logger2.i("IFly RewardVideoAd  请求失败 " + adError.getErrorDescription());
                        cancelTimer();
                        // The reported reason joins the error code and message with a full-width
                        // colon.
                        String adErr = adError.getErrorCode() + "：" + adError.getMessage();
                        AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: " + adErr);
                        if (timedOut.get()) {
                            return;
                        }
                        ThreadPools.postToMain(new Runnable() {
                            @Override
                            public void run() {
                                loadCallback.onAdResult(null, 0, adErr, timedOut.get(), requestSeq++);
                            }
                        });

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onDownloading() {

                    }

                    @Override
                    public void onVideoStart() {
                        Logger2.i("IFly  RewardVideoAd onVideoStart");
                        // Sound is switched off as soon as playback starts.
                        iflyVideoAd.setVolume(false);
                        if (iflyDialog != null) {
                            // Exposure is passed to videoDataRef together with the dialog's video
                            // container only when the ad is playing inside this class's dialog.
                            videoDataRef.onExposure(iflyDialog.getVideoParent());
                        }
                        AdReporter2.getInstance().reportAdExpose(adInfo);
                        if (callback != null) {
                            notifyAdShow(context, adInfo, callback);
                        }
                    }


                    @Override
                    public void onVideoComplete() {
                        Logger2.i("IFly  RewardVideoAd onVideoComplete");
                        if (callback != null) {
                            callback.onVideoComplete();
                            // IFLY completion also grants the reward, and the dialog then switches
                            // to its end cover.
                            callback.onAdReward();
                        }
                        if (iflyDialog != null) {
                            iflyDialog.showEndCover();
                        }
                    }

                    @Override
                    public void onVideoReplay() {
                        Logger2.i("IFly  RewardVideoAd onVideoReplay");
                        if (iflyDialog != null) {
                            iflyDialog.showSkipButton();
                        }
                    }

                    // For IFLY the BiddingItem is delivered only once the video is cached, not in
                    // onAdLoaded, so isReady and the reported result line up. This step does not
                    // check timedOut.
                    @Override
                    public void onVideoCached() {
                        Logger2.i("IFly  RewardVideoAd onVideoCached");

                        iflyCached = true;
                        BiddingInfo.BiddingItem bItem = new BiddingInfo.BiddingItem();
                        bItem.setAdSource(adInfo.getSource());
                        bItem.setAdId(adInfo.getPlacementId());
                        bItem.setRewardVideo(RewardVideo.this);
                        bItem.setChannel(adInfo);
                        loadCallback.onAdResult(bItem, adInfo.getPrice(), "", timedOut.get(), requestSeq++);

                    }

                    @Override
                    public void onConfirm() {
                        Toast.makeText(context, "开始下载...", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public boolean onShowDownloadDialog(DownloadDialogInfo downloadDialogInfo, DownLoadDialogCallback downLoadDialogCallback) {
                        Logger2.i("IFly RewardVideoAd onShowDownloadDialog");
                        AdHelper.showDownloadDialog(context, downloadDialogInfo, downLoadDialogCallback);
                        // Returning true tells the SDK the download dialog has been taken over by
                        // AdHelper.
                        return true;
                    }

                    @Override
                    public void onAdLoaded(Object o) {
                        VideoDataRef ref = (VideoDataRef) o;
                        videoDataRef = ref;
                        Logger2.i("IFly RewardVideoAd  onAdLoaded 请求成功" + ref.getPrice());
                        try {
                            cancelTimer();
                            // A NaN price from the SDK leaves the configured price unchanged.
                            if (!Double.isNaN(ref.getPrice())) {
                                adInfo.setPrice((float) ref.getPrice());
                            }
                            // This threshold check applies to every IFLY load, not only to
                            // priority-2 bidding placements.
                            if (adInfo.getPrice() < adInfo.getWeight() || adInfo.getPrice() < adInfo.getRetryCount()) {
                                String bidMsg = adInfo.getPrice() < adInfo.getRetryCount() ? "Bidding failure :竞价价格小于最低价" : "Bidding failure";
                                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                                // A rejected bid is reported back to the SDK with reason code 101
                                // and the same message before loadCallback hears of it.
                                ref.onBiddingFailure(101, bidMsg);
                                if (timedOut.get()) {
                                    return;
                                }
                                addRecord(adInfo, bidMsg);
                                loadCallback.onAdResult(null, 0, bidMsg, timedOut.get(), requestSeq++);
                                return;
                            }
                            adInfo.setFromCache(true);
                            AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                            // Starting the cache is what later triggers onVideoCached, where the
                            // result is actually delivered; this method itself calls loadCallback
                            // only on rejection or error.
                            iflyVideoAd.cacheVideo();
                            addRecord(adInfo, ntOk);
                        } catch (Throwable e) {
                            if (callback != null) {
                                loadCallback.onAdResult(null, 0, "onNoAD: " + e.getMessage(), timedOut.get(), requestSeq++);
                            }
                        }
                    }

                    @Override
                    public void onAdPlayError() {
                        Logger2.i("IFly  RewardVideoAd onAdPlayError");
                    }

                    @Override
                    public void onAdClick() {
                        Logger2.i("IFly RewardVideoAd onADClick");
                        if (iflyDialog != null) {
                            videoDataRef.onClick(iflyDialog.getVideoParent());
                        }
                        AdReporter2.getInstance().reportAdClick(adInfo);
                        if (callback != null) {
                            callback.onAdClick("");
                        }
                    }

                });

                iflyVideoAd.setParameter("oaid", DeviceInfo2.getOaid());
                // The download alert follows the request config, settle_type is "1" only for
                // layout type 1, and bid_floor is the getRetryCount() value turned into a string.
                iflyVideoAd.setParameter("download_alert", requestConfig.isDownloadConfirm());
                iflyVideoAd.setParameter("settle_type", adInfo.getLayoutType() == 1 ? "1" : "0");
                iflyVideoAd.setParameter("bid_floor", "" + adInfo.getRetryCount());
                iflyVideoAd.setParameter("splash_interaction_disable", adInfo.isValid());
                iflyVideoAd.loadAd();
            }
        });
    }

    private void loadCloud() {
        Logger2.i("adx loadCloooudRewardVideoAd 开始请求 ");
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        // The cloud ad view is built with the requested width and height in dp; shake level comes
        // from getRemainTimes() and sound from the plan's isBidSuccess().
        cloudAdView = new CAdView(context, CAdType.VideoAd, adInfo.getPlacementId(), requestConfig.getWidthDp(), requestConfig.getHeightDp());
        cloudAdView.setRewardVideoOrientation(0);
        cloudAdView.setShakeEnable(adInfo.isValid());
        cloudAdView.setShakeLevel(adInfo.getRemainTimes());
        cloudAdView.setVoiceOn(adInfo.getPlan().isBidSuccess());
        cloudAdView.setRewardVideoListener(new CRewardVideoListener() {
            @Override
            public void onAdReady(ConfigInfo configInfo) {
                // A ready ad that arrives after the timeout goes through onAdFailed, which sees
                // timedOut and returns after its fail report, and the view is then destroyed so
                // the late ad is never shown.
                if (timedOut.get()){
                    onAdFailed("Time out");
                    cloudAdView.onDestroyAd();
                    return;
                }
                Logger2.i("adx loadCloooudRewardVideoAd 请求成功 " + configInfo.type);
                cancelTimer();
                // The type field of ConfigInfo is used as the price and divided by 100: a type of
                // 1200 gives a price of 12.
                adInfo.setPrice(configInfo.type / 100f);
                if (adInfo.getPriority() == 2 && adInfo.getLayoutType() == 1 && cloudAdView != null) {
                    if (configInfo.type / 100f < adInfo.getWeight() || configInfo.type / 100f < adInfo.getRetryCount()) {
                        String bidMsg = configInfo.type / 100f < adInfo.getRetryCount() ? "Bidding failure :竞价价格小于最低价" : "Bidding failure";
                        if (!TextUtils.isEmpty(configInfo.title)) {
                            AdExtraInfo extraInfo = new AdExtraInfo(configInfo.cover, 0, 0, 0, 0, 0, 0, 0L, 0L);
                            ArrayList<String> rViews = new ArrayList<>();
                            rViews.add(configInfo.title);
                            AdReporter.reportTrackUrls(context, rViews, String.valueOf(configInfo.type), extraInfo);
                        }
                        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                        if (timedOut.get()) {
                            return;
                        }
                        addRecord(adInfo, bidMsg);
                        loadCallback.onAdResult(null, 0, bidMsg, timedOut.get(), requestSeq++);
                        return;
                    }
                    adInfo.setFromCache(true);
                }
                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                // These ConfigInfo fields are stored on adInfo so onAdShow can read the account
                // and media id back later for its tracking report.
                adInfo.setAdId(configInfo.path);
                adInfo.setExtInfo(configInfo.url);
                adInfo.setReportUrl(configInfo.name);
                adInfo.setSign(configInfo.title);
                adInfo.setAccount(configInfo.id);
                adInfo.setMediaId(configInfo.cover);
                adInfo.setPrice(configInfo.type / 100f);
                // The BiddingItem, its record and the onAdResult call are all posted to the main
                // thread together.
                ThreadPools.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        BiddingInfo.BiddingItem bItem = new BiddingInfo.BiddingItem();
                        bItem.setAdSource(adInfo.getSource());
                        bItem.setAdId(adInfo.getPlacementId());
                        bItem.setRewardVideo(RewardVideo.this);
                        if (null != bItem.getRewardVideo().cloudAdView) {
                            bItem.setChannel(adInfo);
                            addRecord(adInfo, ntOk);
                            loadCallback.onAdResult(bItem, adInfo.getPrice(), "", timedOut.get(), requestSeq++);
                        } else {
                            loadCallback.onAdResult(null, 0, "null", timedOut.get(), requestSeq++);
                        }
                    }
                });
            }

            @Override
            public void onAdFailed(String errorMsg) {
                Logger2.i("adx loadCloooudRewardVideoAd 请求失败 " + errorMsg);
                cancelTimer();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: " + errorMsg);
                if (timedOut.get()) {
                    return;
                }
                ThreadPools.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        loadCallback.onAdResult(null, 0, errorMsg, timedOut.get(), requestSeq++);
                    }
                });
            }

            @Override
            public void onAdShow() {
                AdReporter2.getInstance().reportAdExpose(adInfo);
                // Show tracking runs only when an account string was stored at load time, and
                // passes the price times 100 as text.
                if (!TextUtils.isEmpty(adInfo.getAccount())) {
                    AdExtraInfo extraInfo = new AdExtraInfo(adInfo.getMediaId(), 0, 0, 0, 0, 0, 0, 0L, 0L);
                    ArrayList<String> rViews = new ArrayList<>();
                    rViews.add(adInfo.getAccount());
                    AdReporter.reportTrackUrls(context, rViews, String.valueOf(adInfo.getPrice() * 100), extraInfo);
                }
                ThreadPools.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        notifyAdShow(context, adInfo, callback);
                    }
                });
            }

            @Override
            public void onAdClick(String clickData) {
                AdReporter2.getInstance().reportAdClick(adInfo);
                ThreadPools.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAdClick(clickData);
                    }
                });
            }

            @Override
            public void onAdDismiss() {
                AdReporter2.getInstance().reportClose(adInfo);
                ThreadPools.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAdClose();
                    }
                });
            }

            // Cloud playback completion grants the reward too, on the main thread, calling
            // onVideoComplete before onAdReward.
            @Override
            public void onPlayCompleted() {
                ThreadPools.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onVideoComplete();
                        callback.onAdReward();
                    }
                });
            }

            // A skip reaches the caller as a close; unlike the other cloud events, the close is
            // reported to AdReporter2 after the post is queued.
            @Override
            public void onAdSkip() {
                ThreadPools.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAdClose();
                    }
                });
                AdReporter2.getInstance().reportClose(adInfo);
            }
        });
    }

    private void loadGdt() {
        Logger2.i("GDT RewardVideoAd 开始请求");
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        RewardVideoADListener gdtRewardVideoListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                cancelTimer();
                if (gdtRewardVideoAd != null) {
                    adInfo.setPrice(gdtRewardVideoAd.getECPM() / 100f);
                    // The download-confirm listener is attached only when the request config asks
                    // for confirmation.
                    if (requestConfig.isDownloadConfirm()) {
                        gdtRewardVideoAd.setDownloadConfirmListener(DownloadConfirm.confirmListener);
                    }
                }
                if (adInfo.getPriority() == 2 && adInfo.getLayoutType() == 1 && gdtRewardVideoAd != null) {
                    if (gdtRewardVideoAd.getECPM() / 100f < adInfo.getWeight() || gdtRewardVideoAd.getECPM() / 100f < adInfo.getRetryCount()) {
                        String bidMsg = gdtRewardVideoAd.getECPM() / 100f < adInfo.getRetryCount() ? "Bidding failure :竞价价格小于最低价" : "Bidding failure";
                        // A rejected GDT bid is reported back to the SDK as a loss, using the
                        // current price times 100, truncated to an int.
                        gdtRewardVideoAd.sendLossNotification((int) (adInfo.getPrice() * 100), 1, "WinAdnID");
                        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                        if (timedOut.get()) {
                            return;
                        }
                        addRecord(adInfo, bidMsg);
                        loadCallback.onAdResult(null, 0, bidMsg, timedOut.get(), requestSeq++);
                        return;
                    }
                    adInfo.setFromCache(true);
                    // An accepted bid is confirmed to the SDK with its own eCPM before the result
                    // goes to loadCallback.
                    gdtRewardVideoAd.sendWinNotification(gdtRewardVideoAd.getECPM());
                    Logger2.i("GDT RewardVideoAd onADLoad For successful");
                }
                if (gdtRewardVideoAd != null) {
                    // Every loaded GDT ad gets its bid eCPM set from the stored price, whether or
                    // not the bidding branch ran.
                    setGdtBidEcpm(gdtRewardVideoAd, adInfo.getPrice());
                }
                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                BiddingInfo.BiddingItem bItem = new BiddingInfo.BiddingItem();
                bItem.setAdSource(adInfo.getSource());
                bItem.setAdId(adInfo.getPlacementId());
                bItem.setRewardVideo(RewardVideo.this);
                Logger2.i("GDT RewardVideoAd onADLoad 请求成功 ecpm:" + adInfo.getPrice());
                addRecord(adInfo, ntOk);
                if (null != bItem.getRewardVideo() && null != gdtRewardVideoAd) {
                    bItem.setChannel(adInfo);
                    loadCallback.onAdResult(bItem, adInfo.getPrice(), "", timedOut.get(), requestSeq++);
                } else {
                    if (timedOut.get()) {
                        return;
                    }
                    loadCallback.onAdResult(null, 0, "null", timedOut.get(), requestSeq++);
                }

            }

            @Override
            public void onVideoCached() {
                Logger2.i("GDT RewardVideoAd onVideoCached");
            }

            @Override
            public void onADShow() {
                Logger2.i("GDT RewardVideoAd onADShow");
            }

            @Override
            public void onADExpose() {
                Logger2.i("GDT RewardVideoAd onADExpose 展示");
                AdReporter2.getInstance().reportAdExpose(adInfo);
                notifyAdShow(context, adInfo, callback);
            }

            @Override
            public void onReward(Map<String, Object> map) {
                Logger2.i("GDT RewardVideoAd onReward 激励");
                callback.onAdReward();
            }

            @Override
            public void onADClick() {
                Logger2.i("GDT RewardVideoAd onADClick 点击");
                AdReporter2.getInstance().reportAdClick(adInfo);
                callback.onAdClick("");
            }

            @Override
            public void onVideoComplete() {
                Logger2.i("GDT RewardVideoAd onVideoComplete 播放完成");
                callback.onVideoComplete();
            }

            @Override
            public void onADClose() {
                Logger2.i("GDT RewardVideoAd onADClose 关闭");
                AdReporter2.getInstance().reportClose(adInfo);
                callback.onAdClose();
            }

            @Override
            public void onError(com.qq.e.comm.util.AdError adError) {
                cancelTimer();
                // A priority-2 load error also sends a loss notice, provided the ad object exists.
                if (adInfo.getPriority() == 2 && gdtRewardVideoAd != null) {
                    gdtRewardVideoAd.sendLossNotification((int) (adInfo.getPrice() * 100), 2, "WinAdnID");
                }
                AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: " + adError.getErrorCode() + adError.getErrorMsg());
                if (timedOut.get()) {
                    return;
                }
                Logger2.i("GDT RewardVideoAd onError 请求失败" + adError.getErrorCode());
                addRecord(adInfo, "GDT RewardVideoAd onError" + adError.getErrorCode());
                loadCallback.onAdResult(null, 0, "onError: " + adError.getErrorCode() + adError.getErrorMsg(), timedOut.get(), requestSeq++);
            }
        };
        // Non-empty ext data is passed to the SDK through the five-argument constructor; sound is
        // on only when requestConfig exists and enables it.
        if (!TextUtils.isEmpty(adInfo.getExtData())) {
            gdtRewardVideoAd = new RewardVideoAD(context, adInfo.getPlacementId(), gdtRewardVideoListener, requestConfig != null && requestConfig.isVolumeOn(), adInfo.getExtData());
        } else {
            gdtRewardVideoAd = new RewardVideoAD(context, adInfo.getPlacementId(), gdtRewardVideoListener, requestConfig != null && requestConfig.isVolumeOn());
        }
        Map<String, String> extraData = new HashMap<>();
        extraData.put("shakable", adInfo.isValid() ? "1" : "0");
        // GlobalSetting is shared by the whole GDT SDK, so this shakable flag also applies to GDT
        // requests made elsewhere in the process.
        GlobalSetting.setExtraUserData(extraData);
        gdtRewardVideoAd.loadAD();
    }

    private void loadBaidu() {
        Logger2.i("BaiduSDK RewardAd 开始请求");
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        // Cleared before loading so isReady cannot report an older download as ready.
        baiduVideoReady = false;
        RewardVideoAd.RewardVideoAdListener listener = new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                Logger2.i("BaiduSDK RewardAd onAdShow 展示");
                AdReporter2.getInstance().reportAdExpose(adInfo);
                if (callback != null) {
                    notifyAdShow(context, adInfo, callback);
                }
            }

            @Override
            public void onAdClick() {
                Logger2.i("BaiduSDK RewardAd onAdClick 点击");
                AdReporter2.getInstance().reportAdClick(adInfo);
                if (callback != null) {
                    callback.onAdClick("");
                }
            }

            @Override
            public void onAdClose(float playScale) {
                Logger2.i("BaiduSDK RewardAd onAdClose: 关闭 " + playScale);
                AdReporter2.getInstance().reportClose(adInfo);
                if (callback != null) {
                    callback.onAdClose();
                }
            }

            @Override
            public void onAdFailed(String s) {
                // A null message from the SDK is replaced with a fixed text so the record and
                // report always carry a reason.
                if (s == null) s = "onAdFailed null";
                else s = "onAdFailed: " + s;
                Logger2.i("BaiduSDK RewardAd onAdFailed: 请求失败 " + s);
                cancelTimer();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", s);
                if (timedOut.get()) {
                    return;
                }
                addRecord(adInfo, s);
                loadCallback.onAdResult(null, 0, s, timedOut.get(), requestSeq++);
            }

            @Override
            public void onVideoDownloadSuccess() {
                try {
                    cancelTimer();
                    try {
                        // Any failure to parse the ECPMLevel string leaves the configured price
                        // unchanged.
                        if (baiduRewardVideoAd != null && !TextUtils.isEmpty(baiduRewardVideoAd.getECPMLevel())) {
                            adInfo.setPrice(Float.parseFloat(baiduRewardVideoAd.getECPMLevel()) / 100f);
                        }
                    } catch (Throwable e) {
                    }
                    if (adInfo.getPriority() == 2 && adInfo.getLayoutType() == 1 && baiduRewardVideoAd != null && !TextUtils.isEmpty(baiduRewardVideoAd.getECPMLevel())) {
                        float ecpmLeve = Float.parseFloat(baiduRewardVideoAd.getECPMLevel()) / 100f;
                        if (ecpmLeve < adInfo.getWeight() || ecpmLeve < adInfo.getRetryCount()) {
                            String bidMsg = Float.parseFloat(baiduRewardVideoAd.getECPMLevel()) / 100f < adInfo.getRetryCount() ? "Bidding failure :竞价价格小于最低价" : "Bidding failure";
                            // A rejected Baidu bid is reported to the SDK with getWeight() as the
                            // ecpm parameter before loadCallback is told.
                            Map<String, Object> biddingParams = new LinkedHashMap<String, Object>();
                            biddingParams.put("ecpm", adInfo.getWeight());
                            biddingParams.put("adn", 1);
                            biddingParams.put("reason", "203");
                            BaiduBiddingListener bidder = new BaiduBiddingListener();
                            baiduRewardVideoAd.biddingFail(biddingParams, bidder);
                            AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                            if (timedOut.get()) {
                                return;
                            }
                            addRecord(adInfo, bidMsg);
                            loadCallback.onAdResult(null, 0, bidMsg, timedOut.get(), requestSeq++);
                            return;
                        }
                        adInfo.setFromCache(true);
                        // An accepted bid reports the SDK's own ECPMLevel string back as a bidding
                        // success.
                        Map<String, Object> biddingParams = new LinkedHashMap<String, Object>();
                        biddingParams.put("ecpm", baiduRewardVideoAd.getECPMLevel());
                        BaiduBiddingListener bidder = new BaiduBiddingListener();
                        baiduRewardVideoAd.biddingSuccess(biddingParams, bidder);
                        Logger2.i("bdu RewardVideoAd onADLoad For successful");
                    }
                    Logger2.i("BaiduSDK RewardAd onVideoDownloadSuccess 请求成功" + adInfo.getPrice());
                    // The flag is set before the result is delivered, so isReady is already true
                    // when loadCallback runs.
                    baiduVideoReady = true;
                    addRecord(adInfo, ntOk);
                    AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                    BiddingInfo.BiddingItem bItem = new BiddingInfo.BiddingItem();
                    bItem.setAdSource(adInfo.getSource());
                    bItem.setAdId(adInfo.getPlacementId());
                    bItem.setRewardVideo(RewardVideo.this);
                    if (null != bItem.getRewardVideo().baiduRewardVideoAd) {
                        bItem.setChannel(adInfo);
                        loadCallback.onAdResult(bItem, adInfo.getPrice(), "", timedOut.get(), requestSeq++);
                    } else {
                        if (timedOut.get()) {
                            return;
                        }
                        loadCallback.onAdResult(null, 0, "null", timedOut.get(), requestSeq++);
                    }
                } catch (Throwable e) {
                    loadCallback.onAdResult(null, 0, "null", timedOut.get(), requestSeq++);
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger2.i("BaiduSDK RewardAd onVideoDownloadFailed");
                cancelTimer();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onVideoDownloadFailed");
                if (timedOut.get()) {
                    return;
                }
                addRecord(adInfo, "BaiduSDK RewardAd onVideoDownloadFailed");
                loadCallback.onAdResult(null, 0, "onVideoDownloadFailed", timedOut.get(), requestSeq++);
            }

            @Override
            public void onAdSkip(float playScale) {
                Logger2.i("BaiduSDK RewardVideoAd onSkippedAd: " + playScale);
                AdReporter2.getInstance().reportClose(adInfo);
                if (callback != null) {
                    callback.onAdClose();
                }
            }

            @Override
            public void onAdLoaded() {
                Logger2.i("BaiduSDK RewardVideoAd onAdLoaded: ");
            }

            @Override
            public void playCompletion() {
                Logger2.i("BaiduSDK RewardAd playCompletion");
                if (callback != null) {
                    callback.onVideoComplete();
                    callback.onAdReward();
                }
            }

            @Override
            public void onRewardVerify(boolean verified) {
                Logger2.i("BaiduSDK RewardVideoAd onRewardVerify: " + verified);
            }
        };
        baiduRewardVideoAd = new RewardVideoAd(context, adInfo.getPlacementId(), listener, true);
        baiduRewardVideoAd.load();
    }

    private void loadKuaishou() {
        Logger2.i("KsRewardVideo 开始请求: ");
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        KsLoadManager manager = KsAdSDK.getLoadManager();
        if (manager == null) {
            // Without a load manager the timer is cancelled and code 40007 is reported at once,
            // unless the timer already fired.
            cancelTimer();
            if (timedOut.get()) {
                return;
            }
            loadCallback.onAdResult(null, 0, "40007 KsAdSDK.getAdManager() == null", timedOut.get(), requestSeq++);
            return;
        }
        SplashAdExtraData ad = new SplashAdExtraData();
        ad.setDisableShakeStatus(adInfo.isValid());
        // The placement id must be numeric; a parse failure propagates out of this method, is
        // swallowed by loadByDsp, and leaves the timer to report the load.
        KsScene scene = new KsScene.Builder(Long.parseLong(adInfo.getPlacementId()))
                .setSplashExtraData(ad)
                .build();
        // Non-empty ext data is passed to the scene as a bid response before loading.
        if (!TextUtils.isEmpty(adInfo.getExtData())) {
            scene.setBidResponse(adInfo.getExtData());
        }
        manager.loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String s) {
                Logger2.i("KsRewardVideo onVideoPlayError:请求失败 " + code + "---" + s);
                cancelTimer();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onError: " + code + s);
                if (timedOut.get()) {
                    return;
                }
                addRecord(adInfo, "onError: " + code + s);
                loadCallback.onAdResult(null, 0, "onError: " + code + s, timedOut.get(), requestSeq++);
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                cancelTimer();
                if (list == null || list.size() == 0) {
                    AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onRewardVideoAdLoad adList null");
                    if (timedOut.get()) {
                        return;
                    }
                    addRecord(adInfo, "onRewardVideoAdLoad adList null");
                    loadCallback.onAdResult(null, 0, "40010 onRewardVideoAdLoad adList null", timedOut.get(), requestSeq++);
                    return;
                }
                ksRewardVideoAd = list.get(0);
                if (ksRewardVideoAd != null) {
                    // The first KS info entry supplies the app name, icon URL and description,
                    // stored in adInfo's ad id, ext info and report URL.
                    if (ksRewardVideoAd.getKSAdInfoDatas() != null && ksRewardVideoAd.getKSAdInfoDatas().size() > 0) {
                        adInfo.setAdId(ksRewardVideoAd.getKSAdInfoDatas().get(0).getAppName());
                        adInfo.setExtInfo(ksRewardVideoAd.getKSAdInfoDatas().get(0).getAppIconUrl());
                        adInfo.setReportUrl(ksRewardVideoAd.getKSAdInfoDatas().get(0).getAdDescription());
                    }
                    if (ksRewardVideoAd.getECPM() > 0) {
                        adInfo.setPrice(ksRewardVideoAd.getECPM() / 100f);
                    }
                }
                if (adInfo.getPriority() == 2 && adInfo.getLayoutType() == 1 && ksRewardVideoAd != null) {
                    adInfo.setPrice(ksRewardVideoAd.getECPM() / 100f);
                    if (ksRewardVideoAd.getECPM() / 100f < adInfo.getWeight() || ksRewardVideoAd.getECPM() / 100f < adInfo.getRetryCount()) {
                        String bidMsg = ksRewardVideoAd.getECPM() / 100f < adInfo.getRetryCount() ? "Bidding failure :竞价价格小于最低价" : "Bidding failure";
                        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                        if (timedOut.get()) {
                            return;
                        }
                        addRecord(adInfo, bidMsg);
                        loadCallback.onAdResult(null, 0, bidMsg, timedOut.get(), requestSeq++);
                        return;
                    }
                    // An accepted KS bid is confirmed to the SDK with the ad's own eCPM.
                    ksRewardVideoAd.setBidEcpm(ksRewardVideoAd.getECPM());
                    adInfo.setFromCache(true);
                }
                if (null != ksRewardVideoAd) {
                    ksRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            Logger2.i("KsRewardVideo onAdClicked:点击 ");
                            if (callback != null) {
                                callback.onAdClick("");
                            }
                            AdReporter2.getInstance().reportAdClick(adInfo);
                        }

                        // Skipping to the end is treated as completion; the caller gets
                        // onVideoComplete but no reward from this event.
                        @Override
                        public void onVideoSkipToEnd(long l) {
                            Logger2.i("KsRewardVideo onVideoSkipToEnd 播放结束");
                            if (callback != null) {
                                callback.onVideoComplete();
                            }
                        }

                        @Override
                        public void onPageDismiss() {
                            if (callback != null) {
                                callback.onAdClose();
                            }
                            AdReporter2.getInstance().reportClose(adInfo);
                        }

                        @Override
                        public void onVideoPlayError(int i, int i1) {
                            Logger2.i("KsRewardVideo onVideoPlayError: 加载失败" + i + "---" + i1);
                            if (callback != null) {
                                callback.onAdFailed("KsRewardVideo onVideoPlayError: " + i + "---" + i1);
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            Logger2.i("KsRewardVideo onVideoPlayEnd 播放结束");
                            if (callback != null) {
                                callback.onVideoComplete();
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            Logger2.i("KsRewardVideo onVideoPlayStart");
                        }

                        @Override
                        public void onRewardVerify(Map<String, Object> map) {

                        }

                        @Override
                        public void onExtraRewardVerify(int i) {

                        }

                        @Override
                        public void onRewardVerify() {
                            Logger2.i("KsRewardVideo onRewardVerify 激励");
                            if (callback != null) {
                                callback.onAdReward();
                            }

                        }

                        @Override
                        public void onRewardStepVerify(int i, int i1) {

                        }
                    });
                    Logger2.i("KsRewardVideo 请求成功 ecpm:" + adInfo.getPrice());
                    addRecord(adInfo, ntOk);
                    BiddingInfo.BiddingItem bItem = new BiddingInfo.BiddingItem();
                    bItem.setAdSource(adInfo.getSource());
                    bItem.setAdId(adInfo.getPlacementId());
                    bItem.setRewardVideo(RewardVideo.this);
                    if (null != bItem.getRewardVideo().ksRewardVideoAd) {
                        bItem.setChannel(adInfo);
                        loadCallback.onAdResult(bItem, adInfo.getPrice(), "", timedOut.get(), requestSeq++);
                    } else {
                        if (timedOut.get()) {
                            return;
                        }
                        loadCallback.onAdResult(null, 0, "null", timedOut.get(), requestSeq++);
                    }
                    // Unlike most loaders, KS reports success to AdReporter2 after delivering the
                    // result.
                    AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                } else {
                    AdReporter2.getInstance().reportSourceReqFail(adInfo, "40000", "onRewardVideoAdLoad mKsRewardVideo null");
                    if (timedOut.get()) {
                        return;
                    }
                    addRecord(adInfo, "onRewardVideoAdLoad mKsRewardVideo null");
                    loadCallback.onAdResult(null, 0, "40010 onRewardVideoAdLoad mKsRewardVideo null", timedOut.get(), requestSeq++);
                }

            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
            }
        });
    }

    private void loadWind() {
        Logger2.i("wind loadTanxSucceed 开始请求 ");
        AdReporter2.getInstance().reportSourceRequest(adInfo);
        if (!(context instanceof Activity)) {
            Logger2.i("wind RewardVideoAd  请求失败 mContext is no Activity");
            cancelTimer();
            AdReporter2.getInstance().reportSourceReqFail(adInfo, "4000", "onError:  mContext is no Activity");
            if (timedOut.get()) {
                return;
            }
            loadCallback.onAdResult(null, 0, " mContext is no Activity", timedOut.get(), requestSeq++);
            return;
        }
        // The WIND request carries only the placement id; the user id is empty and no options map
        // is sent.
        WindRewardAdRequest request = new WindRewardAdRequest(adInfo.getPlacementId(), "", null);
        windRewardVideoAd = new WindRewardVideoAd(request);
        windRewardVideoAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdPreLoadSuccess(String s) {

            }

            @Override
            public void onRewardAdPreLoadFail(String s) {

            }

            @Override
            public void onRewardAdLoadSuccess(String s) {
                cancelTimer();
                int price = 0;
                if (!TextUtils.isEmpty(windRewardVideoAd.getEcpm())) {
                    // The eCPM is parsed only when the SDK returns a non-empty string; otherwise
                    // price stays 0 and adInfo keeps its configured price.
                    price = Integer.parseInt(windRewardVideoAd.getEcpm());
                }
                if (price > 0) {
                    adInfo.setPrice(price / 100f);
                }
                AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                if (adInfo.getPriority() == 2 && adInfo.getLayoutType() == 1) {
                    float ecpm = price / 100f;
                    if (ecpm < adInfo.getWeight() || ecpm < adInfo.getRetryCount()) {
                        String bidMsg = ecpm < adInfo.getRetryCount() ? "Bidding failure :竞价价格小于最低价" : "Bidding failure";
                        AdReporter2.getInstance().reportSourceReqSucc(adInfo);
                        if (timedOut.get()) {
                            return;
                        }
                        addRecord(adInfo, bidMsg);
                        loadCallback.onAdResult(null, 0, bidMsg, timedOut.get(), requestSeq++);
                        return;
                    }
                    adInfo.setFromCache(true);
                    Logger2.i("wind rewardVideo onADLoad For successful");
                }
                BiddingInfo.BiddingItem bItem = new BiddingInfo.BiddingItem();
                bItem.setAdSource(adInfo.getSource());
                bItem.setAdId(adInfo.getPlacementId());
                bItem.setRewardVideo(RewardVideo.this);
                Logger2.i("wind rewardVideo onADLoad 请求成功 ecpm:" + adInfo.getPrice());
                addRecord(adInfo, ntOk);
                if (null != bItem.getRewardVideo() && null != windRewardVideoAd) {
                    bItem.setChannel(adInfo);
                    loadCallback.onAdResult(bItem, adInfo.getPrice(), "", timedOut.get(), requestSeq++);
                } else {
                    if (timedOut.get()) {
                        return;
                    }
                    loadCallback.onAdResult(null, 0, "null", timedOut.get(), requestSeq++);
                }

            }

            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String s) {
                Logger2.i("wind RewardVideoAd  请求失败 " + windAdError.getMessage());
                cancelTimer();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, windAdError.getErrorCode() + "", "onError: " + windAdError.getMessage());
                if (timedOut.get()) {
                    return;
                }
                ThreadPools.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        loadCallback.onAdResult(null, 0, windAdError.getMessage(), timedOut.get(), requestSeq++);
                    }
                });
            }

            @Override
            public void onRewardAdPlayStart(String s) {
                Logger2.i("wind RewardVideoAd onADExpose 展示");
                AdReporter2.getInstance().reportAdExpose(adInfo);
                notifyAdShow(context, adInfo, callback);
            }

            @Override
            public void onRewardAdPlayEnd(String s) {

            }

            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String s) {
                Logger2.i("wind RewardVideoAd  请求失败 " + windAdError.getMessage());
                cancelTimer();
                AdReporter2.getInstance().reportSourceReqFail(adInfo, windAdError.getErrorCode() + "", "onError: " + windAdError.getMessage());
                if (timedOut.get()) {
                    return;
                }
                ThreadPools.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        loadCallback.onAdResult(null, 0, windAdError.getMessage(), timedOut.get(), requestSeq++);
                    }
                });
            }

            @Override
            public void onRewardAdClosed(String s) {
                AdReporter2.getInstance().reportClose(adInfo);
                callback.onAdClose();
            }

            @Override
            public void onRewardAdClicked(String s) {
                Logger2.i("wind RewardVideoAd onADClick 点击");
                AdReporter2.getInstance().reportAdClick(adInfo);
                callback.onAdClick("");
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String s) {
                // Only a reward that the SDK marks as valid reaches the caller, and it fires
                // onAdReward before onVideoComplete.
                if (windRewardInfo.isReward()) {
                    Logger2.i("wind RewardVideoAd onReward 激励");
                    callback.onAdReward();
                    callback.onVideoComplete();
                }
            }
        });
        // The ad was created just above, so this check always passes, and loading starts once the
        // listener is attached.
        if (windRewardVideoAd != null) {
            windRewardVideoAd.loadAd();
        }
    }

    /**
     * Only the first non-null field in this chain is released, in this order, and any Throwable is
     * ignored; the timer is always cancelled afterwards, so no timeout can fire after destroy.
     */
    public void destroy() {
        try {
            if (gdtRewardVideoAd != null) {
                gdtRewardVideoAd = null;
            } else if (cloudAdView != null) {
                cloudAdView.onDestroyAd();
            } else if (ttRewardVideoAd != null) {
                ttRewardVideoAd = null;
            } else if (ksRewardVideoAd != null) {
                ksRewardVideoAd = null;
            } else if (baiduRewardVideoAd != null) {
                baiduRewardVideoAd = null;
            } else if (tanxExpressAd != null) {
                if (tanxAdLoader != null) {
                    tanxAdLoader.destroy();
                }
                tanxExpressAd = null;
            } else if (tanxAdLoader != null) {
                tanxAdLoader.destroy();
                tanxExpressAd = null;
            } else if (iflyVideoAd != null) {
                iflyVideoAd.release();
                iflyDialog.cancel();
                iflyDialog = null;
            } else if (multiAdObject != null) {
                multiAdObject.destroy();
                multiAdObject = null;
            } else if (bwtRewardVideoAd != null) {
                bwtRewardVideoAd = null;
            } else if (qyRewardVideo != null) {
                qyRewardVideo.destroy();
            } else if (atRewardVideoAd != null) {
                atRewardVideoAd = null;
            } else if (windRewardVideoAd != null) {
                windRewardVideoAd = null;
            }
        } catch (Throwable e) {
        }
        cancelTimer();
    }

    /**
     * Safe to call repeatedly: once the timer has been cancelled and cleared, later calls find
     * null and do nothing.
     */
    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
