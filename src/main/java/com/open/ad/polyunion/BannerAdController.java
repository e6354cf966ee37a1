/*
 * Drives one banner placement from request to display: startRequest hands the config to an
 * AdRequestManager, and the plan it returns arrives in onDspInfosBack, where it is split into
 * waterfall groups whose items each get a BannerAdManager. Per-item results come back through
 * onDspSuccess and onDspFail2 on the main thread. Successful loaders are cached in loadersByEcpm
 * by price, and currentEcpm tracks the highest price. When a group is finished the code moves to
 * the next group through advanceGroup, carries a bidding ad forward in pendingLoaders, or calls
 * showAd to attach the top-priced view. Timeout, the stop flag and failures all end in
 * notifyFailure.
 */
package com.open.ad.polyunion;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.open.ad.polyunion.listener.LoadCallback;
import ad.core.AdRecord;
import ad.core.ConfigStore;
import ad.core.DspInfo;
import ad.core.Logger2;
import com.open.ad.cloooud.core.CloooudAdHelper;
import com.open.ad.polyunion.listener.AdViewListener;
import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.AdView;
import com.open.ad.polyunion.bean.AdShowInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * <p>Description: banner广告加载，管理器</p>
 */
public class BannerAdController implements DspAdViewListener, DspRequestCallback {
    //广告加载接口
    public BannerAdManager adLoader;
    //上下文对象
    public Context context;
    //对外bannerview提供监听接口
    public AdViewListener listener;
    //当前adView对象
    public AdView adView;
    //广告类型
    public int adType = 0;
    /**
     * Owns the request timer: checkTimeout asks it for isTimedOut, and notifyFailure, showAd,
     * release and onDspFail cancel its timer.
     */
    public AdRequestManager requestController;
    public Long firstRequestTime = null;                                     //请求开始时间
    public AdPlan dspResponse;                                //返回的数据
    /**
     * Starts true and is set true again by startRequest; only advanceGroup sets it false, when no
     * ads remain, after which checkStopped blocks any further group load.
     */
    public AtomicBoolean isRequesting = new AtomicBoolean(true);            //当前是否在加载
    public List<AdPlan.AdItem> currentAdList = new ArrayList<>();           //当前播放层级的广告数据
    /**
     * Reset to 0 for each new group; once it reaches currentAdList.size(), the group counts as
     * finished and the end-of-group logic in onDspSuccess and advanceGroup runs.
     */
    public int adIndex = 0;                                                 //当前层级已处理的广告数
    /**
     * Set to the number of groups when the plan arrives and decremented each time advanceGroup
     * moves on, so it bounds how many more groups may be loaded.
     */
    public int remainingGroups = 0;                                         //瀑布流 广告组(比价) 剩余数量
    public int groupIndex = 0;                                              //广告组(比价) 索引 已经请求了几组
    public boolean isDestroyed = false;                       //是否已销毁
    public List<List<AdPlan.AdItem>> adGroups;                       // 广告组
    public List<AdRecord> reports;                                    //日志上报对象
    public DspInfo dspInfo;    //dsp 请求
    public CloooudAdHelper cloudCore; //广告管理类

    public AdPlan.AdItem currentAd;                            //记录当前播放的广告

    /**
     * Keys are prices, so two loaders with the same price overwrite each other and only the later
     * one can be shown.
     */
    public final ConcurrentHashMap<Float, BannerAdManager> loadersByEcpm = new ConcurrentHashMap<>();//按 cpm 存放待选广告对象（比价广告）
    /**
     * Holds a bidding loader carried into a later group; promotePendingLoaders copies it into
     * loadersByEcpm, and advanceGroup treats a non-empty map as something still worth showing.
     */
    public final ConcurrentHashMap<Float, BannerAdManager> pendingLoaders = new ConcurrentHashMap<>(); //第一优先级(比价) 最高的单个广告
    public AdRequestConfig adRequestConfig;    //请求参数
    /**
     * Taken from the last group's first item when that item has priority 1, and raised by
     * onDspSuccess and promotePendingLoaders.
     */
    public float bestEcpm = 0;                 // 最高价(比价)
    /**
     * The highest price key put into loadersByEcpm so far; showAd looks up the loader under
     * exactly this key.
     */
    public float currentEcpm;                  // 当前最高价
    /**
     * Both onDspFail2 and ViewAttachTask do nothing once this is true.
     */
    public final AtomicBoolean isClosed = new AtomicBoolean(false);// 广告是否已经关闭的标志


