/*
 * Runs one splash-ad request as a grouped bidding round. requestAd starts a AdRequestManager, and its
 * plan arrives in onDspInfosBack, where it is split into groups of AdItems; startLoadAds then
 * creates a SplashAd for every item in the current group, initializing the item's platform first
 * when needed. Each SplashAd reports back through onBannerShow, which counts returns in
 * currentIndex and stores loaded holders in ecpmAds keyed by price while tracking maxPrice. When a
 * group has fully returned, requestNextDsp tries the next group or outputOnTimeout announces the
 * best price through onAdReady. showAd2 then shows the maxPrice winner in the container and sends
 * win and loss results.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.anythink.splashad.api.ATSplashAd;
import com.bbt.zmsdk.base.interfaces.SpreadLoadListener;
import com.open.ad.cloooud.core.CloooudAdHelper;
import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.listener.AdViewListener;
import com.open.ad.polyunion.util.Util;
import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.AdView;
import com.open.ad.polyunion.view.SplashAd;
import com.qq.e.ads.splash.SplashAD;
import com.qumeng.advlib.core.IMultiAdObject;
import com.qy.sdk.ads.splash.QYSplash;
import com.shu.priory.IFLYSplashAd;
import com.sigmob.windad.Splash.WindSplashAD;
import com.zj.zjsdk.api.v2.splash.ZJSplashAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import com.open.ad.polyunion.listener.LoadCallback;
import ad.core.AdRecord;
import ad.core.AppInfo;
import ad.core.ConfigStore;
import ad.core.DspInfo;
import ad.core.SplashAdHolder;
import ad.core.ThreadPools;
import ad.core.Logger2;
import com.open.ad.polyunion.bean.AdShowInfo;

public class SplashAdController implements BannerAdListener, DspRequestCallback {
    /**
     * Plan from the last onDspInfosBack; a scene type of 2 turns on the floor-price fallback in
     * onBannerReady and appends the plan's flat item list to the first group.
     */
    public AdPlan dspInfos;
    /**
     * Host view taken from the request config; showAd2 adds the winning view here, and
     * outputOnTimeout fails the request when it is null.
     */
    public ViewGroup container;
    public String slotId = "";
    public Long startTime = null;
    public AdRequestManager loader;
    /**
     * Cleared by requestNextDsp when no group is left, after which checkCancelled makes
     * startLoadAds abort with a failure.
     */
    public AtomicBoolean canRequest = new AtomicBoolean(true);
    /**
     * Items of the group being loaded. currentIndex counts how many of them have returned, so the
     * group is complete once currentIndex reaches this list's size.
     */
    public List<AdPlan.AdItem> currentAds = new ArrayList<>();
    public DspInfo lastDspError;
    public boolean destroyed = false;
    /**
     * Groups from the first entry of the plan's getItemGroups; groupIndex points at the active
     * group and groupCount is decremented as groups are used up.
     */
    public List<List<AdPlan.AdItem>> adGroups;
    public FrameLayout frameLayout;
    public int groupCount = 0;
    public int groupIndex = 0;
    /**
     * Loaded holders keyed by bid price, so two ads with the same price share one key and the
     * later put replaces the earlier; maxPrice is the key of the current winner.
     */
    public ConcurrentHashMap<Float, SplashAdHolder> ecpmAds = new ConcurrentHashMap<>();
    /**
     * Holders of priority-1, layout-type-2 items whose price exceeded their retry count, parked
     * apart so mergeHighPriceAds can put them back into ecpmAds after other groups were tried.
     */
    public ConcurrentHashMap<Float, SplashAdHolder> highPriceAds = new ConcurrentHashMap<>();
    public int currentIndex = 0;
    public float maxPrice;
    /**
     * Starts from the last group's first item when that item has priority 1, and is raised by
     * onBannerReady and mergeHighPriceAds.
     */
    public float bidFloor = 0;
    /**
     * Once true, onBannerShow drops every later result.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public Activity activity;
    public AdViewListener listener;
    public SplashAd splashAd;
    public AdPlan.AdItem currentAdInfo;
    public String requestId;
    /**
     * Failure records handed to each new SplashAd; cleared for every plan and appended by
     * checkCancelled and checkTimeout.
     */
    public List<AdRecord> failRecords;
    public AdRequestConfig requestConfig;
    /**
     * Created only when the plan's sort index is 1; while active it receives an extra impression
     * report on show and an extra click report on click.
     */
    public CloooudAdHelper cloooudHelper;

    public SplashAdController(Activity activity, AdViewListener adViewListener) {
        this.activity = activity;
        listener = adViewListener;
    }

    /**
     * Forwards the price only once every item of the current group has returned, so calls made
     * while ads are still loading are dropped.
     */
    @Override
    public void onAdReady(int price) {
        Logger2.i("onAdReady" + (currentIndex >= currentAds.size()));
        if (currentIndex >= currentAds.size()) {
            Logger2.i("onAdReady" + (listener != null));
            if (listener != null) {
                listener.onAdReady(price);
            }
        }
    }

    @Override
    public void onAdShow(AdShowInfo adShowInfo) {
        if (listener != null) {
            listener.onAdShow(adShowInfo);
        }
        if (cloooudHelper != null && cloooudHelper.isActive()) {
            Logger2.i("adx 补 SplashAd setAdImpression 展示");
            cloooudHelper.reportImpression(container);
        }
    }

    @Override
    public void onAdFailed(String s) {
        if (listener != null) {
            listener.onAdFailed(s);
        }
    }

    @Override
    public void onAdDismissed(String status) {
        if (listener != null) {
            listener.onAdDismissed(status);
        }
    }

    @Override
    public void onAdClick() {
        if (listener != null) {
            listener.onAdClick();
        }
        if (cloooudHelper != null && cloooudHelper.isActive()) {
            Logger2.i("adx 补 SplashAd onAdClicked 点击");
            cloooudHelper.reportClick();
        }
    }


    /**
     * Takes the configured timeout only inside the 3000 to 5000 ms range; 8000 or 1000 both fall
     * back to 3000.
     */
    @Override
    public long getTimeout() {
        return requestConfig.getGdtSplashTimeoutMillis() >= 3_000 && requestConfig.getGdtSplashTimeoutMillis() <= 5_000 ? requestConfig.getGdtSplashTimeoutMillis() : 3_000;
    }

    /**
     * Result of one item's load. A growth of 0 counts the item as returned and any other value
     * leaves currentIndex unchanged. The counting and routing run in a posted main-thread task, so
     * they happen after this method returns.
     */
    @Override
    public synchronized void onBannerShow(AdPlan.AdItem adMessage, SplashAdHolder adHolder, String message, boolean isEcpm, int growth) {
        if (cancelled.get()) return;
        // isEcpm is the SplashAd's timed-out flag and its timeout result comes first (growth 0):
        // any result it sends after that, a late ad or a late error, is dropped.
        if (isEcpm && growth > 0) return;
        ThreadUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Without a loader or item list the result is only counted and nothing else
                // happens.
                if (loader == null || currentAds == null) {
                    currentIndex++;
                    return;
                }
                if (growth == 0) {
                    currentIndex++;
                }
                Logger2.i("sourceReturns");

                // A failed item decides the round only when it is the group's last return. With
                // nothing loaded the next group is tried; otherwise onBannerReady runs with no
                // holder to close the round with what ecpmAds holds. Example: three items where
                // two load and the third fails gives currentIndex 3 of 3, so the round ends with
                // the two stored bids.
                if (adHolder == null) {
                    if (currentIndex >= currentAds.size()) {
                        if (ecpmAds == null || ecpmAds.size() <= 0) {
                            requestNextDsp(message);
                        } else {
                            onBannerReady(adMessage, null);
                        }
                    }
                } else {
                    onBannerReady(adMessage, adHolder);
                }
            }
        });
    }

    @Override
    public void onBannerReady(AdPlan.AdItem adMessage, SplashAdHolder adHolder) {
        //拿到dsp资源，记录出价，全部返回后输出onAdReady
        try {
            // Once the loader has timed out, results are dropped, including the final output step
            // below.
            if (loader.isTimedOut()) return;
            Logger2.i("addView");
            if (adMessage == null) return;
            if (adHolder != null) {
                ecpmAds.put(adMessage.getPrice(), adHolder);
                if (maxPrice < adMessage.getPrice()) {
                    maxPrice = adMessage.getPrice();
                }
            }

            // A priority-1 item of layout type 2 priced above its retry count lifts bidFloor to
            // its price, and its holder is parked in highPriceAds as well as ecpmAds.
            if (adMessage.getLayoutType() == 2 && adMessage.getPriority() == 1) {
                if (adMessage.getPrice() > adMessage.getRetryCount()) {
                    bidFloor = adMessage.getPrice();
                    if (adHolder != null) {
                        highPriceAds.put(adMessage.getPrice(), adHolder);
                    }
                }
            }

            // Only the group's last return decides between trying another group and ending the
            // round.
            if (currentIndex >= currentAds.size()) {
                //兜底竞败
                if (dspInfos.getSceneType() == 2) {
                    mergeHighPriceAds(adMessage);
                    SplashAdHolder ad = ecpmAds.get(maxPrice);
                    // Scene type 2 only. When the sole loaded ad is a priority-1 one and a later
                    // group exists whose first item is priced higher, that ad is parked in
                    // highPriceAds under bidFloor, ecpmAds is emptied and the next group is
                    // requested. currentIndex is set to the new group's size so requestNextDsp
                    // advances. Example: the sole ad bids 5.0 and the next group starts at 8.0, so
                    // the next group loads instead of 5.0 being reported.
                    if (ecpmAds.size() == 1 && ad != null && ad.getSplashAd() != null && ad.getSplashAd().getAdInfo() != null && ad.getSplashAd().getAdInfo().getPriority() == 1 && groupCount > 0 && adGroups != null && groupIndex < adGroups.size() - 1) {
                        List<AdPlan.AdItem> nextGroup = adGroups.get(groupIndex + 1);
                        currentAds = nextGroup;
                        if (currentAds != null && currentAds.size() > 0) {
                            if (ad != null && ad.getSplashAd() != null && ad.getSplashAd().getAdInfo().getPrice() < currentAds.get(0).getPrice()) {
                                highPriceAds.put(bidFloor, ad);
                                currentIndex = currentAds.size();
                                ecpmAds.clear();
                                requestNextDsp("Request data is null");
                                return;
                            }
                        }
                    }
                }
                // Otherwise the round ends with the best price stored so far.
                outputOnTimeout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createContainer() {
        if (activity == null) {

            notifyFailure("Context empty3");
            return;
        }
        // Built on the application context and given a generated view id.
        frameLayout = new FrameLayout(activity.getApplicationContext());
        frameLayout.setId(Util.generateViewId());
    }

    /**
     * The new SplashAd gets this controller, the config, the item and failRecords; no reference to
     * it is kept here, so its outcome reaches the controller only through the callbacks.
     */
    public void loadAd(AdPlan.AdItem dspItem) {
        Logger2.i("mContext == null || mContext.isFinishing()" + (activity == null) + (activity != null && activity.isFinishing()));
        if (activity == null || activity.isFinishing()) {
            notifyFailure("Context empty2");
            return;
        }
        new SplashAd(activity, this, requestConfig, dspItem, failRecords, this);
    }


    @Override
    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    /**
     * Resets per-request state and starts bidding; the plan comes back later through
     * onDspInfosBack.
     */
    public void requestAd(AdView adView, AdRequestConfig config) {
        this.requestConfig = config;
        requestId = AppInfo.createRequestId();
        slotId = requestConfig.getSlotId();
        container = requestConfig.getSplashContainer();
        canRequest.set(true);
        ecpmAds.clear();
        if (adGroups != null) {
            adGroups.clear();
        }
        //容器不为空装载
        if (requestConfig.getSplashContainer() != null) {
            // Old views are cleared so showAd2 later adds into an empty container.
            container.removeAllViews();
            createContainer();
        }
        // One AdRequestManager is reused for every request on this controller, and its timer decides
        // isTimedOut.
        if (loader == null) {
            loader = new AdRequestManager();
        }
        loader.request(activity, config, this);

    }


    /**
     * Only the first entry of getItemGroups is used as the group list. The last group's first
     * item, when priority 1, sets the starting bidFloor. Any exception, including one from a null
     * plan, ends in onAdFailed with the message.
     */
    @Override
    public void onDspInfosBack(AdPlan dspInfos, long reqId, String slotId, DspInfo err) {
        try {
            if (failRecords == null) {
                failRecords = new ArrayList<>();
            }
            failRecords.clear();
            this.lastDspError = err;
            this.dspInfos = dspInfos;
            if (dspInfos.getItemGroups() != null && dspInfos.getItemGroups().size() > 0) {
                this.adGroups = dspInfos.getItemGroups().get(0);
                groupCount = dspInfos.getItemGroups().get(0).size();
                groupIndex = 0;
                ecpmAds.clear();
                maxPrice = 0;
                currentIndex = 0;
                currentAds = adGroups.get(groupIndex);
                if (dspInfos.getSceneType() == 2 && dspInfos.getItems() != null && dspInfos.getItems().size() > 0) {
                    currentAds.addAll(dspInfos.getItems());
                }
                if (adGroups.get(adGroups.size() - 1).get(0).getPriority() == 1) {
                    bidFloor = adGroups.get(adGroups.size() - 1).get(0).getPrice();
                }
                startLoadAds();
            } else if (dspInfos.getSceneType() == 2 && dspInfos.getItems() != null && dspInfos.getItems().size() > 0) {
                // With no groups, the flat items are appended to whatever currentAds still holds
                // and loaded as one group.
                if (currentAds != null) {
                    currentAds.addAll(dspInfos.getItems());
                    startLoadAds();
                } else {
                    onAdFailed("返回数据为空");
                }
            } else {
                onAdFailed("返回数据为空");
            }
            if (dspInfos.getSortIndex() == 1) {
                cloooudHelper = new CloooudAdHelper(activity, dspInfos.dspSlotId, requestConfig.getWidthDp(), requestConfig.getHeightDp());
            }
        } catch (Throwable e) {
            onAdFailed("错误:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Starts every item of the current group in one pass without waiting for earlier ones; results
     * arrive later through the callbacks. Timeout and cancellation are checked once, before the
     * loop, and an empty group fails the request.
     */
    public final void startLoadAds() {
        try {
            if (currentAds == null || currentAds.size() == 0) {
                cancelLoader();
                notifyFailure("40001 dsp返回数据为空");
                return;
            }

            if (checkTimeout()) {
                return;
            }
            if (checkCancelled()) {
                return;
            }
            for (int i = 0; i < currentAds.size(); i++) {
                currentAdInfo = currentAds.get(i);
                // Set only for the first item ever loaded by this controller.
                if (startTime == null) {
                    startTime = System.currentTimeMillis();
                }
                initDspAndLoad(currentAdInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An uninitialized platform is initialized first and the item is loaded from the success
     * callback. A failed initialization is logged and counted as the item's failed result.
     */
    public final void initDspAndLoad(AdPlan.AdItem dspItem) {
        if (activity == null) {
            notifyFailure("Context empty1");
            return;
        }
        if (dspItem.getSource().isInitialized()) {
            loadAd(dspItem);
        } else {
            SdkInitializer.getInstance().initPlatform(activity, dspItem, new LoadCallback() {
                @Override
                public void success(AdPlan.AdItem data) {
                    loadAd(data);
                }

                @Override
                public void fail(int code, String err) {
                    Logger2.i("初始化第三方 initDspSDK 出错" + dspItem.getSource() + "----" + err);
                    onBannerShow(dspItem, null, err, false, 0);
                }
            });
        }
    }

    /**
     * Posts to the main thread and sets listener to null afterward, so only the first failure
     * reaches the listener and later callbacks through listener are dropped.
     */
    public void notifyFailure(String message) {
        //回调失败了
        Logger2.i("error");
        ThreadPools.postToMain(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger2.i("noticeEnd");
                    if (listener != null) {
                        listener.onAdFailed(message);
                    }
                    listener = null;
                } catch (Exception e) {
                    Logger2.e(e);
                }
            }
        });
    }

    /**
     * Event type 40000 still tries to finish with the stored bids; any other type fails at once
     * and stops the timer.
     */
    @Override
    public void onDspFail(int eventType, String err, DspInfo dspInfo) {
        lastDspError = dspInfo;
        if (eventType == 40000) {
            outputOnTimeout();
        } else {
            if (listener != null) {
                listener.onAdFailed(err);
            }
            cancelLoader();
        }
    }

    public void cancelLoader() {
        try {
            if (loader != null) {
                loader.cancelTimer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the round. The holder at maxPrice must exist and carry its SDK ad object as tag, and
     * the loader must not have timed out. The listener then gets maxPrice scaled by the settle
     * rate and truncated to int, e.g. 10.0 with a rate of 0.85 gives 8. Every path cancels the
     * timer, and exceptions are swallowed.
     */
    public final void outputOnTimeout() {
        try {
            if (loader == null || ecpmAds.size() == 0 || container == null) {
                cancelLoader();
                notifyFailure("Request data is null");
                return;
            }
            Logger2.i("timeoutOutput");
            SplashAdHolder bestBid = ecpmAds.get(maxPrice);
            if (bestBid == null || loader.isTimedOut()) {
                cancelLoader();
                notifyFailure("Request data is null");
                return;
            }
            Object bestAd = bestBid.getTag();
            if (bestAd == null) {
                cancelLoader();
                notifyFailure("Request data is null");
                return;
            }
            Logger2.i("onAdReady" + (container != null));
            if (container != null) {

                if (bestBid.getSplashAd() != null) {
                    AdReporter2.getInstance().reportReqExpose(bestBid.getSplashAd().getAdInfo());
                }
                onAdReady((int) (maxPrice * ConfigStore.getSettleRate(activity)));
            } else {

                notifyFailure("Request data is null");
            }
            cancelLoader();
        } catch (Throwable e) {
        }


    }

    /**
     * Records a stop entry for the last started item, stops the timer and fails the request;
     * returns true so startLoadAds stops.
     */
    public final boolean checkCancelled() {
        if (!canRequest.get()) {
            if (failRecords == null) {
                failRecords = new ArrayList<>();
            }
            if (currentAdInfo != null) {
                AdRecord record = new AdRecord(requestId, slotId, "STOP_REQUESTAD,isAdDestroyed: " + destroyed, "CloooudSDK", currentAdInfo.getFailCount(), currentAdInfo.getShowCount(), currentAdInfo.getPrice());
                failRecords.add(record);
            }
            cancelLoader();
            notifyFailure("请求被中断");
            return true;
        }
        return false;
    }

    /**
     * Same steps as checkCancelled, taken once the loader reports its timeout.
     */
    public final boolean checkTimeout() {
        if (loader != null && loader.isTimedOut()) {
            if (failRecords == null) {
                failRecords = new ArrayList<>();
            }
            if (currentAdInfo != null) {
                AdRecord record = new AdRecord(requestId, slotId, "合并接口调用超时", "CloooudSDK", currentAdInfo.getFailCount(), currentAdInfo.getShowCount(), currentAdInfo.getPrice());
                failRecords.add(record);
            }
            cancelLoader();
            notifyFailure("请求超时");
            return true;
        }
        return false;
    }

    /**
     * Advances only once the current group has fully returned. groupIndex and groupCount move
     * together. Example: with three groups, finishing group 0 gives index 1 and count 2, so group
     * 1 loads. When no group is left, parked high-price ads close the round through onBannerReady;
     * otherwise canRequest is cleared and the request fails.
     */
    public void requestNextDsp(String message) {
        try {
            if (currentAds == null || currentAds.size() == 0 || adGroups == null) {
                canRequest.set(false);
                cancelLoader();
                notifyFailure(message);
                return;
            }
            Logger2.i("requestNextDsp");
            if (currentIndex >= currentAds.size()) {
                groupIndex++;
                groupCount--;
                if (groupCount > 0 && groupIndex < adGroups.size()) {
                    currentIndex = 0;
                    this.currentAds = adGroups.get(groupIndex);
                    Logger2.i(" SplashAd requestAd  " + currentAds.size());
                    startLoadAds();
                } else {
                    if (highPriceAds != null && highPriceAds.size() > 0) {
                        onBannerReady(currentAdInfo, null);
                    } else {
                        canRequest.set(false);
                        cancelLoader();
                        notifyFailure(message);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onBannerLoaded() {

    }

    //通知竞胜和竞败
    public final void notifyBidResults(ConcurrentHashMap<Float, SplashAdHolder> ecpmAds) {
        // Each holder is told it won when its price key equals maxPrice and lost otherwise; the
        // second argument is always 1.
        for (Float key : ecpmAds.keySet()) {
            SplashAdHolder holder = ecpmAds.get(key);
            if (holder != null) {
                SplashAd splashAd = holder.getSplashAd();
                if (splashAd != null) {
                    splashAd.notifyWinLoss(maxPrice == key, 1);
                }
            }
        }
    }

    //destroy与销毁方法
    public void destroy() {
        // Stops the timer, destroys the shown ad and empties both maps, with null checks covering
        // maps already dropped by showAd2. Clearing activity makes later loadAd and initDspAndLoad
        // calls fail with a context error.
        if (loader != null) {
            loader.cancelTimer();
        }
        //销毁渲染过的广告
        if (splashAd != null) {
            splashAd.destroy(activity);
        }
        if (ecpmAds != null) {
            ecpmAds.clear();
        }
        if (highPriceAds != null) {
            highPriceAds.clear();
        }
        activity = null;
        destroyed = true;
    }

    /**
     * Returns -1 until showAd2 has picked a winner.
     */
    public int getSplashAdType() {
        if (splashAd != null) {
            return splashAd.getMaterialType();
        }
        return -1;
    }

    /**
     * Moves parked holders back into ecpmAds when bidFloor exceeds the item's retry count, raising
     * maxPrice and bidFloor to their prices, then empties highPriceAds.
     */
    public final void mergeHighPriceAds(AdPlan.AdItem adMessage) {
        if (highPriceAds != null && highPriceAds.size() > 0 && bidFloor > adMessage.getRetryCount()) {
            for (float price : highPriceAds.keySet()) {
                SplashAdHolder holder = highPriceAds.get(price);
                if (holder != null) {
                    ecpmAds.put(price, holder);
                    if (maxPrice < price) {
                        maxPrice = price;
                    }
                    if (bidFloor < price) {
                        bidFloor = price;
                    }
                }
                highPriceAds.clear();
            }
        }
    }

    /**
     * Shows the winner that outputOnTimeout announced. It makes the same checks as outputOnTimeout
     * but returns silently when one fails. The winning SplashAd is kept for destroy and
     * getSplashAdType. Win and loss results go to every bidder before the view is added at full
     * size. Then the tag's SDK type picks the matching show call, each guarded by its AdSource
     * lookup. Exceptions are swallowed.
     */
    public void showAd2() {
        try {
            if (loader == null || ecpmAds.size() == 0 || container == null) {
                return;
            }
            SplashAdHolder bestBid = ecpmAds.get(maxPrice);
            if (bestBid == null || loader.isTimedOut()) {
                return;
            }
            Object bestAd = bestBid.getTag();
            if (bestAd == null) {
                return;
            }
            if (container != null) {
                container.removeAllViews();
                splashAd = bestBid.getSplashAd();
                notifyBidResults(ecpmAds);
                if (splashAd != null) {
                    currentAdInfo = splashAd.getAdInfo();
                }
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                container.addView(bestBid.getView(), lp);
                if (AdSource.getAdSourceByCode(AdSource.GDT.getCode()) != null && bestAd instanceof SplashAD) {
                    ((SplashAD) bestAd).showAd((ViewGroup) bestBid.getView());
                } else if (AdSource.getAdSourceByCode(AdSource.BAIDU.getCode()) != null && bestAd instanceof com.baidu.mobads.sdk.api.SplashAd) {
                    ((com.baidu.mobads.sdk.api.SplashAd) bestAd).show((ViewGroup) bestBid.getView());
                } else if (AdSource.getAdSourceByCode(AdSource.IFLY.getCode()) != null && bestAd instanceof IFLYSplashAd) {
                    ((IFLYSplashAd) bestAd).showAd((ViewGroup) bestBid.getView());
                } else if (AdSource.getAdSourceByCode(AdSource.ZJ.getCode()) != null && bestAd instanceof ZJSplashAd) {
                    // This type and the next are shown through the SplashAd wrapper with the
                    // activity instead of the holder's view.
                    splashAd.showZjAd(activity);
                } else if (AdSource.getAdSourceByCode(AdSource.QM.getCode()) != null && bestAd instanceof IMultiAdObject) {
                    IMultiAdObject object = ((IMultiAdObject) bestAd);
                    splashAd.showQmSplash(activity, object);
                } else if (AdSource.getAdSourceByCode(AdSource.BBS.getCode()) != null && bestAd instanceof SpreadLoadListener.SpreadAd) {
                    ((SpreadLoadListener.SpreadAd) bestAd).show((ViewGroup) bestBid.getView());
                } else if (AdSource.getAdSourceByCode(AdSource.MX.getCode()) != null && bestAd instanceof QYSplash) {
                    ((QYSplash) bestAd).showAd((ViewGroup) bestBid.getView());
                } else if (AdSource.getAdSourceByCode(AdSource.BWT.getCode()) != null && bestAd instanceof com.bwt.top.ad.impl.SplashAd) {
                    ((com.bwt.top.ad.impl.SplashAd) bestAd).showAd();
                } else if (AdSource.getAdSourceByCode(AdSource.TAKU.getCode()) != null && bestAd instanceof ATSplashAd) {
                    ((ATSplashAd) bestAd).show(activity, ((ViewGroup) bestBid.getView()), "your scenarioID");
                } else if (AdSource.getAdSourceByCode(AdSource.WIND.getCode()) != null && bestAd instanceof WindSplashAD) {
                    ((WindSplashAD) bestAd).show((ViewGroup) bestBid.getView());
                }
            }
            // After showing, both price maps are emptied and dropped.
            if (ecpmAds != null) {
                ecpmAds.clear();
            }
            if (highPriceAds != null) {
                highPriceAds.clear();
            }
            highPriceAds = null;
            ecpmAds = null;

        } catch (Throwable e) {
        }

    }
}
