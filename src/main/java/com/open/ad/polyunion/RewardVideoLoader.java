/*
 * Loads a rewarded video ad for one slot and forwards its lifecycle events to an external
 * RewardCallback. requestAd first looks in the shared CacheManager price cache: a ready cached
 * video sets loadMode 3, and no usable entry leaves network mode 1; either way AdCacheHelper then
 * fetches a plan. onDspInfosBack sends the plan to loadAdGroups (mode 1, loaded group by group) or
 * handleResponse (mode 3, checked against the cached price). Each channel answers through
 * onAdResult, which raises ecpm, stores ready items in adCache, and once adIndex reaches the end
 * of adList picks the cached winner, the next group, or failure. destroy cancels the timer and
 * drops the listener.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.open.ad.polyunion.listener.LoadCallback;
import com.open.ad.polyunion.listener.RewardCallback;
import ad.core.AdRecord;
import ad.core.ConfigStore;
import ad.core.DspInfo;
import com.open.ad.polyunion.bean.AdShowInfo;

import com.open.ad.polyunion.newedition.presenter.RewardVideoCacheAd;
import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.AdView;
import com.open.ad.polyunion.view.RewardVideo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

// ════════════════════════════════════════════════════════════════════════
//  RewardVideoLoader
//  职责：总控加载 + 竞价排序 + 事件分发
//  ════════════════════════════════════════════════════════════════════════
public class RewardVideoLoader
        implements RewardVideoAdListener2, DspRequestCallback,
        AdResultCallback {

    // ── 上下文 / 监听 ────────────────────────────────────────────────
    public Context context;
    /**
     * External callback. destroy sets it to null, so every forward checks it for null first.
     */
    public RewardCallback listener;
    /**
     * The video that showRewardVideo will display. startRewardVideo replaces it for every item it
     * loads, cached winners replace it too, and failure paths clear it.
     */
    public RewardVideo rewardVideo;

    // ── 竞价 / 缓存 ──────────────────────────────────────────────────
    public ConcurrentHashMap<String, BiddingInfo> adCache =
            new ConcurrentHashMap<>();
    /**
     * Items of the group being loaded. A load is complete when adIndex reaches its size.
     */
    public List<AdPlan.AdItem> adList = new ArrayList<>();
    public AdRequestConfig requestConfig;
    /**
     * Either the entry adopted from the price cache in mode 3 or a new empty BiddingInfo. Its
     * price map is keyed by price, and getPrice() selects the best list.
     */
    public BiddingInfo cacheResponse;               // 竞价结果

    // ── 素材队列 ─────────────────────────────────────────────────────
    public int groupsLeft = 0;
    public int groupIndex = 0;
    /**
     * Counts results received for adList. Only resultType 0 and the timed-out or empty path
     * advance it.
     */
    public int adIndex = 0;
    public AdPlan.AdItem currentAd;
    public List<List<AdPlan.AdItem>> adGroups = new ArrayList<>();

    // ── 请求管理 / 超时 ──────────────────────────────────────────────
    public AdCacheHelper dispatcher;
    public AdPlan response;
    public boolean destroyed = false;
    /**
     * Cleared by setupRequest and shared by every RewardVideo and by reportTimeout for the whole
     * load.
     */
    public List<AdRecord> pendingSlots = new ArrayList<>();

    // ── 竞价模式开关 / 激励视频价格 ─────────────────────────────────
    public int loadMode = 1;
    /**
     * Set from the last group's first item when its priority is 1, or from the item price in
     * handleResponse and useCachedOrFail. It is passed on to dispatcher.handleAdResult.
     */
    public float bidFloor = 0.0f;                   // 竞价地板价
    /**
     * Highest price reported by any channel in this load, or the price of the cached video that is
     * delivered. The ready value is ecpm times the settle rate, cast to int; for example, 12.5
     * times 0.8 gives 10.
     */
    public float ecpm;
    /**
     * True when a mode-3 plan starts a new bidding round. onAdShow reports !bidding as the isBid
     * flag.
     */
    public boolean bidding = false;
    public boolean timedOut = false;                // 为 true 时忽略 onAdResult

    // ── 超时任务 ─────────────────────────────────────────────────────
    public DspInfo lastError;                       // 最后一个 error
    /**
     * Created on demand in requestAd and reused afterwards. Every final path cancels its timer,
     * and onAdResult checks isTimedOut.
     */
    public AdRequestManager timeoutTask;

    // ════════════════════════════════════════════════════════════════
    //  构造
    // ════════════════════════════════════════════════════════════════
    public RewardVideoLoader(Context ctx, RewardCallback callback) {
        // The dispatcher field has no initializer, so the constructor always creates an
        // AdCacheHelper.
        this.listener = callback;
        this.context  = ctx;
        setLoadMode(1);
        if (dispatcher == null) {
            dispatcher = new AdCacheHelper();
        }
    }

    // ════════════════════════════════════════════════════════════════
    //  公共 API
    // ════════════════════════════════════════════════════════════════

    /** 显示激励视频 */
    public void showRewardVideo(Activity activity) {
        // A video counts only if the ad type matches and the video says it is ready. Anything else
        // is reported to the listener as an expired ad.
        if (isRewardVideoReady() && rewardVideo != null) {
            rewardVideo.show3(activity);
        } else if (listener != null) {
            listener.onAdFailed("激励视频广告已过期");
        }
    }

    /** 开始激励视频（已知 AdItem） */
    public void startRewardVideo(AdPlan.AdItem item) {
        // This object is passed twice, once as lifecycle listener and once as result callback. The
        // outcome of load2 comes back through onAdResult.
        rewardVideo = new RewardVideo(context, this, this,
                requestConfig, item, pendingSlots);
        rewardVideo.load2();
    }

    /** 设置加载模式 (1=网络请求, 3=已有可用缓存) */
    public void setLoadMode(int mode) {
        this.loadMode = mode;
    }

    /** 装配请求 */
    public void setupRequest(AdView adView, AdRequestConfig config) {
        // requestAd dereferences requestConfig, so this method must run before requestAd. Clearing
        // pendingSlots starts a fresh slot list for each request.
        this.requestConfig = config;
        if (pendingSlots == null) pendingSlots = new ArrayList<>();
        pendingSlots.clear();
        requestAd();
    }

    @Override
    public void setRewardVideoListener(RewardCallback l) {
        this.listener = l;
    }

    public boolean isRewardVideoReady() {
        try {
            // Any throwable, including one from a null requestConfig, makes the result false
            // instead of propagating.
            return requestConfig.getAdType() == 20151021
                    && rewardVideo != null
                    && rewardVideo.isReady();
        } catch (Throwable t) { return false; }
    }

    /**
     * Cancels the timer before releasing the video so no timeout fires afterwards. The destroyed
     * flag marks the loader as finished.
     */
    public void destroy() {
        if (timeoutTask != null) timeoutTask.cancelTimer();
        if (rewardVideo != null) { rewardVideo.destroy(); rewardVideo = null; }
        if (adCache != null) adCache.clear();
        listener = null;
        destroyed = true;
    }

    // ════════════════════════════════════════════════════════════════
    //  核心加载流程
    // ════════════════════════════════════════════════════════════════
    public void requestAd() {
        try {
            if (timeoutTask == null) timeoutTask = new AdRequestManager();
            String slotId = requestConfig.getSlotId();

            // 快速检查：无缓存/未启用缓存 → 直接网络请求
            if (TextUtils.isEmpty(slotId)
                    || CacheManager.getInstance().priceCache == null
                    || CacheManager.getInstance().priceCache.size() == 0
                    || !requestConfig.isCacheEnabled()) {
                if (dispatcher != null)
                    dispatcher.requestAd(context, timeoutTask, requestConfig, slotId, 1, this);
                return;
            }

            BiddingInfo cached  = CacheManager.getInstance().priceCache.get(requestConfig.getSlotId());
            if (cached == null) {
                loadMode = 1;
            } else {
                BiddingInfo.BiddingItem item = null;
                if (cached.getPriceMap() != null) {
                    // 清理过期缓存
                    if (dispatcher != null) dispatcher.removeExpiredAds(cached);
                    if (cached.getPriceMap() != null && cached.getPriceMap().size() > 0) {
                        // The list stored under the cached best price holds the top candidates;
                        // only the first one is used.
                        List<BiddingInfo.BiddingItem> bl =
                                cached.getPriceMap().get(cached.getPrice());
                        if (bl != null && bl.size() > 0) item = bl.get(0);
                    }
                }
                // A cache entry with no candidate at its best price falls back to a plain network
                // request.
                if (item == null) {
                    if (dispatcher != null)
                        dispatcher.requestAd(context, timeoutTask, requestConfig, slotId, 1, this);
                    return;
                }
                // Adopts the cached entry: its price becomes ecpm and its video becomes the
                // current one, rerouted so its callbacks reach this loader.
                cacheResponse = cached;
                ecpm = cached.getPrice();
                rewardVideo = item.getRewardVideo();
                rewardVideo.setCallback(this);

                // A cached video that is not ready is reported as progress for its channel and as
                // consumed through reportCacheState(true), then requestAd runs again from the
                // start.
                if (!isRewardVideoReady()) {
                    // 缓存广告不可用：上报后重新请求
                    AdReporter2.getInstance().onAdProgress(
                            item.getChannel(), 1, System.currentTimeMillis());
                    reportCacheState(true);
                    timedOut = false;
                    requestAd(); return;
                }
                // Mode 3 makes the coming plan compete against the cached price in handleResponse.
                loadMode = 3;
            }

            // 走 AdCacheHelper 网络请求
            if (dispatcher != null)
                dispatcher.requestAd(context, timeoutTask, requestConfig, slotId, loadMode, this);

        } catch (Exception e) { e.printStackTrace(); }
    }

    // ════════════════════════════════════════════════════════════════
    //  DspRequestCallback 回调：接收服务端下发广告
    // ════════════════════════════════════════════════════════════════
    @Override
    public void onDspInfosBack(AdPlan plan, long cacheUntil, String dataType, DspInfo err) {
        // Resets per-load state, clearing the floor, index, price, bidding flag and adCache, so
        // results from an earlier plan do not mix with the new one.
        try {
            lastError   = err;
            response    = plan;
            bidFloor    = 0.0f;
            adIndex     = 0;
            ecpm        = 0f;
            bidding     = false;
            adCache.clear();

            // 新广告到达 — 禁用缓存直出
            requestConfig.setCache(false);
            CacheManager.getInstance().registerSlots(plan, requestConfig);

            // For this dataType the timer is cancelled and the whole request is redone in network
            // mode.
            if (!TextUtils.isEmpty(dataType) && dataType.equals("900011")) {
                // 特定返回码 — 重新请求
                if (timeoutTask != null) timeoutTask.cancelTimer();
                loadMode = 1;
                timedOut = false;
                requestAd(); return;
            }

            // Guarantees a non-null container for dispatcher.cacheAd and for the price comparison
            // in handleResponse.
            if (cacheResponse == null) cacheResponse = new BiddingInfo();

            // A loadMode other than 1 or 3 leaves the plan unprocessed.
            switch (loadMode) {
                case 1:
                    loadAdGroups(plan);
                    break;

                case 3:
                    handleResponse(plan);
                    break;
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    // ════════════════════════════════════════════════════════════════
    //  DSP 失败回调
    // ════════════════════════════════════════════════════════════════
    @Override
    public void onDspFail(int code, String msg, DspInfo err) {
        // Code 40000 still tries the ready results collected in adCache. Other codes fall back to
        // a video adopted earlier from the price cache, and fail if there is none.
        lastError = err;
        if (timeoutTask != null) timeoutTask.cancelTimer();

        if (code == 40000) {
            useCachedOrFail();
        } else {
            // 有 cacheResponse 且有有效缓存 → onVideoCached+onAdReady；否则失败
            if (rewardVideo != null && listener != null
                    && cacheResponse != null && cacheResponse.getPriceMap() != null) {
                listener.onVideoCached();
                listener.onAdReady((int)(ecpm * ConfigStore.getSettleRate(context)));
            } else {
                if (listener != null) listener.onAdFailed(msg);
                rewardVideo = null;
            }
        }
    }

    // ════════════════════════════════════════════════════════════════
    //  AdResultCallback 回调：单渠道广告结果（每个渠道成功或失败）
    // ════════════════════════════════════════════════════════════════
    @Override
    public synchronized void onAdResult(BiddingInfo.BiddingItem item, float price,
                                        String msg, boolean invalid, int resultType) {
        // Results that arrive after timedOut is set are dropped before anything is posted.
        if (timedOut) return;
        Log.e("CLOOOUD", "timeoutOutput: " + ecpm);

        // The method is synchronized only while posting. The counters and fields are then changed
        // inside the main-thread runnable.
        ThreadUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // After a timeout, or once adList has been set to null, each late result is still
                // counted but is otherwise ignored.
                if (adList == null || timeoutTask.isTimedOut()) {
                    adIndex++;
                    return;
                }
                // Only resultType 0 counts toward finishing the group, so other result types never
                // trigger the completion check.
                if (resultType == 0) adIndex++;

                try {
                    // Keeps the maximum price. For reports of 5, 8 and 6, ecpm ends at 8.
                    if (ecpm < price) ecpm = price;

                    // Only items whose video is already ready are stored in adCache under the slot
                    // ID.
                    if (item != null && item.getRewardVideo().isReady() && dispatcher != null) {
                        dispatcher.cacheAd(
                                adCache, cacheResponse, item,
                                requestConfig.getSlotId(), price);
                    }
                    Log.e("CLOOOUD", "timeoutOutput:2 " + ecpm);

                    // Runs once every item has answered. A true result from dispatchCachedAd
                    // aborts the load; otherwise ready results are used, or the next group or
                    // failure follows.
                    if (adIndex >= adList.size()) {
                        if (dispatchCachedAd()) {
                            notifyFailed("40001 Timeout or empty request data");
                            return;
                        }
                        BiddingInfo cachedPlan = adCache.get(requestConfig.getSlotId());
                        if (cachedPlan != null && cachedPlan.getPriceMap() != null
                                && cachedPlan.getPriceMap().size() > 0) {
                            useCachedOrFail();
                        } else {
                            tryNextOrFail(msg);
                        }
                    }
                } catch (Exception e) { e.printStackTrace(); }
            }
        });
    }

    // ════════════════════════════════════════════════════════════════
    //  RewardVideoAdListener 回调：广告生命周期 → 转发外部
    // ════════════════════════════════════════════════════════════════
    @Override public void onAdReady(int cacheUntil) {
        // Forwards to the external listener first, then reports the exposure request and the final
        // result for currentAd.
        if (listener != null) listener.onAdReady(cacheUntil);

        if (rewardVideo != null)
            AdReporter2.getInstance().reportReqExpose(rewardVideo.currentAdInfo());

        if (dispatcher != null)
            dispatcher.handleAdResult(currentAd, cacheResponse,
                    requestConfig.getSceneId(), loadMode, bidFloor);
    }

    /**
     * Clears the video and tells the listener. When caching is enabled, a type-4 cache load starts
     * and the timeout is raised to at least 10000 ms, so 3000 becomes 10000 and 15000 stays.
     */
    @Override public void onAdFailed(String msg) {
        rewardVideo = null;
        // 先 listener.onAdFailed，启用缓存时再预加载缓存广告
        if (listener != null) listener.onAdFailed(msg);
        if (requestConfig.isCacheEnabled() && context != null) {
            if (requestConfig.getRequestTimeout() < 10000L)
                requestConfig.setRequestTimeout(10000L);
            RewardVideoCacheAd cacheAd = new RewardVideoCacheAd(context);
            cacheAd.setCacheType(4);
            cacheAd.loadAd(requestConfig, null);
        }
    }

    @Override public void onAdShow(AdShowInfo info) {
        if (listener != null) listener.onAdShow(info);
        // Reports the cache as bid-consumed only when no new bidding round was started.
        reportCacheState(!bidding);
    }

    @Override public void onAdReward() {
        if (listener != null) listener.onAdReward();
    }

    @Override public void onAdClose() {
        if (listener != null) listener.onAdClose();
        // The same background cache preload follows a close, so a later show can find a ready ad.
        if (requestConfig.isCacheEnabled() && context != null) {
            if (requestConfig.getRequestTimeout() < 10000L)
                requestConfig.setRequestTimeout(10000L);
            RewardVideoCacheAd cacheAd = new RewardVideoCacheAd(context);
            cacheAd.setCacheType(4);
            cacheAd.loadAd(requestConfig, null);
        }
    }

    @Override public void onAdClick(String url) {
        if (listener != null) listener.onAdClick(url);
    }

    @Override public void onVideoCached() {
        if (listener != null) listener.onVideoCached();
    }

    @Override public void onVideoComplete() {
        if (listener != null) listener.onVideoComplete();
    }

    // ════════════════════════════════════════════════════════════════
    //  内部方法
    // ════════════════════════════════════════════════════════════════

    /** 开始素材队列 */
    public final void startLoading() {
        try {
            // An empty list, or an abandon signal from the dispatcher, ends the load with a 40001
            // failure.
            if (adList == null || adList.size() == 0 || dispatchCachedAd()) {
                notifyFailed("40001 Timeout or empty request data");
                return;
            }

            currentAd = adList.get(adIndex);
            // Starts every item of the group at once instead of one after another. currentAd ends
            // on the last item, and results come back through onAdResult.
            for (int i = 0; i < adList.size(); i++) {
                currentAd = adList.get(i);
                loadOrInitAd(currentAd);
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    /** 平台 SDK 未初始化时先初始化，再开始加载广告 */
    public final void loadOrInitAd(AdPlan.AdItem item) {
        // A platform SDK that is not initialized is set up first, and its item starts loading only
        // when initialization succeeds.
        if (item.getSource().isInitialized()) {
            startRewardVideo(item);
        } else {
            SdkInitializer.getInstance().initPlatform(context, item,
                    new LoadCallback() {
                        @Override
                        public void success(AdPlan.AdItem platAd) {
                            startRewardVideo(platAd);
                        }
                        @Override
                        public void fail(int errCode, String msg) { onAdResult(null, 0f, msg, true, 0); }
                    });
        }
    }

    /** 分组加载（loadMode 1） */
    public final void loadAdGroups(AdPlan plan) {
        if (plan.getItemGroups() != null && plan.getItemGroups().size() > 0) {
            // The first element of itemGroups is itself the list of groups. Its size becomes
            // groupsLeft, and loading starts at group 0.
            adGroups  = plan.getItemGroups().get(0);
            groupsLeft = ((List) plan.getItemGroups().get(0)).size();
            groupIndex = 0;
            // 最后一组首项 priority==1 → bidFloor = price
            if (adGroups.get(adGroups.size() - 1).get(0).getPriority() == 1)
                bidFloor = adGroups.get(adGroups.size() - 1).get(0).getPrice();
            // adList is the group list itself, so adding plan items below also changes group 0
            // inside adGroups.
            adList = adGroups.get(groupIndex);
            // sceneType==2 时追加 items
            if (plan.getSceneType() == 2 && plan.getItems() != null && plan.getItems().size() > 0)
                adList.addAll(plan.getItems());
            startLoading();
        } else if (plan.getSceneType() == 2 && plan.getItems() != null && plan.getItems().size() > 0) {
            // 无分组：只处理 sceneType==2
            adList = new ArrayList<>(plan.getItems());
            startLoading();
        } else {
            // Goes through onAdFailed, so the listener is told and the cache preload is also
            // started.
            onAdFailed("返回数据为空");
        }
    }

    /** 已有缓存时的处理（loadMode 3） */
    public final void handleResponse(AdPlan plan) {
        // Empties adList so the new plan's items are counted from zero against it.
        if (adList == null) adList = new ArrayList<>();
        adList.clear();

        // 有竞价
        if (plan.getSceneType() == 2 && plan.getItems() != null && plan.getItems().size() > 0) {
            currentAd = plan.getItems().get(0);
            // The item's weight becomes the higher of the cached price and its own price. With a
            // cached price of 10 and an item price of 7, the weight is 10.
            float bidPrice = cacheResponse.getPrice().floatValue() > currentAd.getPrice()
                    ? cacheResponse.getPrice().floatValue()
                    : currentAd.getPrice();
            currentAd.setWeight(bidPrice);
            bidding = true;
            adList.addAll(plan.getItems());
            startLoading();
        }
        else if (plan.getItems() != null && plan.getItems().size() > 0
                && plan.getItems().get(0) != null
                && plan.getItems().get(0).getAdMarkupValue().equals("0")
                && plan.getItems().get(0).getSubSlotId().equals("0")) {
            bidding   = true;
            currentAd = plan.getItems().get(0);
            bidFloor  = currentAd.getPrice();
            float bidPrice = cacheResponse.getPrice().floatValue() > currentAd.getPrice()
                    ? cacheResponse.getPrice().floatValue()
                    : currentAd.getPrice();
            currentAd.setWeight(bidPrice);
            adList.addAll(plan.getItems());
            startLoading();
        }
        // 无可加载素材 → 直接用现有缓存展示
        else if (rewardVideo != null && listener != null && dispatcher != null) {
            // Setting adList to null makes any late onAdResult return early; the cached video is
            // then delivered at once.
            adList = null;
            ecpm = cacheResponse.getPrice();
            if (timeoutTask != null) timeoutTask.cancelTimer();
            listener.onVideoCached();
            onAdReady((int)(ecpm * ConfigStore.getSettleRate(context)));
        }
    }

    /** 由 dispatcher 判断本次加载是否应放弃 */
    public final boolean dispatchCachedAd() {
        // A true result means the load should be abandoned; with no dispatcher it is never
        // abandoned.
        if (dispatcher != null)
            return dispatcher.reportTimeout(timeoutTask, currentAd, pendingSlots);
        return false;
    }

    /** 失败 → 取消超时并转发用户 */
    public void notifyFailed(String msg) {
        // Clears the video and cancels the timer before the listener hears of the failure, so
        // nothing fires afterwards.
        rewardVideo = null;
        if (timeoutTask != null) timeoutTask.cancelTimer();
        if (listener != null) listener.onAdFailed(msg);
    }

    /** 尝试用缓存兜底 */
    public final void useCachedOrFail() {
        // 进入条件：currentAd != null && adCache.size() != 0
        if (currentAd == null || adCache.size() == 0 || listener == null) {
            notifyFailed("null or AdTimeout");
            return;
        }

        // Reads the ready results collected in this load under the request's slot ID.
        BiddingInfo cachedPlan = adCache.get(requestConfig.getSlotId());
        // 条件：cachedPlan != null && priceMap != null && priceMap.size() > 0
        if (cachedPlan == null || cachedPlan.getPriceMap() == null
                || cachedPlan.getPriceMap().size() <= 0) {
            notifyFailed("null or AdTimeout");
            return;
        }

        // The map is looked up with the best cached price, so it finds the entry that holds the
        // winning ready channel.
        List<BiddingInfo.BiddingItem> candidates =
                cachedPlan.getPriceMap().get(cachedPlan.getPrice());
        if (candidates == null || candidates.size() == 0) {
            notifyFailed("null or AdTimeout");
            return;
        }
        if (candidates != null && candidates.size() > 0) {
            ecpm         = cachedPlan.getPrice();
            rewardVideo  = candidates.get(0).getRewardVideo();
            currentAd    = candidates.get(0).getChannel();
            rewardVideo.setCallback(this);
            // A winner with layout type 2 sets the floor to its own price.
            if (candidates.get(0).getChannel().getLayoutType() == 2)
                bidFloor = currentAd.getPrice();
        }

        // 唯一结果来自 priority==1 的组，且下一组报价更高 → 继续下一组
        if (cachedPlan.getPriceMap().size() == 1
                && candidates != null && candidates.size() == 1
                && adGroups != null
                && candidates.get(0).getChannel().getPriority() == 1
                && groupsLeft > 0
                && groupIndex < adGroups.size() - 1) {
            adList = adGroups.get(groupIndex + 1);
            if (adList != null && adList.size() > 0
                    && candidates.get(0).getChannel().getPrice() < adList.get(0).getPrice()) {
                adIndex = adList.size();
                tryNextOrFail("onError: Bidding failure");
                return;
            }
        }

        // Otherwise the winner is delivered: the timer stops, then the listener hears cached and
        // ready, with ecpm scaled by the settle rate.
        if (timeoutTask != null) timeoutTask.cancelTimer();
        listener.onVideoCached();
        onAdReady((int)(ecpm * ConfigStore.getSettleRate(context)));
    }

    /** 当前队列加载完毕：使用缓存、切换下一组或失败 */
    public void tryNextOrFail(String msg) {
        try {
            // Only a finished group leads to a fallback or to the next group; an unfinished one
            // goes straight to failure.
            if (adIndex >= adList.size()) {
                // In cache mode the best entry in cacheResponse is delivered directly, without
                // advancing groups; with no entry at its price, the load fails.
                if (loadMode == 3) {
                    // 缓存模式：直接用缓存回调，不走 groupsLeft
                    if (cacheResponse != null && listener != null
                            && cacheResponse.getPriceMap() != null) {
                        List<BiddingInfo.BiddingItem> cached =
                                cacheResponse.getPriceMap().get(cacheResponse.getPrice());
                        if (cached != null && cached.size() > 0) {
                            currentAd = cached.get(0).getChannel();
                            if (cached.get(0).getChannel().getLayoutType() == 2) bidding = false;
                            if (timeoutTask != null) timeoutTask.cancelTimer();
                            rewardVideo = cached.get(0).getRewardVideo();
                            rewardVideo.setCallback(this);
                            ecpm = cacheResponse.getPrice();
                            listener.onVideoCached();
                            onAdReady((int)(ecpm * ConfigStore.getSettleRate(context)));
                            return;
                        }
                        notifyFailed(msg);
                        return;
                    }
                }
                // 还有下一组
                if (adGroups != null && adIndex >= adList.size()) {
                    // With 3 groups, finishing group 0 gives groupIndex 1 and groupsLeft 2, so
                    // loading continues. After group 2, groupsLeft is 0 and the cached fallback is
                    // tried.
                    groupIndex++;
                    groupsLeft--;
                    if (!destroyed && groupsLeft > 0 && groupIndex < adGroups.size()) {
                        currentAd = null;
                        adIndex = 0;
                        adList = adGroups.get(groupIndex);
                        startLoading();
                        return;
                    }
                    // 没有下一组 → 用缓存
                    if (rewardVideo != null && listener != null && adCache != null
                            && cacheResponse != null && cacheResponse.getPriceMap() != null
                            && cacheResponse.getPriceMap().size() > 0) {
                        List<BiddingInfo.BiddingItem> cached =
                                cacheResponse.getPriceMap().get(cacheResponse.getPrice());
                        if (cached != null && cached.size() > 0) {
                            if (timeoutTask != null) timeoutTask.cancelTimer();
                            rewardVideo = cached.get(0).getRewardVideo();
                            rewardVideo.setCallback(this);
                            // currentAd is taken from the delivered video so later reporting
                            // refers to the ad actually shown.
                            currentAd = rewardVideo.currentAdInfo();
                            listener.onVideoCached();
                            onAdReady((int)(ecpm * ConfigStore.getSettleRate(context)));
                            return;
                        }
                    }
                }
            }
            // Every path that returns no earlier ends in failure with the caller's message.
            notifyFailed(msg);
        } catch (Exception e) { e.printStackTrace(); }
    }

    /** 上报缓存状态 */
    public void reportCacheState(boolean isBid) {
        // Reports cacheResponse for this slot, with isBid telling whether it was used as a bid or
        // simply consumed.
        if (dispatcher != null)
            dispatcher.consumeAd(cacheResponse, requestConfig.getSlotId(), isBid);
    }
}