    //开始调用接口，初始化并加载广告
    public void startRequest(AdView adView, AdRequestConfig adRequestConfig) {
        // Clears the cached and pending loaders and the top price before a new request so showAd
        // cannot pick a loader from an earlier run; the request manager gets this controller as its
        // callback.
        this.adView = adView;
        this.adRequestConfig = adRequestConfig;
        this.adType = adRequestConfig.getAdType();
        isRequesting.set(true);
        loadersByEcpm.clear();//清空所有存放广告的容器
        pendingLoaders.clear();
        currentEcpm = 0;
        adIndex=0;
        this.requestController = new AdRequestManager();
        this.requestController.request(context,adRequestConfig,  this);
    }

    //加载下一组数据
    public void advanceGroup(String message) {
        // An empty current group means nothing could load, so the request is marked stopped and
        // the failure is reported at once.
        if (currentAdList == null || currentAdList.size() == 0) {
            isRequesting.set(false);
            notifyFailure(message);
            return;
        }
        // Acts only after every item of the current group is handled. Example: with three groups,
        // groupIndex 0 and remainingGroups 3, finishing group 0 gives groupIndex 1 and
        // remainingGroups 2 and loads group 1. After the last group, a pending bidding loader is
        // shown through onDspSuccess, and otherwise the failure is reported.
        if (adGroups != null && adIndex >= currentAdList.size()) {
            groupIndex++;
            if (remainingGroups > 0 && groupIndex < adGroups.size()) {
                remainingGroups--;
                adIndex = 0;
                currentAdList = adGroups.get(groupIndex);
                loadCurrentAdList();
            } else {
                if (pendingLoaders.size() > 0) {
                    onDspSuccess(currentAd, null);
                } else {
                    isRequesting.set(false);
                    notifyFailure(message);
                }
            }
        }
    }

    //初始化广告 平台
    public final void prepareAd(AdPlan.AdItem adItem) {
        // Initialized platforms get a loader at once; otherwise the loader is created in the
        // initializer's success callback, and a failed initialization creates no loader for that
        // item but counts as its failure.
        if (adItem.getSource().isInitialized()) {
            createLoader(adItem);
        } else {
            SdkInitializer.getInstance().initPlatform(context, adItem, new LoadCallback() {
                @Override
                public void success(AdPlan.AdItem adItem) {
                    createLoader(adItem);
                }

                @Override
                public void fail(int code, String message) {
                    onDspFail2(adItem, null, message, false, 0);
                }
            });
        }
    }

