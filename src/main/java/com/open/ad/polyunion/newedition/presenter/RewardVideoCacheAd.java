/*
 * Fills the shared price cache for a reward-video slot by loading candidate ads in batches and
 * keeping the ones that become ready. loadAd asks AdRequestManager for a plan, and onDspInfosBack
 * receives it as groups of batches. requestNext walks the first group's batches and loads every
 * item of a batch at once through prepareAd and showAd(item). Each load reports to onAdResult,
 * which stores the ad through cacheAd or moves on once the batch is done. After a batch, the
 * no-argument showAd drops the current group, keeps only items priced above the cached price, and
 * runs one more pass before finish ends the cycle.
 */
package com.open.ad.polyunion.newedition.presenter;

import com.open.ad.polyunion.listener.LoadCallback;

import android.content.Context;

import app.callback.AdCacheListener;

import ad.core.Logger2;

import com.open.ad.polyunion.AdResultCallback;
import com.open.ad.polyunion.RewardVideoLoadListener;
import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.AdReporter2;
import com.open.ad.polyunion.AdRequestManager;
import com.open.ad.polyunion.BiddingInfo;
import com.open.ad.polyunion.CacheManager;
import com.open.ad.polyunion.DspRequestCallback;
import com.open.ad.polyunion.SdkInitializer;
import com.open.ad.polyunion.util.Util;
import com.open.ad.polyunion.view.AdRequestConfig;
import com.open.ad.polyunion.view.RewardVideo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import ad.core.AdRecord;
import ad.core.DspInfo;

import com.open.ad.polyunion.bean.AdShowInfo;

public class RewardVideoCacheAd implements DspRequestCallback, AdResultCallback, RewardVideoLoadListener {

    public AdRequestManager adLoader;
    /**
     * Plan items nested as group, then batch, then item; only the first group is worked on, and
     * requestNext or showAd removes it once it is used up.
     */
    public List<List<List<AdPlan.AdItem>>> adGroups;
    public AdRequestConfig adConfig;
    public DspInfo errorCallback;
    public RewardVideo rewardVideo;
    /**
     * Walks the batches of adGroups.get(0); while it is null, onAdResult only counts down without
     * acting.
     */
    public Iterator<List<AdPlan.AdItem>> groupIterator;
    public Context context;

    // 缓存模式: 1 和 3 不缓存结果, 4 要求广告位可缓存
    public int cacheType = 2;
    /**
     * Loads still outstanding in the current batch: requestGroup sets it to the batch size and
     * each onAdResult decrements it, and the next step runs only once it is zero or below.
     */
    public int pendingCount = 0;

    public AdCacheListener callback;
    /**
     * Handed to every RewardVideo this class creates and emptied at each loadAd.
     */
    public List<AdRecord> extras = new ArrayList<>();
    /**
     * Makes finish run only once; nothing here sets it back to false.
     */
    public boolean finished = false;
    /**
     * Fresh BiddingInfo for this round, stored in the CacheManager price cache only when that
     * cache has no entry for the slot yet.
     */
    public BiddingInfo cacheSlot;
    /**
     * Ads stored by cacheAd since the plan arrived; zero means nothing usable has been cached in
     * this round.
     */
    public int cacheCount;
    /**
     * Set after the first pass through the no-argument showAd, so the next pass finishes instead
     * of filtering the plan again.
     */
    public boolean exhausted;

