/*
 * Loads interstitial ads ahead of display and stores each loaded ad in the shared per-slot price
 * cache of AdCacheManager. The constructor starts a bid request right away, and the answer arrives
 * in onDspInfosBack or onDspFail. On success, loadNextItem walks the plan's item groups. Every
 * item in a group is started at once through loadGroup, loadItem and cacheItem, and each
 * InterstialAd reports back through onInterstitialShow or onInterstitialReady. When the first
 * round is done, advanceGroup runs once more over only the items priced above the cached price.
 * The finished flag makes finish run its body at most once, and destroy drops the Activity so that
 * no new ads are built.
 */
package com.open.ad.polyunion;

import android.app.Activity;
import android.text.TextUtils;

import com.open.ad.polyunion.listener.AdViewListener;
import com.open.ad.polyunion.util.Util;
import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.InterstialAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import ad.core.AdCache;
import ad.core.AdCacheManager;
import ad.core.AdRecord;
import ad.core.DspInfo;
import app.callback.AdCacheListener;
import com.open.ad.polyunion.listener.LoadCallback;
import ad.core.Logger2;

public class InterstitialCacheLoader implements DspRequestCallback, InterstitialListener {

    // region 字段声明
    public WeakReference<Activity> activityRef;
    public final AdRequestConfig config;
    /**
     * Element 0 is the round in progress. Each round is a list of groups, and each group is a list
     * of items loaded together. Rounds are removed from the front as they end.
     */
    public List<List<List<AdPlan.AdItem>>> itemGroups;
    /**
     * Walks the groups of itemGroups.get(0). It is replaced whenever the front round is dropped or
     * rewritten.
     */
    public Iterator<List<AdPlan.AdItem>> groupIterator;
    public List<AdPlan.AdItem> currentGroup;
    /**
     * Counts the ad callbacks received for currentGroup. It is reset to 0 when a group starts and
     * compared with currentGroup.size() to detect that every item has answered.
     */
    public int itemIndex;
    public int successCount;
    /**
     * Created lazily, cleared at the start of each plan, and handed to every InterstialAd, so
     * failure records from all items collect here.
     */
    public List<AdRecord> errorReports;
    /**
     * The first item of the group being loaded. It supplies the app id, slot id, counts and price
     * for the failure records written by stopIfDestroyed and checkBidTimeout.
     */
    public AdPlan.AdItem currentItem;
    public AdCacheListener cacheCallback;
    public DspInfo callback;
    public AdRequestManager biddingTask;
    /**
     * Sent as the bid mode. A value of 4 on a slot that is not cacheable makes onDspInfosBack
     * empty the plan.
     */
    public final int cacheMode;
    /**
     * The highest price among ads loaded in this run. onInterstitialReady copies it into the
     * slot's AdCache when it beats the stored price.
     */
    public float maxPrice;
    /**
     * Set by the first advanceGroup call, so a second group completion finishes the run instead of
     * starting another round.
     */
    public boolean groupAdvanced;
    /**
     * When false, the next load step records a stop report and finishes instead of loading.
     */
    public AtomicBoolean running = new AtomicBoolean(true);
    public boolean destroyed = false;
    public boolean finished = false;

    // endregion

    // region 构造器
    public InterstitialCacheLoader(Activity activity, AdRequestConfig config, int cacheMode, AdCacheListener listener) {
        // A weak reference, so the loader does not keep the Activity alive; get() returns null
        // once the Activity has been collected.
        this.activityRef = new WeakReference<>(activity);
        this.config = config;
        this.cacheMode = cacheMode;
        this.cacheCallback = listener;
        this.groupAdvanced = false;
        this.running.set(true);
        this.maxPrice = 0;
        this.itemIndex = 0;
        // The request is sent from the constructor, so every field its callbacks read must already
        // be set above this line.
        loadBidding(activity, cacheMode);
    }

    // endregion

    // region 方法声明
    public void loadBidding(Activity activity, int biddingMode) {
        // With a null config no request is made, so neither DSP callback ever arrives.
        if (config != null) {
            biddingTask = new AdRequestManager();
            String slotId = config.getSlotId();
            // The slot's current best cached price and its cache summary travel with the request,
            // and this loader receives the result.
            float cachedPrice = AdCacheManager.getInstance().getCacheValue(slotId);
            JSONObject cacheInfo = AdCacheManager.getInstance().getCacheInfo(slotId);
            biddingTask.request(activity, config, biddingMode, cachedPrice, cacheInfo, this);
        }
    }