    //通知对外 异常回调
    public void notifyFailure(final String failReason) {
        // Runs on the main thread because it touches the banner and the listener; the request
        // timer is cancelled, and the failure is followed by onAdDismissed with an empty reason.
        ThreadUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (adLoader != null) {
                    adLoader.dismissBanner();
                }
                if (requestController != null) {
                    requestController.cancelTimer();
                }
                listener.onAdFailed(failReason);
                listener.onAdDismissed("");
            }
        });
    }

    //销毁容器中存放的广告
    public final void destroyLoaders() {
        // Only the loaders in loadersByEcpm are destroyed here; the map keeps its entries until
        // release clears it.
        for (Float ecpm : loadersByEcpm.keySet()) {
            BannerAdManager cachedLoader = loadersByEcpm.get(ecpm);
            if (cachedLoader != null) {
                cachedLoader.destroyAds();
            }
        }
    }

    /**
     * Runs only when bestEcpm is above the current ad's retry count; pending loaders are then
     * copied into loadersByEcpm, and currentEcpm and bestEcpm are raised to their price so that
     * showAd can pick them.
     */
    public final void promotePendingLoaders(AdPlan.AdItem currentAd) {

        if (pendingLoaders.size() > 0) {
            if (bestEcpm > currentAd.getRetryCount()) {
                for (Float ecpm : pendingLoaders.keySet()) {
                    BannerAdManager cachedLoader = pendingLoaders.get(ecpm);
                    if (cachedLoader != null) {
                        loadersByEcpm.put(ecpm, cachedLoader);
                        if (currentEcpm < ecpm) {
                            currentEcpm = ecpm;
                        }
                        if (bestEcpm < ecpm) {
                            bestEcpm = ecpm;
                        }
                    }
                }
                pendingLoaders.clear();
            }
        }
    }

    public AdView getAdView() {
        return adView;
    }

    //检测请求状态
    public final boolean checkStopped() {
        // A report with the stop reason and the destroy state is queued before the failure, and
        // returning true tells the caller to load nothing more.
        if (!isRequesting.get()) {
            if (reports == null) reports = new ArrayList<>();
            if (currentAd != null) {
                AdRecord report = new AdRecord(currentAd.getPlanAppId(), currentAd.getSlotId(), "STOP_REQUESTAD,isAdDestroyed: " + isDestroyed, "CloooudSDK", currentAd.getFailCount(), currentAd.getShowCount(), currentAd.getPrice());
                reports.add(report);
            }
            notifyFailure("40002 Request interrupted");
            return true;
        }
        return false;
    }

    //检测是否超时
    public final boolean checkTimeout() {
        // Works the same way as checkStopped, but is triggered by the request manager's timeout.
        if (requestController != null && requestController.isTimedOut()) {
            if (reports == null) reports = new ArrayList<>();
            if (currentAd != null) {
                AdRecord report = new AdRecord(currentAd.getPlanAppId(), currentAd.getSlotId(), "合并接口调用超时", "CloooudSDK", currentAd.getFailCount(), currentAd.getShowCount(), currentAd.getPrice());
                reports.add(report);
            }
            notifyFailure("40000Request timed out");
            return true;
        }
        return false;
    }

    //加载广告
    public void startLoader() {
        if (context == null) {
            notifyFailure("Context empty");
            return;
        }
        // Unlike createLoader, this keeps the manager in adLoader, where refreshLoader, showAd and
        // release can reach it.
        adLoader = new BannerAdManager(context, this, this, adRequestConfig, currentAd, reports, currentAd.getLayoutType() == 2, adType, adRequestConfig.getWidthDp(), adRequestConfig.getHeightDp(), adRequestConfig.getBannerInterval());
    }

    //销毁
    public void release() {
        // Context is cleared last, so any later startLoader or createLoader call reports "Context
        // empty" instead of building a loader; isDestroyed also goes into the stop report.
        if (requestController != null) {
            requestController.cancelTimer();
        }
        if (adLoader != null) {
            adLoader.dismissBanner();
            adLoader.destroyAds();
            adLoader = null;
        }
        destroyLoaders();
        for (BannerAdManager pendingLoader : pendingLoaders.values()) {
            pendingLoader.destroyAds();
        }
        if (loadersByEcpm != null){
            loadersByEcpm.clear();
        }
        if (pendingLoaders != null){
            pendingLoaders.clear();
        }
        context = null;
        isDestroyed = true;
    }

    //刷新广告
    public void refreshLoader() {
        if (adLoader != null) {
            // Acts only on adLoader, which is the loader last shown or started.
            adLoader.setRefreshInterval(0);
        }
    }

    public BannerAdController(Context context, AdViewListener listener) {
        this.context = context;
        this.listener = listener;
    }

    //加载广告数据
    public final void loadCurrentAdList() {
        try {
            if (currentAdList == null || currentAdList.size() == 0) {
                notifyFailure("40001 dsp返回数据为空");
                return;
            }
            // Timeout is checked before the stop flag, so an expired timer is reported as a
            // timeout even if loading was also stopped.
            if (checkTimeout()) return;
            if (checkStopped()) return;
            // Every item of the group is prepared in one pass without waiting for results;
            // currentAd ends as the group's last item, which the stop and timeout reports then
            // use. firstRequestTime is set only once.
            for (int i = 0; i < currentAdList.size(); i++) {
                currentAd = currentAdList.get(i);
                if (firstRequestTime == null) {
                    firstRequestTime = System.currentTimeMillis();
                }
                prepareAd(currentAd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //展示广告
    public final void showAd() {
        // A missing banner view or an empty cache reports failure instead of showing anything.
        if (adView == null || loadersByEcpm.size() == 0) {
            notifyFailure("null or AdTimeout");
            return;
        }
        adView.removeAllViews();
        adLoader = loadersByEcpm.get(currentEcpm);
        if (adLoader == null) {
            notifyFailure("null or AdTimeout");
            return;
        }
        // The exposure report is made before the loader's view is fetched.
        AdReporter2.getInstance().reportReqExpose(adLoader.getAdItem());
        View adViews = adLoader.getDisplayView();
        if (adLoader == null || adViews == null) {
            notifyFailure("null or AdTimeout");
        } else {
            adView.setVisibility(View.VISIBLE);// 设置可见
            if (requestController != null) {
                requestController.cancelTimer();
            }
            // The price sent outward is currentEcpm times the configured settle rate, truncated to
            // int: for example, 5.0 with a rate of 0.8 gives 4, and 2.5 with a rate of 1 gives 2.
            onAdReady((int) (currentEcpm * ConfigStore.getSettleRate(context)));//对外通知 广告数据准备完成
            currentAd = adLoader.getAdItem();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the ad fills the width at its
            // natural height.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
            adView.addView(adViews, params);
        }
    }

    //创建广告每个广告平台的 loader
    public void createLoader(AdPlan.AdItem adItem) {
        if (context == null) {
            notifyFailure("Context empty");
            return;
        }
        // The manager is not stored; this controller is its DspAdViewListener and
        // DspRequestCallback, and those are the only ways its result can reach onDspSuccess or
        // onDspFail2.
        new BannerAdManager(context, this, this, adRequestConfig, adItem, reports, adItem.getLayoutType() == 2, adType, adRequestConfig.getWidthDp(), adRequestConfig.getHeightDp(), adRequestConfig.getBannerInterval());
    }

    //AdViewListener
    @Override
    public void bindListener(AdViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdReady(int price) {
        if (listener != null) {
            listener.onAdReady(price);
        }
    }

    @Override
    public void onAdShow(AdShowInfo adShowInfo) {
        if (listener != null) {
            listener.onAdShow(adShowInfo);
        }
        // cloudCore exists only when the plan's sort index was 1; when it is enabled, it also
        // reports the impression against the banner container.
        if (cloudCore != null) {
            if (cloudCore.isEnabled()) {
                Logger2.i("adx 补 SplashAd setAdImpression 展示");
                cloudCore.reportImpression(adView);
            }
        }
    }

    @Override
    public void onAdClick() {
        if (listener != null) {
            listener.onAdClick();
        }
        if (cloudCore != null) {
            if (cloudCore.isEnabled()) {
                Logger2.i("adx 补 SplashAd onAdClicked 点击");
                cloudCore.reportClick();
            }
        }
    }

    @Override
    public void onAdDismissed(String why) {
        if (listener != null) {
            listener.onAdDismissed(why);
        }
    }

    @Override
    public void onAdFailed(String failReason) {
        if (listener != null) {
            listener.onAdFailed(failReason);
        }
    }

    //广告成功
    @Override
    public void onDspSuccess(final AdPlan.AdItem adItem, final BannerAdManager loader) {
        // Runs on the main thread. Example: items priced 3.0 and 5.0 that both succeed leave
        // loadersByEcpm with keys 3.0 and 5.0 and currentEcpm at 5.0. A null loader only reruns
        // the end-of-group check on the loaders already cached.
        ThreadUtil.runOnMainThread(new Runnable() {
            public void run() {
                try {
                    if (adItem != null) {
                        if (loader != null){
                            //缓存每一个瀑布流层级里返回的广告
                            if( currentEcpm < adItem.getPrice()) {
                                currentEcpm = adItem.getPrice();
                            }
                            loadersByEcpm.put(adItem.getPrice(), loader);
                        }

                        // An item with layout type 2 and priority 1 that bids above its retry
                        // count becomes the bidding candidate: bestEcpm takes its price and its
                        // loader is parked in pendingLoaders.
                        if (adItem.getLayoutType() == 2 && adItem.getPriority() == 1) {
                            if (adItem.getPrice() > adItem.getRetryCount()) {
                                bestEcpm = adItem.getPrice();
                                if (loader != null) {
                                    pendingLoaders.put(adItem.getPrice(), loader);
                                }
                            }
                        }
                        // Nothing is shown until adIndex reaches the group size; before that a
                        // success only caches its loader.
                        if (adIndex >= currentAdList.size()) {
                            if (dspResponse.getSceneType() == 2) {
                                promotePendingLoaders(adItem);//在合适的 比价广告并且 比价第一 出价高于瀑布流广告的时候 缓存该高价广告为下一个层级的广告
                                //当前层级只有一个广告，并且是出价最高的比价广告，直接进行最后一层级的比较
                                BannerAdManager maxPriceLoader = loadersByEcpm.get(currentEcpm);
                                int maxPriority = 0;
                                if (maxPriceLoader != null) {
                                    AdPlan.AdItem maxPriceAdItem = maxPriceLoader.getAdItem();

                                    if (maxPriceAdItem != null) {
                                        maxPriority = maxPriceAdItem.getPriority();
                                    }
                                }

                                //单个广告 并且 比价优先级最高
                                if (loadersByEcpm.size() == 1 && maxPriority == 1) {
                                    //判断是否存在下一层级的请求
                                    if (remainingGroups > 0 && adGroups != null && groupIndex < adGroups.size() - 1) {
                                        currentAdList = adGroups.get(groupIndex + 1);
                                        AdPlan.AdItem maxPriceAdItem = maxPriceLoader.getAdItem();
                                        //判断下一级层级的广告是否存在 并且有大于比价
                                        if (currentAdList != null && currentAdList.size() > 0) {
                                            if (maxPriceAdItem.getPrice() < currentAdList.get(0).getPrice()) {
                                                //如果下一级层级数据的广告 比比价 更高 则加入到更下一层级去进行比较
                                                pendingLoaders.put(maxPriceAdItem.getPrice(), maxPriceLoader);
                                                // Setting adIndex to the new list's size makes
                                                // advanceGroup treat the group as finished, so it
                                                // increments groupIndex and loads that same group
                                                // with adIndex back at 0.
                                                adIndex = currentAdList.size();
                                                loadersByEcpm.clear();
                                                advanceGroup("Request data is null");
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached for every finished group not deferred above, including scene
                            // types other than 2.
                            showAd(); // 显示最后一层级
                        }
                    }
                } catch (Exception e) {
                    Logger2.e("47001" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    // 失败
    @Override
    public synchronized void onDspFail2(final AdPlan.AdItem adItem, final BannerAdManager loader, final String desc, final boolean isOk, final int code) {
        // Ignored once closed; synchronized covers only this check and the posting, while the work
        // runs later on the main thread.
        if (isClosed.get()) return;
        ThreadUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // After a timeout, or before a plan has arrived, the failure is only counted.
                if (requestController == null || currentAdList == null || requestController.isTimedOut()) {
                    adIndex++;
                    return;
                }
                adView.removeAllViews();
                // Only code 0 counts the item as handled; other codes leave adIndex as it is.
                if (code == 0) {
                    adIndex++;
                }
                // When the group's last item fails, the cached loaders are still shown through
                // onDspSuccess with a null loader, or else the next group is tried. A non-null
                // loader is passed on as a success.
                if (loader == null) {
                    if (adIndex >= currentAdList.size()) {
                        if (loadersByEcpm.size() > 0) {
                            onDspSuccess(adItem, null);
                        } else {
                            advanceGroup(desc);
                        }
                    }
                } else {
                    onDspSuccess(adItem, loader);
                }
            }
        });
    }

    //最先回来的数据
    @Override
    public void onDspInfosBack(AdPlan adPlan, long requestTime, String adPlacementId, DspInfo dspInfo) {
        try {
            if (reports == null) {
                reports = new ArrayList<>();
            }
            // The report list is reused and emptied for each new plan.
            reports.clear();
            this.dspResponse = adPlan;
            this.dspInfo = dspInfo;
            if (adPlan.getItemGroups() != null && adPlan.getItemGroups().size() > 0) {
                // Only the first entry of getItemGroups is used, as the list of waterfall groups;
                // remainingGroups starts at its size, and group 0 loads first.
                adGroups = (List) adPlan.getItemGroups().get(0);
                remainingGroups = ((List) adPlan.getItemGroups().get(0)).size();
                groupIndex = 0;
                currentAdList = adGroups.get(0);

                //流量分发首个瀑布流加入 其他广告
                if (adPlan.getSceneType() == 2) {
                    if (adPlan.getItems() != null && adPlan.getItems().size() > 0) {
                        currentAdList.addAll(adPlan.getItems());
                    }
                }

                //瀑布流，还存在为比价广告
                if (adGroups.get(adGroups.size() - 1).get(0).getPriority() == 1) {
                    // A priority-1 item at the head of the last group sets bestEcpm before any ad
                    // loads.
                    bestEcpm = adGroups.get(adGroups.size() - 1).get(0).getPrice();
                }
                loadCurrentAdList();
            } else {
                //判断是否为流量分发
                //判断是否有其它广告
                //判断dsp层数据是否还存在
                if (adPlan.getSceneType() == 2 && adPlan.getItems() != null && adPlan.getItems().size() > 0 && currentAdList != null) {
                    currentAdList.addAll(adPlan.getItems());
                    loadCurrentAdList();
                } else if (listener != null) {
                    listener.onAdFailed("返回数据为空");
                }
            }

            // cloudCore is created only after loading has already started.
            if (adPlan.getSortIndex() == 1) {
                cloudCore = new CloooudAdHelper(context, adPlan.dspSlotId, adRequestConfig.getWidthDp(), adRequestConfig.getHeightDp());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 返回异常
    @Override
    public void onDspFail(int i, String message, DspInfo dspInfo) {
        this.dspInfo = dspInfo;
        // Code 40000 shows the best cached ad instead of failing, and showAd reports failure
        // itself if nothing is cached; other codes go straight to the listener and stop the timer.
        if (i == 40000) {
            showAd();
        } else {
            if (listener != null) {
                listener.onAdFailed(message);
            }
            if (requestController != null) {
                requestController.cancelTimer();
            }
        }
    }
}
