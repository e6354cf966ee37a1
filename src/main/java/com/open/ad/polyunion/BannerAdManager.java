/*
 * Loads one banner for a single AdPlan.AdItem from the ad source the item names, reports each step
 * to AdReporter2, and hands the outcome to a BannerAdController through onDspFail2. On success it
 * passes this manager; on failure it passes null. The constructor starts a timeout countdown and
 * then dispatches to one load method per source. The SDK callbacks cancel the countdown, update
 * the item's price, run a bid-floor check for some items and record an AdRecord; several of them
 * live in separate listener classes that reach back into this object's public fields. Display and
 * teardown go through getDisplayView, dismissBanner and destroyAds, which look at whichever SDK
 * object was filled in.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.open.ad.cloooud.api.CAdType;
import com.open.ad.cloooud.api.CAdView;
import com.open.ad.polyunion.listener.AdViewListener;
import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.AdView;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qy.sdk.ads.banner.QYBanner;
import com.qy.sdk.ads.banner.QYBannerEventListener;
import com.shu.priory.IFLYBannerAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.core.AdRecord;
import ad.core.AdStates;
import ad.core.ConfigStore;
import ad.core.ThreadPools;
import com.open.ad.polyunion.bean.AdShowInfo;
import ad.core.Logger2;

/**
 * 聚合横幅广告，以及banner广告本身的各广告形式的实现
 */
public class BannerAdManager {

    /**
     * When true, dismissBanner takes down the whole window holding the controller's container
     * through removeViewHierarchy; otherwise it only detaches the container from its parent.
     */
    public boolean bidding;
    public int priority = -1;

    public AdRequestConfig requestConfig;

    /**
     * Accepted express size for the TOUTIAO slot, passed to AdSlot.Builder when that request is
     * first built.
     */
    public int expressWidth;
    public int expressHeight;
    public UnifiedBannerView unifiedBannerView;
    public TTNativeExpressAd ttExpressAd;

    public IFLYBannerAd iflyBannerAd;
    /**
     * Created by IflyLoader to hold the IFLYBannerAd view; getDisplayView returns this container
     * for that source after calling showAd().
     */
    public LinearLayout bannerContainer;
    /**
     * Filled after loading with getAdView() for sources other than TOUTIAO, or with the rendered
     * view in TtExpressInteractionListener.
     */
    public View contentView;

    /**
     * The GDT view receives this value unchanged through setRefresh, while the TOUTIAO load
     * multiplies it by 1000 for setSlideIntervalTime, so 30 becomes 30000.
     */
    public int refreshInterval = 30;
    /**
     * Created once in createQyBanner and emptied before each new QYBanner renders into it.
     */
    public FrameLayout qyContainer;
    public QYBanner qyBanner;

    /**
     * Resolves the view in the order adView, unifiedBannerView, fallbackAdView. Reaching the GDT
     * view calls loadAD() on it, so this call is what actually sends the GDT request after
     * loadGdtBanner has only built the view. Each further call that reaches it issues another
     * loadAD(). Any throwable is swallowed and null is returned.
     */
    public View getAdView() {
        try {
            if (adView != null) {
                return adView;
            }
            if (unifiedBannerView != null) {
                unifiedBannerView.loadAD();
                return unifiedBannerView;
            }
            if (fallbackAdView != null) {
                return fallbackAdView;
            }
        } catch (Throwable throwable) {

        }
        return null;
    }