    public void cacheItem(AdPlan.AdItem item) {
        // activityRef is null only after destroy, so an item that becomes ready after the run has
        // ended finishes instead of creating an ad.
        if (activityRef == null) {
            finish();
        } else {
            item.setLoaded(true);
            // This loader is passed in as the listener, so the new ad's result comes back through
            // onInterstitialShow or onInterstitialReady.
            new InterstialAd(activityRef.get(), this, null, config, item, errorReports,
                    config.getWidthDp(), config.getHeightDp());
        }
    }

    /**
     * Allows a single second round. The first call drops the finished round, filters what remains
     * against the cached price and restarts iteration. Any later call, or an empty result,
     * finishes. Exceptions are only printed.
     */
    public void advanceGroup(String error) {
        try {
            if (groupAdvanced) {
                finish();
            } else {
                groupAdvanced = true;
                if (itemGroups != null && itemGroups.size() > 0) {
                    // Drops the round that just ended, so the next round becomes index 0.
                    itemGroups.remove(0);
                    if (itemGroups.size() > 0) {
                        // Rewrites itemGroups in place into one round of single-item groups, each
                        // priced above the cache.
                        filterGroups(itemGroups);
                        Logger2.e("InterstialCacheAd 迭代器回归起点:----- " + itemGroups.get(0).size());
                        if (itemGroups.get(0).size() > 0) {
                            // Iteration must restart on the rewritten front round, because the old
                            // iterator belongs to the removed list.
                            this.groupIterator = itemGroups.get(0).iterator();
                            loadNextItem();
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 只保留价格高于已缓存最高价的广告项，每项单独成一组
     */
    public void filterGroups(List groups) {
        // For each round, the round is skipped when the cached price is at least the price of its
        // first group's first item. Otherwise every item priced strictly above the cached price is
        // kept, each in its own one-item group. Example: with a cached price of 1.5, a round
        // [[2.0, 1.0], [3.0]] becomes [[2.0], [3.0]]. When the slot has no AdCache, no item passes
        // the inner test, so the result is one empty round.
        List filteredGroups = new ArrayList();
        AdCache localCache = AdCacheManager.getInstance().cacheMap.get(config.getSlotId());
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i) != null && ((List) groups.get(i)).size() > 0 && ((List) groups.get(i)).get(0) != null && ((List) ((List) groups.get(i)).get(0)).size() > 0 && ((List) ((List) groups.get(i)).get(0)).get(0) != null && localCache != null && localCache.getPrice() >= ((AdPlan.AdItem) ((List) ((List) groups.get(i)).get(0)).get(0)).getPrice()) {
            } else {
                for (int j = 0; j < ((List) groups.get(i)).size(); j++) {
                    for (int k = 0; k < ((List) ((List) groups.get(i)).get(j)).size(); k++) {
                        if (localCache != null && localCache.getPrice() < ((AdPlan.AdItem) ((List) ((List) groups.get(i)).get(j)).get(k)).getPrice()) {
                            List temp = new ArrayList();
                            temp.add(((List) ((List) groups.get(i)).get(j)).get(k));
                            filteredGroups.add(temp);
                        }
                    }
                }
            }
        }
        // The list is cleared and refilled in place, so every holder of the same reference,
        // including the plan, sees the single filtered round.
        groups.clear();
        groups.add(filteredGroups);
    }

    /**
     * Returns true once running is false. Before finishing, it records a STOP_REQUESTAD report for
     * currentItem that carries the destroyed flag, and the caller must then stop.
     */
    public final boolean stopIfDestroyed() {
        if (!running.get()) {
            if (currentItem != null) {
                AdRecord ar = new AdRecord(currentItem.getPlanAppId(), currentItem.getSlotId(),
                        "STOP_REQUESTAD,isAdDestroyed: " + destroyed, "CloooudSDK",
                        currentItem.getFailCount(), currentItem.getShowCount(), currentItem.getPrice());
                if (errorReports == null) {
                    errorReports = new ArrayList<>();
                }
                errorReports.add(ar);
            }
            finish();
            return true;
        }
        return false;
    }

    public final void loadItem(AdPlan.AdItem item) {
        try {
            // Items whose ad source is already initialized are cached at once. Otherwise the
            // platform is initialized first, and the item is cached from the success callback on
            // whatever thread that callback uses; a failed init counts as the item's failed answer.
            if (item.getSource().isInitialized()) {
                cacheItem(item);
            } else {
                SdkInitializer.getInstance().initPlatform(activityRef.get(), item, new LoadCallback() {
                    @Override
                    public void success(AdPlan.AdItem loadedItem) {
                        cacheItem(loadedItem);
                    }

                    @Override
                    public void fail(int errorCode, String errorMsg) {
                        onInterstitialShow(item, null, errorMsg, false, errorCode);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every item of the group is started without waiting for the previous one. Completion is
     * detected later by counting callbacks in itemIndex.
     */
    public final void loadGroup(List list) {
        if (list == null || list.size() == 0 || activityRef == null) {
            finish();
        } else {
            // Recorded before the loads start, so failure reports written during this group refer
            // to its first item.
            currentItem = (AdPlan.AdItem) list.get(0);
            for (int i = 0; i < list.size(); i++) {
                loadItem((AdPlan.AdItem) list.get(i));
            }
        }
    }

    /**
     * Once the bid task reports a timeout, this adds a timeout record for currentItem, finishes
     * and returns true, so the caller stops.
     */
    public final boolean checkBidTimeout() {
        if (biddingTask != null && biddingTask.isTimedOut()) {
            if (errorReports == null) {
                errorReports = new ArrayList<>();
            }

            if (currentItem != null) {
                AdRecord ar = new AdRecord(currentItem.getPlanAppId(), currentItem.getSlotId(),
                        "合并接口调用超时", "CloooudSDK",
                        currentItem.getFailCount(), currentItem.getShowCount(), currentItem.getPrice());
                errorReports.add(ar);
            }
            finish();
            return true;
        }
        return false;
    }

    /**
     * Cancels the bid timer and drops the Activity. Any item that becomes ready later sees the
     * null reference in cacheItem.
     */
    public void destroy() {
        if (biddingTask != null) {
            biddingTask.cancelTimer();
        }
        activityRef = null;
        destroyed = true;
    }

    /**
     * Starts the next group of the current round. When the round is exhausted it removes that
     * round and recurses into the next one, and it finishes when none remain. The timeout and stop
     * checks run before any new load.
     */
    public final void loadNextItem() {
        try {
            if (groupIterator == null || itemGroups == null || itemGroups.isEmpty()) {
                finish();
                return;
            }
            if (checkBidTimeout()) return;
            if (stopIfDestroyed()) return;
            if (groupIterator == null) {
                groupIterator = itemGroups.get(0).iterator();
            }
            if (groupIterator.hasNext()) {
                // The counter restarts because completion is judged per group, against
                // currentGroup.size().
                itemIndex = 0;
                currentGroup = groupIterator.next();
                loadGroup(currentGroup);
            } else {
                if (itemGroups.size() > 0) {
                    // The round is exhausted, so it is removed and iteration resumes on the new
                    // front round.
                    itemGroups.remove(0);
                    if (itemGroups.size() > 0) {
                        groupIterator = itemGroups.get(0).iterator();
                        loadNextItem();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        } catch (Exception e) {
            // Any exception ends the run rather than leaving it waiting for callbacks that will
            // never come.
            finish();
            e.printStackTrace();
        }
    }

    /**
     * 结束加载：停止计时，清空 Activity 引用并标记为已销毁
     */
    public void finish() {

        // The finished guard turns repeated finish calls, which arrive from many paths, into
        // no-ops.
        if (finished) {
            return;
        }
        finished = true;
        if (biddingTask != null) {
            biddingTask.cancelTimer();
        }
        ThreadUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (cacheCallback != null) {
                }
            }
        });
        // Runs last so the Activity reference is cleared after the timer is cancelled.
        destroy();
    }

    @Override
    public void onDspFail(int code, String errorMessage, DspInfo info) {
        this.callback = info;
        // Only a code other than 40000 ends the run here; with 40000 the loader stays open.
        if (code != 40000) {
            if (errorReports == null) {
                errorReports = new ArrayList<>();
            }

            finish();
        }
    }

    @Override
    public void onDspInfosBack(AdPlan plan, long fetchTime, String loadId, DspInfo info) {
        try {
            if (errorReports == null) {
                errorReports = new ArrayList<>();
            }
            // Reports from a previous plan are discarded before this plan's items start.
            errorReports.clear();
            this.callback = info;
            itemIndex = 0;
            successCount = 0;
            // Registers the plan's slots with the cache manager before any item is loaded.
            AdCacheManager.getInstance().cacheSlots(plan, config);
            itemGroups = plan.getItemGroups();
            // In mode 4 a slot outside the cacheable set gets an emptied plan, which leads
            // straight to finish below.
            if (!Util.getIsCacheSlotIds(plan.getSlotId()) && cacheMode == 4) {
                itemGroups.clear();
                info.setMessage("无法缓存广告");
                if (errorReports == null) {
                    errorReports = new ArrayList<>();
                }
            }
            if (itemGroups != null && itemGroups.size() > 0) {
                // Iteration always starts on the first round.
                groupIterator = itemGroups.get(0).iterator();
                loadNextItem();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setListener(AdViewListener listener) {
    }

    @Override
    public void onInterstitialClosed() {
    }

    @Override
    public void onInterstitialShow(AdPlan.AdItem planItem, InterstialAd ad, String error, boolean success, int code) {
        // The callback is counted even when there is no bid task or group, so itemIndex stays in
        // step with the number of callbacks.
        if (biddingTask == null || currentGroup == null) {
            itemIndex++;
            return;
        }
        itemIndex++;
        // A null ad means this item failed. Only the last callback of the group acts. If something
        // was loaded earlier in this round, it goes through onInterstitialReady with a null ad to
        // reach the group-complete logic; otherwise the next group is tried.
        if (ad == null) {
            if (itemIndex >= currentGroup.size()) {
                if (maxPrice > 0 && !groupAdvanced) {
                    onInterstitialReady(planItem, null);
                } else {
                    loadNextItem();
                }
            }
        } else {
            // A loaded ad always goes through the caching path, whether or not the group is
            // complete.
            onInterstitialReady(planItem, ad);
        }
    }

    @Override
    public void onInterstitialReady(AdPlan.AdItem planItem, InterstialAd ad) {
        // A null item is ignored and its callback is not used for completion.
        if (planItem == null) {
            return;
        }
        try {
            if (ad != null) {
                // Example: ads priced 2.0 then 3.5 leave maxPrice at 3.5, and a later 1.0 leaves
                // it unchanged.
                successCount++;
                Logger2.i("InterstialCacheAd  currentPrice: " + planItem.getPrice());
                if (maxPrice < planItem.getPrice()) {
                    maxPrice = planItem.getPrice();
                }
                // 往缓存池里面存广告数据
                if (AdCacheManager.getInstance().cacheMap == null || TextUtils.isEmpty(config.getSlotId())) {
                } else {
                    // Looks up the slot's AdCache, creating a new one when absent. The new object
                    // is put into cacheMap only in the branch below that builds a price map.
                    AdCache localCache = AdCacheManager.getInstance().cacheMap.get(config.getSlotId());
                    if (localCache == null) {
                        localCache = new AdCache();
                    }
                    // The cache keeps the highest price seen so far, not the price of this ad.
                    if (localCache.getPrice() < maxPrice) {
                        localCache.setPrice(maxPrice);
                    }
                    // Ads are grouped by item price. Example: two ads at 2.5 end up in one list of
                    // size 2 under key 2.5.
                    ConcurrentHashMap priceMap = localCache.getPriceMap();
                    if (priceMap != null) {
                        List cacheData;
                        cacheData = (List) priceMap.get(planItem.getPrice());
                        if (cacheData != null) {
                            cacheData.add(ad);
                            Logger2.i("InterstialCacheAd  interstialAds: " + cacheData.size());
                        } else {
                            cacheData = new ArrayList();
                            cacheData.add(ad);
                            priceMap.put(planItem.getPrice(), cacheData);
                        }
                    } else {
                        // When there is no price map, a new map holding this ad is built and the
                        // AdCache is stored into cacheMap under the slot id.
                        ConcurrentHashMap newMap = new ConcurrentHashMap<>();
                        List listAd = new ArrayList();
                        listAd.add(ad);
                        newMap.put(planItem.getPrice(), listAd);
                        localCache.setPriceMap(newMap);
                        AdCacheManager.getInstance().cacheMap.put(config.getSlotId(), localCache);
                    }
                }
            }
            // The group is complete once callbacks reach its size. The first completion starts the
            // filtered second round, and a later one finishes.
            if (itemIndex >= currentGroup.size()) {
                if (!this.groupAdvanced) {
                    advanceGroup("");
                } else {
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //endregion
}