    @Override
    public void onDspInfosBack(AdPlan adPlan, long plantTimeout, String lossNotice, DspInfo dspInfo) {
        try {
            this.errorCallback = dspInfo;
            pendingCount = 0;
            cacheCount = 0;

            CacheManager.getInstance().registerSlots(adPlan, adConfig);
            cacheSlot = new BiddingInfo();
            cacheSlot.setRequestId(adConfig.getSlotId());
            adGroups = adPlan.getItemGroups();

            // A slot outside the cacheable set is still loaded unless cacheType is 4; then the
            // plan is emptied, the reason is recorded on dspInfo and the cycle finishes, so no
            // loading starts below.
            if (!Util.getIsCacheSlotIds(adPlan.getSlotId())) {
                // 不是可缓存广告
                if (cacheType == 4) {
                    adGroups.clear();
                    dspInfo.setErrorMessage("无法缓存广告");
                    finish();
                }
            }

            if (adGroups != null && adGroups.size() > 0) {
                groupIterator = adGroups.get(0).iterator();
                requestNext();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDspFail(int code, String msg, DspInfo dspInfo) {
        errorCallback = dspInfo;
        // 40000 时不结束请求
        if (code != 40000) {
            finish();
        }
    }

    @Override
    public void onAdResult(BiddingInfo.BiddingItem priceSlot, float respPrice, String requestId, boolean success, int code) {

        // Results that arrive before a plan has set up the iterator only reduce the counter.
        if (groupIterator == null) {
            pendingCount--;
            return;
        }
        pendingCount--;
        // A non-null priceSlot means the ad loaded; cacheAd decides whether to store it and then
        // advances.
        if (priceSlot != null) {
            cacheAd(priceSlot, respPrice);
        } else {  // 失败
            // Failures wait for the last load of the batch. Both the zero-cache case and the
            // not-yet-exhausted case go to requestNext for the following batch. Only an exhausted
            // plan with no batches left in the group ends the cycle.
            if (pendingCount <= 0) {
                if (cacheCount == 0) {
                    // 缓存失败重新请求
                    requestNext();
                } else {
                    if (exhausted && !groupIterator.hasNext()) {
                        finish();
                    } else {
                        requestNext();
                    }
                }
            }
        }
    }

    /**
     * Playback and display callbacks are left empty; this class only loads ads into the cache and
     * learns each outcome through onAdResult.
     */
    @Override
    public void onAdReward() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onAdReady(int count) {

    }

    @Override
    public void onAdFailed(String message) {

    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onAdShow(AdShowInfo info) {

    }

    @Override
    public void onAdClick(String clickId) {

    }

    @Override
    public void loadAd(AdRequestConfig adConfig, AdCacheListener callback) {
        this.adConfig = adConfig;
        this.callback = callback;
        if (extras == null) {
            extras = new ArrayList<>();
        }
        extras.clear();
        if (adLoader == null) {
            adLoader = new AdRequestManager();
        }
        // The slot's current cached price and cache info go along with cacheType in the plan
        // request, and the plan comes back through onDspInfosBack or onDspFail.
        String slotId = adConfig.getSlotId();
        float price = CacheManager.getInstance().getCachedPrice(slotId);
        JSONObject cacheInfo = CacheManager.getInstance().getCacheInfo(slotId);
        adLoader.request(context, adConfig, cacheType, price, cacheInfo, this);
    }

    @Override
    public void showAd() {
        try {
            // Acts only when the current batch has no loads outstanding, so calls made by earlier
            // results in the same batch do nothing.
            if (pendingCount <= 0) {
                if (exhausted) {
                    finish();
                } else {
                    if (adGroups != null && adGroups.size() > 0) {
                        // Drops the group just worked through and narrows the rest with
                        // mergeGroup. For example, with a cached price of 5, remaining batches
                        // [[8,6,3]] become one group [[8],[6]], which requestNext then loads one
                        // item at a time.
                        adGroups.remove(0);
                        if (adGroups.size() > 0) {
                            mergeGroup(adGroups);
                            Logger2.e("InterstialCacheAd 迭代器回归起点:----- " + (adGroups.get(0).size()));
                            if (adGroups.get(0).size() > 0) {
                                groupIterator = adGroups.get(0).iterator();  // adGroups 迭代
                                requestNext();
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
                // Set on every pass that reaches here, so a second pass takes the finish branch
                // above.
                exhausted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public RewardVideoCacheAd(Context context) {
        if (context == null) {
            return;
        }
        // A null context leaves this.context null, so showAd(item) returns and requestGroup
        // finishes without loading.
        this.context = AdReporter2.getContext() != null ? AdReporter2.getContext() : context.getApplicationContext();
        exhausted = false;
    }

    public void setCacheType(int cacheType) {
        this.cacheType = cacheType;
    }

    public void showAd(AdPlan.AdItem item) {
        if (context == null) {
            return;
        }
        // Only the newest RewardVideo is referenced; earlier ones from the same batch keep running
        // and still report through this object.
        if (rewardVideo != null) {
            rewardVideo = null;
        }
        item.setLoaded(true);
        rewardVideo = new RewardVideo(context, this, this, adConfig, item, extras);
        rewardVideo.load2();
    }

    public final void cacheAd(BiddingInfo.BiddingItem slotItem, float price) {
        try {
            // An item that is missing or whose video is not ready is not stored; showAd() is still
            // called so the batch can advance.
            if (slotItem == null || !slotItem.getRewardVideo().isReady()) {
                this.showAd();
                return;
            }
            if (CacheManager.getInstance().priceCache == null) {
                return;
            }
            // For cacheType 1 and 3 the ad is not counted but showAd is still called; when the
            // price cache is absent, the method returns without counting the ad or calling showAd.
            if (cacheType == 1 || cacheType == 3) {
                showAd();
                return;
            }
            BiddingInfo cache = CacheManager.getInstance().priceCache.get(adConfig.getSlotId());

            // 若没有直接缓存
            if (cache == null) {
                cache = cacheSlot;
                CacheManager.getInstance().priceCache.put(adConfig.getSlotId(), cache);
            }

            // 统一 max的值
            if (cache.getPrice() < price) {
                cache.setPrice(price);
            }

            if (cache.getPriceMap() == null) {
                cache.setPriceMap(new ConcurrentHashMap<>());
            }
            // Ads are grouped by their exact float price, so two ads at 3.5 share one list, while
            // the cache's own price keeps the highest price seen.
            List<BiddingInfo.BiddingItem> cacheItems = cache.getPriceMap().get(price);
            if (cacheItems != null) {
                cacheItems.add(slotItem);
            } else {
                cacheItems = new ArrayList<>();
                cacheItems.add(slotItem);
                cache.getPriceMap().put(price, cacheItems);
            }

            ++this.cacheCount;
            Logger2.i("RewardVideoCacheAd cacheSize: " + this.cacheCount);
            showAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void mergeGroup(List<List<List<AdPlan.AdItem>>> adGroups) {
        List<List<AdPlan.AdItem>> resultList = new ArrayList<>();

        // cache is null when nothing was stored for the slot; then no item passes the inner check
        // and the plan becomes one empty group, which showAd ends with finish.
        BiddingInfo cache = CacheManager.getInstance().priceCache.get(adConfig.getSlotId());

        for (int j = 0; j < adGroups.size(); j++) {
            // 缓存价格不低于该组首个广告出价时跳过该组
            if (adGroups.get(j) == null || adGroups.get(j).size() <= 0 || adGroups.get(j).get(0) == null || adGroups.get(j).get(0).size() <= 0
                    || adGroups.get(j).get(0).get(0) == null || cache == null
                    || !(cache.getPrice() >= adGroups.get(j).get(0).get(0).getPrice())) {
                // 只保留出价高于缓存价格的广告
                for (int z = 0; z < adGroups.get(j).size(); z++) {
                    for (int h = 0; h < adGroups.get(j).get(z).size(); h++) {
                        // Each surviving item becomes its own one-item batch in the single merged
                        // group, in group, batch and item order.
                        if (cache != null && cache.getPrice() < adGroups.get(j).get(z).get(h).getPrice()) {
                            List<AdPlan.AdItem> resultItem = new ArrayList<>();
                            resultItem.add(adGroups.get(j).get(z).get(h));
                            resultList.add(resultItem);
                        }
                    }
                }
            }

        }
        // The caller's list is replaced in place, so afterwards adGroups holds exactly one group.
        adGroups.clear();
        adGroups.add(resultList);
    }

    public final void requestNext() {
        try {
            // A missing or empty plan ends the cycle at once.
            if (adGroups == null || adGroups.isEmpty()) {
                finish();
                return;
            }
            if (groupIterator == null) {
                groupIterator = adGroups.get(0).iterator();  // adGroups 迭代
            }
            if (groupIterator.hasNext()) {
                requestGroup(groupIterator.next());
            } else {
                // When the first group's batches are used up, the group is dropped and the next
                // group starts through a recursive call; with none left the cycle finishes.
                if (adGroups.size() > 0) {
                    adGroups.remove(0);
                    if (adGroups.size() > 0) {
                        groupIterator = adGroups.get(0).iterator();  // adGroups 迭代
                        requestNext();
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

    public final void requestGroup(List<AdPlan.AdItem> items) {
        if (items == null || items.size() == 0 || context == null) {
            finish();
            return;
        }

        // All items of a batch start together, and pendingCount holds how many results to wait
        // for.
        pendingCount = items.size();
        Logger2.i("RewardVideoCacheAd requestAllAd: size " + pendingCount);
        for (int i = 0; i < items.size(); i++) {
            prepareAd(items.get(i));
        }
    }

    public final void prepareAd(final AdPlan.AdItem item) {
        // Items whose source is not yet initialized are loaded only after initPlatform reports
        // success.
        if (item.getSource().isInitialized()) {
            showAd(item);
        } else {
            SdkInitializer.getInstance().initPlatform(context, item, new LoadCallback() {
                @Override
                public void success(AdPlan.AdItem item) {
                    showAd(item);
                }

                @Override
                public void fail(int errorCode, String msg) {
                    RewardVideoCacheAd.this.onAdResult(null, 0, null, false, errorCode);
                }
            });
        }
    }

    public void finish() {
        // Repeated calls return here; the first one cancels the request timer on adLoader and,
        // when nothing was cached, tells the listener.
        if (finished) return;
        finished = true;
        if (adLoader != null) {
            adLoader.cancelTimer();
        }
        if (cacheCount == 0 && callback != null) {
            callback.onAdFailed("无法缓存广告");
        }
    }
}