    /**
     * Returns the first source object present, checked in a fixed order. A manager with nothing
     * loaded, or one that throws, gives null. The IFLY case has a side effect: it calls showAd()
     * and returns bannerContainer, into which IflyLoader added the ad view. QY needs both the
     * banner and its container.
     */
    public View getDisplayView() {
        try {
            if (adView != null) {
                return adView;
            }
            if (unifiedBannerView != null) {
                return unifiedBannerView;
            }
            if (ttExpressAd != null) {
                return ttExpressAd.getExpressAdView();
            }
            if (fallbackAdView != null) {
                return fallbackAdView;
            }
            if (contentView != null) {
                return contentView;
            }
            if (fallbackView != null) {
                return fallbackView;
            }
            if (iflyBannerAd != null) {
                iflyBannerAd.showAd();
                return bannerContainer;
            }
            if (qyBanner != null && qyContainer != null) {
                return qyContainer;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Destroys each SDK object that is present inside a single try, so an exception from one
     * destroy skips the ones after it. The IFLY branch also empties and drops bannerContainer. The
     * countdown is cancelled outside the try, so it stops even when a destroy throws.
     */
    public void destroyAds() {
        try {
            if (adView != null) {
                adView.destroy();
            }
            if (unifiedBannerView != null) {
                unifiedBannerView.destroy();
            }
            if (ttExpressAd != null) {
                ttExpressAd.destroy();
            }
            if (iflyBannerAd != null) {
                iflyBannerAd.destroy();
                bannerContainer.removeAllViews();
                bannerContainer = null;
            }

            if (atBannerView != null) {
                atBannerView.destroy();
            }

            if (qyBanner != null) {
                qyBanner.destroy();
            }
        } catch (Throwable e) {

        }
        cancelTimeoutTimer();
    }

    /**
     * Pushes the value to the GDT and TT objects as given, with no conversion; the refreshInterval
     * field itself is not changed.
     */
    public void setRefreshInterval(int refreshInterval) {
        try {
            if (unifiedBannerView != null) {
                unifiedBannerView.setRefresh(refreshInterval);
            }
            if (ttExpressAd != null) {
                ttExpressAd.setSlideIntervalTime(refreshInterval);
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Builds an AdShowInfo from the item and passes it to callback.onAdShow. Its getters are
     * evaluated each time the callback calls them, not here. The ecpm combines the item price
     * multiplied by 100 with ConfigStore's settle rate divided by 100, through mul, div and
     * mulInt. The network id is the item's source code.
     */
    public final void notifyAdShow(final Context context, final AdPlan.AdItem item, AdViewListener callback) {
        AdShowInfo info = new AdShowInfo() {
            @Override
            public String getAdsourceId() {
                return item.getPlacementId();
            }

            @Override
            public int getEcpm() {
                return mulInt(mul(item.getPrice(), 100.0), div(ConfigStore.getSettleRate(context), 100.0));
            }

            @Override
            public int getNetworkFirmId() {
                return item.getSource().getCode();
            }
        };
        callback.onAdShow(info);
    }

    /**
     * Used by the GDT receive path to hand over a loaded ad. It stops the countdown and then, only
     * while the controller has a container view, passes this manager to onDspFail2 as the result.
     */
    public final void reportTimeout(View contentView) {
        cancelTimeoutTimer();
        if (resultCallback.getAdView() != null) {
            resultCallback.onDspFail2(adItem, this, "", cancelled.get(), requestCount++);
        }
    }

    /**
     * Walks up from viewGroup until it reaches a parent that has no parent of its own. topView
     * ends as the last node on that path that still had a parent, which is the window's root view
     * when the group is attached. That root is removed through the application's WindowManager,
     * taking down the whole window. A group with no parent leaves topView null, so only the detach
     * step can run. Exceptions, such as a root the WindowManager does not hold, are logged.
     */
    public final void removeViewHierarchy(ViewGroup viewGroup) {
        if (viewGroup == null || viewGroup.getContext() == null) {
            return;
        }
        View topView = null;
        ViewParent parent = viewGroup;
        try {
            // 找到窗口中最顶层的 View
            while (parent.getParent() != null) {
                topView = (View) parent;
                parent = parent.getParent();
            }
            if (topView != null) {
                WindowManager windowManager = (WindowManager) viewGroup.getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                windowManager.removeView(topView);
            }
            // Runs after the window removal, so a group that was never in a window is still
            // detached from its parent.
            if (viewGroup.getParent() != null) {
                ((ViewGroup) viewGroup.getParent()).removeView(viewGroup);
            }
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * Registers the dislike dialog for a TT express ad against an Activity. Choosing an option
     * closes the banner, reports the close and passes the chosen text to onAdDismissed; cancelling
     * the dialog does nothing.
     */
    public final void bindDislikeCallback(TTNativeExpressAd ad, Activity context) {
        ad.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                Logger2.d("ttBindDislike  ---show");
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                dismissBanner();
                AdReporter2.getInstance().reportClose(getAdItem());
                callback.onAdDismissed(value);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public AdView adView;
    /**
     * Shared list of per-request results; recordResult appends to it and creates it when the
     * constructor was given null.
     */
    public List<AdRecord> adRecords;
    public AdPlan.AdItem adItem;
    public DspAdViewListener callback;
    // 超时控制
    public CountDownTimer countDownTimer;
    /**
     * When set, failure paths return without recording or calling onDspFail2, and recordResult
     * ignores its calls. Success paths still pass its value along to onDspFail2.
     */
    public AtomicBoolean cancelled = new AtomicBoolean(false);
    public BannerAdController resultCallback;
    /**
     * Passed to each onDspFail2 call with post-increment, so the first report carries 0 and each
     * later report from this manager carries one more.
     */
    public int requestCount = 0;
    public AdView fallbackAdView;

    /**
     * Built on the first TOUTIAO load and reused by later loads, so size changes made afterwards
     * do not reach the slot.
     */
    public AdSlot adSlot;
    /**
     * Each source's exposure callback removes this image when its parent is the controller's
     * container.
     */
    public ImageView closeImage;
    public ATBannerView atBannerView;
    /**
     * Set by CloooudListener to the CAdView's banner view; getDisplayView returns it when no
     * earlier candidate exists.
     */
    public View fallbackView;


    /**
     * A null context or item returns before any field is set, leaving the manager with nothing
     * loaded. Otherwise the countdown is started before the load is dispatched, and the load
     * itself runs as a task given to ThreadUtil.execute.
     */
    public BannerAdManager(final Context context, DspAdViewListener callback, BannerAdController resultCallback, AdRequestConfig requestConfig,
                           final AdPlan.AdItem adItem, List<AdRecord> adRecords, boolean bidding, int priority, int expressWidth, int expressHeight, int refreshInterval) {
        if (context == null || adItem == null) {
            return;
        }
        this.callback = callback;
        this.adItem = adItem;
        this.bidding = bidding;
        this.priority = priority;
        this.expressWidth = expressWidth;
        this.expressHeight = expressHeight;
        this.resultCallback = resultCallback;
        this.refreshInterval = refreshInterval;
        this.adRecords = adRecords;
        this.requestConfig = requestConfig;
        adItem.markLoadTime();
        startTimeoutTimer(adItem);
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    switch (getAdItem().getSource()) {
                        case TOUTIAO:
                            loadTtExpressBanner(context);
                            break;
                        // BWT issues no request and reports nothing, leaving the countdown
                        // running.
                        case BWT:

                            break;
                        case TAKU:
                            loadTakuBanner(context);
                            break;
                        case GDT:
                            loadGdtBanner(context);
                            break;
                        case CLOOOUD:
                            loadCloooudBanner(context);
                            break;
                        case MX:
                            loadMxBanner(context);
                            break;
                        case IFLY:
                            loadIflyBanner(context);
                            break;
                        // Unknown sources fail immediately: the countdown stops and a failure with
                        // no manager is reported, unless cancelled is set.
                        default:
                            cancelTimeoutTimer();
                            if (cancelled.get()) {
                                return;
                            }
                            resultCallback.onDspFail2(getAdItem(), null, "", cancelled.get(), requestCount++);
                    }
                    // For every source but TOUTIAO, getAdView() is read after the load call; for
                    // GDT this is the call that runs loadAD(). TOUTIAO sets contentView later from
                    // its rendered view.
                    if (!adItem.getSource().name().equals("TOUTIAO")) {
                        contentView = getAdView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Creates an ATBannerView for the placement and loads it. The listener then settles the price
     * from the top ad's ecpm and either hands the manager over or reports a failure.
     */
    public final void loadTakuBanner(final Context context) {
        Logger2.i("TAKU loadMXBanner 开始请求: ");
        AdReporter2.getInstance().reportSourceRequest(adItem);
        atBannerView = new ATBannerView(context);
        atBannerView.setPlacementId(adItem.getPlacementId());
        atBannerView.loadAd();

        atBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                cancelTimeoutTimer();
                // The ecpm comes from the top ad reported by checkAdStatus and replaces the item
                // price only when it is positive.
                double price = getAtBannerView().checkAdStatus().getATTopAdInfo().getEcpm();
                if (price > 0) {
                    getAdItem().setPrice((float) price);
                }
                // Bid-floor check for layout type 2, priority 1 items, where the price must
                // strictly exceed getRetryCount(). A price of 3.0 against 2.0 marks the item as
                // from cache and continues. A price of 2.0 against 2.0 is recorded as a bidding
                // failure and reported with no manager.
                if (getAdItem().getLayoutType() == 2 && getAdItem().getPriority() == 1) {
                    if ((float) price > getAdItem().getRetryCount()) {
                        getAdItem().setPrice((float) price);
                        getAdItem().setFromCache(true);
                    } else {
                        if (getAdItem().getLayoutType() == 2) {
                            sendBidNotification(false, 2);
                        }
                        AdReporter2.getInstance().reportSourceReqSucc(getAdItem());
                        // The source success is reported to AdReporter2 before the cancelled
                        // check, so it is counted even after cancellation.
                        if (cancelled.get()) {
                            return;
                        }
                        recordResult(getAdItem(), "Bidding failure :竞价价格小于最低价");

                        Logger2.i("TAKU UnifiedBannerView Bidding failure :竞价价格小于最低价");
                        if (getResultCallback() != null) {
                            getResultCallback().onDspFail2(getAdItem(), null, "TAKU BannerAd onNoAD: Bidding failure :竞价价格小于最低价", cancelled.get(), requestCount++);
                        }
                        return;
                    }
                }
                Logger2.i(getAdItem().getPrice() + "");

                recordResult(getAdItem(), "success");
                AdReporter2.getInstance().reportSourceReqSucc(getAdItem());
                // Success is handed over by passing this manager rather than null, and only while
                // the controller has a container view.
                if (resultCallback.getAdView() != null) {
                    resultCallback.onDspFail2(getAdItem(), BannerAdManager.this, "", cancelled.get(), requestCount++);
                }
            }

            @Override
            public void onBannerFailed(AdError adError) {
                Logger2.i("taku Banner onNoAD 请求失败");
                cancelTimeoutTimer();
                // The failure reaches AdReporter2 even when cancelled; recording, the loss
                // notification and the controller call are skipped in that case.
                AdReporter2.getInstance().reportSourceReqFail(getAdItem(), "40000", "" + adError.getCode() + adError.getDesc());
                if (cancelled.get()) {
                    return;
                }
                recordResult(getAdItem(), "");
                if (getAdItem().getLayoutType() == 2) {
                    sendBidNotification(false, 2);
                }
                getResultCallback().onDspFail2(getAdItem(), null, "taku Banner onNoAD: " + adError.getCode() + adError.getDesc(), cancelled.get(), requestCount++);
            }

            @Override
            public void onBannerClicked(ATAdInfo atAdInfo) {
                Logger2.i("taku Banner onADClicked");
                AdReporter2.getInstance().reportAdClick(getAdItem());
                getCallback().onAdClick();
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                Logger2.i("taku Banner onADExposure 展示");
                // Exposure first removes the close image from the controller's container, then
                // reports the exposure and sends the show info to the callback.
                if (getCloseImage() != null && getCloseImage().getParent() == getResultCallback().getAdView()) {
                    resultCallback.getAdView().removeView(getCloseImage());
                }
                AdReporter2.getInstance().reportAdExpose(getAdItem());
                notifyAdShow(context, getAdItem(), getCallback());
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                Logger2.i("taku Banner onADClosed");
                dismissBanner();
                AdReporter2.getInstance().reportClose(getAdItem());
                callback.onAdDismissed("");
            }

            // Auto-refresh results are ignored, so a refreshed banner is neither reported nor
            // priced again.
            @Override
            public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {

            }
        });
    }

    /**
     * Builds the TOUTIAO banner request. The result arrives in TtExpressLoadListener, which
     * prices, configures and renders the ad; the handoff to the controller comes only after
     * rendering succeeds.
     */
    public final void loadTtExpressBanner(final Context context) {
        Logger2.i("TT ExpressBanner 开始请求: ");
        AdReporter2.getInstance().reportSourceRequest(adItem);
        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(context);
        if (adSlot == null) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(adItem.getPlacementId())
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(expressWidth, expressHeight)
                    .setImageAcceptedSize(640, 320)
                    .build();
        }
        TtExpressLoadListener loadListener = new TtExpressLoadListener(this, context);
        ttan.loadBannerExpressAd(adSlot, loadListener);
    }

    /**
     * Creation of the countdown is posted to the main thread through TimeoutStarter, so
     * countDownTimer stays null until that task runs. A null item starts nothing.
     */
    public final void startTimeoutTimer(final AdPlan.AdItem adItem) {
        if (adItem == null) {
            return;
        }
        ThreadPools.postToMain(new TimeoutStarter(this, adItem));
    }

    /**
     * Appends one AdRecord built from the item's current counters and price. Status is 1 only when
     * msg is exactly success; any other message gives 0. Nothing is recorded once cancelled is
     * set.
     */
    public final void recordResult(AdPlan.AdItem adItem, String msg) {
        if (cancelled.get()) {
            return;
        }
        final AdRecord record = new AdRecord(
                adItem.getPlanAppId(),
                adItem.getSlotId(),
                msg,
                adItem.getSource().getName(),
                adItem.getFailCount(),
                adItem.getShowCount(),
                adItem.getPrice());
        record.setStatus(msg.equals("success") ? 1 : 0);
        record.setPlacementId(adItem.getPlacementId());
        if (adRecords == null) adRecords = new ArrayList<>();
        adRecords.add(record);
    }

    /**
     * Only acts on a GDT UnifiedBannerView, so calls from the other sources' listeners do nothing.
     * The price is sent in hundredths and truncated, so 1.234 is sent as 123. For a loss, adtype
     * goes to the call as its second argument.
     */
    public void sendBidNotification(boolean isWin, int adtype) {
        if (unifiedBannerView != null && adItem != null) {
            if (!isWin)
                unifiedBannerView.sendLossNotification((int) (adItem.getPrice() * 100), adtype, "");
            else {
                unifiedBannerView.sendWinNotification((int) (adItem.getPrice() * 100));

            }
        }
    }

    /**
     * Tracks the latest download state reported for a TT express ad. create returns a listener
     * only when the ad's interaction type is 4 and null otherwise, so callers must check for null.
     */
    public static class DownloadStateListener implements TTAppDownloadListener {

        public int downloadState = AdStates.DOWNLOAD_STATE_IDLE;

        public static DownloadStateListener create(TTNativeExpressAd expressAd) {
            if (expressAd == null || expressAd.getInteractionType() != 4) {
                return null;
            }
            return new DownloadStateListener();
        }

        /**
         * onIdle leaves the state unchanged; the other callbacks only overwrite downloadState with
         * the matching value.
         */
        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long l, long l1, String s, String s1) {
            if (downloadState != AdStates.DOWNLOAD_STATE_DOWNLOADING) {
                downloadState = AdStates.DOWNLOAD_STATE_DOWNLOADING;
            }
        }

        @Override
        public void onDownloadPaused(long l, long l1, String s, String s1) {
            if (downloadState != AdStates.DOWNLOAD_STATE_PAUSED) {
                downloadState = AdStates.DOWNLOAD_STATE_PAUSED;
            }
        }

        @Override
        public void onDownloadFailed(long l, long l1, String s, String s1) {
            if (downloadState != AdStates.DOWNLOAD_STATE_FAILED) {
                downloadState = AdStates.DOWNLOAD_STATE_FAILED;
            }
        }

        @Override
        public void onDownloadFinished(long l, String s, String s1) {
            if (downloadState != AdStates.DOWNLOAD_STATE_FINISHED) {
                downloadState = AdStates.DOWNLOAD_STATE_FINISHED;
            }
        }

        @Override
        public void onInstalled(String s, String s1) {
            if (downloadState != AdStates.DOWNLOAD_STATE_INSTALLED) {
                downloadState = AdStates.DOWNLOAD_STATE_INSTALLED;
            }
        }
    }

    /**
     * Calling this again, or before TimeoutStarter has run, does nothing because the field is
     * null.
     */
    public void cancelTimeoutTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Building the view does not start the request; loadAD() is called later from getAdView().
     */
    public final void loadGdtBanner(final Context context) {
        Logger2.i("GDT loadGdtBanner 开始请求: ");
        // UnifiedBannerView is constructed with an Activity, so any other context fails right away
        // with a recorded failure.
        if (!(context instanceof Activity)) {
            AdReporter2.getInstance().reportSourceReqFail(getAdItem(), "40000", "GDT BannerAd 需要传入activity类型context ");
            if (cancelled.get()) {
                return;
            }
            recordResult(getAdItem()," GDT BannerAd 需要传入activity类型context");
            resultCallback.onDspFail2(getAdItem(), null, "40008 GDT BannerAd 需要传入activity类型context", cancelled.get(), requestCount++);
            return;
        }
        AdReporter2.getInstance().reportSourceRequest(adItem);
        UnifiedBannerADListener unifiedBannerADListener = new UnifiedBannerADListener() {
            // Set on exposure and cleared on close, so a close that arrives before any exposure,
            // or a second close, is ignored.
            public boolean exposed = false;

            @Override
            public void onADReceive() {
                cancelTimeoutTimer();
                // The ECPM is divided by 100 to give the item price, and only a positive value is
                // used: 250 becomes 2.5.
                if (unifiedBannerView != null && unifiedBannerView.getECPM() > 0) {
                    getAdItem().setPrice(unifiedBannerView.getECPM() / 100f);
                }
                // Same bid-floor rule as the other sources, with the view also required. Only a
                // price strictly above getRetryCount() continues; otherwise a loss notification is
                // sent and a failure is recorded and reported.
                if (getAdItem().getLayoutType() == 2 && unifiedBannerView != null && getAdItem().getPriority() == 1) {
                    if (unifiedBannerView.getECPM() / 100f > getAdItem().getRetryCount()) {
                        getAdItem().setPrice(unifiedBannerView.getECPM() / 100f);
                        getAdItem().setFromCache(true);
                    } else {
                        if (getAdItem().getLayoutType() == 2) {
                            sendBidNotification(false, 2);
                        }
                        AdReporter2.getInstance().reportSourceReqSucc(getAdItem());
                        if (cancelled.get()) {
                            return;
                        }
                        recordResult(getAdItem(), "Bidding failure :竞价价格小于最低价");
                        Logger2.i("UnifiedBannerView Bidding failure :竞价价格小于最低价");
                        if (getResultCallback() != null) {
                            getResultCallback().onDspFail2(getAdItem(), null, "Gdt ScreenVideo onNoAD: Bidding failure :竞价价格小于最低价", cancelled.get(), requestCount++);
                        }
                        return;
                    }
                } else {
                    // Items outside the bid-floor check send their current price back as the bid
                    // ECPM, multiplied by 100 and truncated.
                    if (unifiedBannerView != null)
                        unifiedBannerView.setBidECPM((int) (getAdItem().getPrice() * 100));
                }
                Logger2.i("GDT UnifiedBannerView 请求成功，ecpm:" + getAdItem().getPrice());
                recordResult(getAdItem(), "success");
                AdReporter2.getInstance().reportSourceReqSucc(getAdItem());
                // The download confirm listener is attached only when the request config asks for
                // confirmation.
                if (unifiedBannerView != null && getRequestConfig().isDownloadConfirm()) {
                    unifiedBannerView.setDownloadConfirmListener(DownloadConfirm.confirmListener);
                }
                // Hands this manager to the controller as the loaded result.
                reportTimeout(getContentView());
            }

            @Override
            public void onNoAD(com.qq.e.comm.util.AdError adError) {
                Logger2.i("GDT UnifiedBannerView onNoAD 请求失败");
                cancelTimeoutTimer();
                AdReporter2.getInstance().reportSourceReqFail(getAdItem(), "40000", "" + adError.getErrorCode() + adError.getErrorMsg());
                if (cancelled.get()) {
                    return;
                }
                recordResult(getAdItem(), "UnifiedBannerView onNoAD");
                if (getAdItem().getLayoutType() == 2) {
                    sendBidNotification(false, 2);
                }

                getResultCallback().onDspFail2(getAdItem(), null, "" + adError.getErrorCode() + adError.getErrorMsg(), cancelled.get(), requestCount++);
            }

            @Override
            public void onADClicked() {
                Logger2.i("GDT UnifiedBannerView onADClicked");
                AdReporter2.getInstance().reportAdClick(getAdItem());
                getCallback().onAdClick();
            }

            @Override
            public void onADExposure() {
                Logger2.i("GDT UnifiedBannerView onADExposure 展示");
                exposed = true;
                if (getCloseImage() != null && getCloseImage().getParent() == getResultCallback().getAdView()) {
                    resultCallback.getAdView().removeView(getCloseImage());
                }
                AdReporter2.getInstance().reportAdExpose(getAdItem());
                notifyAdShow(context, getAdItem(), getCallback());
                // Layout type 2 items send the win notification at exposure, using the price
                // settled on receive.
                if (getAdItem().getLayoutType() == 2) {
                    sendBidNotification(true, 2);
                }
            }

            @Override
            public void onADClosed() {
                if (!exposed) {
                    return;
                }
                exposed = false;
                Logger2.i("GDT UnifiedBannerView onADClosed");
                dismissBanner();
                AdReporter2.getInstance().reportClose(getAdItem());
                callback.onAdDismissed("");
            }

            @Override
            public void onADLeftApplication() {
                Logger2.i("GDT UnifiedBannerView onADLeftApplication");
            }
        };

        // When extra data is present, the view is built with the constructor that also takes it.
        if (!TextUtils.isEmpty(adItem.getExtData())) {
            unifiedBannerView = new UnifiedBannerView((Activity) context, adItem.getPlacementId(), unifiedBannerADListener, null, adItem.getExtData());
        } else {
            unifiedBannerView = new UnifiedBannerView((Activity) context, adItem.getPlacementId(), unifiedBannerADListener);
        }
        unifiedBannerView.setRefresh(refreshInterval);
    }

    /**
     * IFLY objects are created on the main thread by IflyLoader; the request itself is reported
     * here first.
     */
    public final void loadIflyBanner(final Context context) {
        Logger2.i("IFLY loadBanner 开始请求----" + adItem.getPlacementId());
        AdReporter2.getInstance().reportSourceRequest(adItem);
        ThreadPools.postToMain(new IflyLoader(this, context));
    }

    /**
     * Builds a NativeBanner CAdView sized from the request config's dp values. CloooudListener
     * handles its results and stores the banner view in fallbackView.
     */
    public final void loadCloooudBanner(final Context context) {
        Logger2.i("adx loadCloooudBanner 开始请求: ");
        AdReporter2.getInstance().reportSourceRequest(adItem);
        CAdView cAdView = new CAdView(context, CAdType.NativeBanner, adItem.getPlacementId(), requestConfig.getWidthDp(), requestConfig.getHeightDp());
        cAdView.setListener(new CloooudListener(this, context, cAdView));
    }

    /**
     * Unlike GDT, the request is reported before the Activity check, so a non-Activity context
     * produces both a request report and a failure report.
     */
    public final void loadMxBanner(final Context context) {
        Logger2.i("MX loadMXBanner 开始请求: ");
        AdReporter2.getInstance().reportSourceRequest(adItem);
        if (!(context instanceof Activity)) {
            AdReporter2.getInstance().reportSourceReqFail(getAdItem(), "40000", "MX BannerAd 需要传入activity类型context ");
            if (cancelled.get()) {
                return;
            }
            recordResult(getAdItem()," MX BannerAd 需要传入activity类型context");
            resultCallback.onDspFail2(getAdItem(), null, "40008 GDT BannerAd 需要传入activity类型context", cancelled.get(), requestCount++);
            return;
        }
        ThreadUtil.runOnMainThread(() -> createQyBanner(context));
    }

    /**
     * Runs on the main thread. The container is reused across calls and emptied before a new
     * QYBanner is created into it and loaded.
     */
    public final void createQyBanner(Context context) {
        if (qyContainer == null) {
            qyContainer = new FrameLayout(context);
            qyContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        qyContainer.removeAllViews();
        QYBannerEventListener bannerEventListener = new QyBannerListener(this, context);
        // The banner is built with the Activity and the container, so it renders into qyContainer,
        // which getDisplayView returns for this source.
        qyBanner = new QYBanner((Activity) context, adItem.getPlacementId(), qyContainer, bannerEventListener);
        qyBanner.loadAD();
    }

    /**
     * Takes the controller's container off screen and empties it. A null container does nothing,
     * and errors are logged.
     */
    public void dismissBanner() {
        try {
            if (resultCallback.getAdView() != null) {

                if (bidding) {
                    removeViewHierarchy(resultCallback.getAdView());
                } else {
                    if (resultCallback.getAdView().getParent() != null) {
                        ((ViewGroup) resultCallback.getAdView().getParent()).removeView(resultCallback.getAdView());
                    }
                }
                // Emptied in both branches so the banner's views are released from the container.
                resultCallback.getAdView().removeAllViews();
            }
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * Package-private accessors read by the separate listener classes in this package.
     */
    View getContentView() {
        return contentView;
    }

    public AdPlan.AdItem getAdItem() {
        return adItem;
    }

    DspAdViewListener getCallback() {
        return callback;
    }

    BannerAdController getResultCallback() {
        return resultCallback;
    }

    int getRefreshInterval() {
        return refreshInterval;
    }

    ImageView getCloseImage() {
        return closeImage;
    }

    ATBannerView getAtBannerView() {
        return atBannerView;
    }

    AdRequestConfig getRequestConfig() {
        return requestConfig;
    }

    QYBanner getQyBanner() {
        return qyBanner;
    }

    IFLYBannerAd getIflyBannerAd() {
        return iflyBannerAd;
    }

    LinearLayout getBannerContainer() {
        return bannerContainer;
    }

    TTNativeExpressAd getTtExpressAd() {
        return ttExpressAd;
    }

}
