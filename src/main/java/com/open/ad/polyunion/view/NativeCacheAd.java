/*
 * Pre-caches native ads for a slot. requestAd asks AdRequestManager for a plan, passing the cached
 * floor price and scene parameters from NativeCachedAdUtil, and onDspInfosBack stores the plan's
 * item groups as adGroups, a list of groups that are each a list of batches. cacheNext walks the
 * first group's batches through groupIterator, and requestAllAd loads every item of a batch in
 * parallel through ChannelNativeAd, counting them in pendingCount. Each onRequestSuccess or
 * onRequestFailure lowers the count. When a batch completes, a failure moves on to the next batch or
 * group; a success drops the current group, filters the rest through the waterfall and starts once
 * more, at most once. Every end path goes through finish.
 */
package com.open.ad.polyunion.view;

import com.open.ad.polyunion.listener.LoadCallback;
import com.open.ad.polyunion.listener.NativeRequestListener;

import android.content.Context;

import ad.core.Logger2;

import com.open.ad.polyunion.AdPlan;
import com.open.ad.polyunion.AdPlan.AdItem;
import com.open.ad.polyunion.AdReporter;
import com.open.ad.polyunion.AdRequestManager;
import com.open.ad.polyunion.ChannelNativeAd;
import com.open.ad.polyunion.DspRequestCallback;
import com.open.ad.polyunion.NativeAdWaterfall;
import com.open.ad.polyunion.SdkInitializer;
import com.open.ad.polyunion.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import ad.core.AppInfo;
import ad.core.AdBundle;
import ad.core.AdRecord;
import ad.core.DspInfo;

public class NativeCacheAd implements DspRequestCallback, NativeRequestListener {

    //Native
    public AdRequestConfig config;
    /**
     * Created on the first requestAd and reused after that.
     */
    public AdRequestManager requester;
    /**
     * With type 4, a plan for a non-cacheable slot has its item groups cleared in onDspInfosBack.
     */
    public int adType;
    public Context context;

    public NativeAdWaterfall waterfall;

    //Controller
    public List<List<List<AdItem>>> adGroups;
    /**
     * Iterates the batches of adGroups.get(0); it is replaced whenever the head group is removed.
     */
    public Iterator<List<AdItem>> groupIterator;
    /**
     * Outstanding loads in the current batch. requestAllAd sets it to the batch size, and the
     * batch counts as done at zero or below.
     */
    public int pendingCount;
    /**
     * Collects every returned record, including non-null failure records; nothing here clears it.
     */
    public ArrayList<AdRecord> cachedAds = new ArrayList<>();

    /**
     * Set once by finish, and only after a DspInfo callback has been received.
     */
    public boolean reported = false;
    public DspInfo callback;
    /**
     * Limits the success path to one group advance; after that, a batch that completes
     * successfully goes straight to finish.
     */
    public boolean groupAdvanced;

    public NativeCacheAd(Context context) {
        if (context == null) return;
        // The reporter's context is preferred, and the application context is the fallback. A null
        // context leaves every field unset.
        this.context = AdReporter.getContext() != null ? AdReporter.getContext() : context.getApplicationContext();
        groupAdvanced = false;
    }

    @Override
    public void onCacheSuccess(List adObjs, AdItem dspInfo, Float fl) {
        if (adObjs != null && adObjs.size() > 0) {
            Logger2.i("NativeCacheAd saveAds: " + fl);
            // Ad objects go into the waterfall under the config's slot id with their price; null
            // or empty lists are ignored.
            waterfall.updateAds(config.getSlotId(), adObjs, fl);
        }
    }

    @Override
    public void onRequestSuccess(AdRecord record) {
        //更新记录
        pendingCount--;

        cachedAds.add(record);

        // Only the last result of a batch decides what happens next; earlier results just count
        // down.
        if (pendingCount <= 0) {
            if (!groupAdvanced) {
                if (adGroups != null && adGroups.size() > 0) {
                    groupAdvanced = true;
                    adGroups.remove(0);//已使用了当前的wf 需要将其从adGroups 从去除掉
                    if (waterfall != null && adGroups.size() > 0) {

                        Logger2.e("NativeCacheAd 迭代器回归起点: ");

                        // filterWaterfall may change the remaining groups, so the head group is
                        // checked again for items before it is iterated.
                        waterfall.filterWaterfall(adGroups);
                        if (adGroups.get(0).size() > 0) {
                            Logger2.e("NativeCacheAd 迭代器回归起点: " + adGroups.get(0).size());
                            groupIterator = adGroups.get(0).iterator();
                            cacheNext();
                            return;
                        }
                    }
                }
            }
            // Reached when the group was already advanced, no groups remain, or the filtered head
            // group is empty. Example with groups [A, B]: a batch in A succeeds, so A is removed
            // and B is filtered and cached. When a batch in B later succeeds, groupAdvanced is
            // true and loading ends here.
            finish();
        }
    }

    @Override
    public void onRequestFailure(AdRecord record, String msg) {
        pendingCount--;
        if (record != null) {
            cachedAds.add(record);
        }

        // A completed failed batch does not finish; cacheNext tries the next batch, then the next
        // group.
        if (pendingCount <= 0) {
            Logger2.i("NativeCacheAd cacheFailure: ");
            cacheNext();
        }
    }

    public final void cacheNext() {

        if (adGroups == null || adGroups.isEmpty()) {
            finish();
            return;
        }

        Logger2.i("NativeCacheAd doAdCache: ");
        // Covers a start where no iterator has been set yet.
        if (groupIterator == null) {
            groupIterator = adGroups.get(0).iterator();
        }

        if (groupIterator.hasNext()) {
            List<AdItem> current = groupIterator.next();
            requestAllAd(current);
        } else {
            //检查下一个优先级
            if (adGroups.size() > 0) {
                // The head group has no batches left, so it is dropped and the next group starts
                // at its first batch. The recursion ends once a batch is requested or no groups
                // remain.
                adGroups.remove(0);
                if (adGroups.size() > 0) {
                    groupIterator = adGroups.get(0).iterator();
                    cacheNext();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    public final void tryLoadAd(final Context context, final NativeObject nativeObject, final AdItem item, final AdRecord record, final int current) {
        SdkInitializer.getInstance().initPlatform(context, item, new LoadCallback() {
            @Override
            public void success(AdItem loaded) {
                // The item is marked loaded only after platform initialization succeeds.
                item.setLoaded(true);
                nativeObject.requestAd(context, item, record, current);
            }

            @Override
            public void fail(int code, String msg) {
                //加载失败
                NativeCacheAd.this.onRequestFailure(record, msg);
            }
        });
    }

    public final void cacheOne(Context context, NativeObject nativeObject, AdRecord record, AdItem item, int current) {
        if (item == null || context == null) return;
        // If the item's SDK is already initialized, the load starts at once; otherwise
        // initialization runs first and the load follows in its callback.
        if (item.getSource().isInitialized()) {
            item.setLoaded(true);//SDK 已初始化当前广告
            nativeObject.requestAd(context, item, record, current);
        } else {
            tryLoadAd(context, nativeObject, item, record, current);
        }
    }

    /**
     * Registers the item in the shared per-slot map, keyed by item price, with an AdBundle of the
     * config and the item's slot ids. An existing map for the slot is extended, so a later item
     * with the same price replaces the earlier bundle.
     */
    public final void putAdsToMap(AdItem item, AdRequestConfig config) {
        if (item != null && NativeCachedAdUtil.getInstance().getAdsMap() != null) {
            ConcurrentHashMap<Float, AdBundle> adsMap = new ConcurrentHashMap<>();
            if (NativeCachedAdUtil.getInstance().getAdsMap().get(config.getSlotId()) != null) {
                adsMap = NativeCachedAdUtil.getInstance().getAdsMap().get(config.getSlotId());
                if (adsMap == null) return;
            }
            adsMap.put(item.getPrice(), new AdBundle(config, item.getSlotIds()));
            NativeCachedAdUtil.getInstance().getAdsMap().put(config.getSlotId(), adsMap);
        }
    }

    public final void requestAllAd(List<AdItem> AdItems) {
        // An empty batch finishes at once instead of waiting for results that would never come.
        if (AdItems == null || AdItems.size() == 0 || context == null) {
            finish();
            return;
        }

        //确定列表长度
        pendingCount = AdItems.size();
        Logger2.i("NativeCacheAd requestAllAd: " + AdItems.size());

        ChannelNativeAd channelNativeAd;
        //拉取
        for (int i = 0; i < AdItems.size(); i++) {
            // Each item gets its own ChannelNativeAd, and each reports back to this object through
            // the cache callbacks.
            channelNativeAd = new ChannelNativeAd(this, config);
            putAdsToMap(AdItems.get(i), config);
            AdItem current = AdItems.get(i);
            // The record's third field is empty and the group id is stored as text.
            AdRecord record = new AdRecord(
                    current.getAppId(),
                    current.getPlacementId(),
                    "",
                    current.getGroupId() + "",
                    current.getFailCount(),
                    current.getShowCount(),
                    current.getPrice());

            // i is passed as the item's position within the batch.
            cacheOne(context, channelNativeAd, record, AdItems.get(i), i);
        }
    }

    /**
     * Repeated calls change nothing once reported is set, and without a DspInfo callback finish
     * has no effect.
     */
    public void finish() {
        Logger2.e("NativeCacheAd sendRealResMonitor: ");
        if (callback != null) {
            if (!reported) {
                reported = true;
            }
        }
    }

    public void requestAd(AdRequestConfig config, int adType) {
        if (waterfall == null) {
            waterfall = new NativeAdWaterfall();
        }

        this.adType = adType;
        this.config = config;

        // Timeouts below 10000 are raised to 10000; for example, 3000 becomes 10000 while 15000
        // stays.
        if (config.getRequestTimeout() < 10000) config.setRequestTimeout(10000);

        // Without an app id, no request is sent and the failure goes through onRequestFailure with a
        // null record.
        if (!Util.checkStringAvailable(AppInfo.getAppId())) {
            onRequestFailure(null, "40003 应用ID为空");
            return;
        }
        String currentSlotId = config.getSlotId();
        try {
            if (requester == null) {
                requester = new AdRequestManager();
            }
            float mCachedFloorPrice = NativeCachedAdUtil.getInstance().getCachedAdPrice(currentSlotId);
            JSONObject sceneParam = NativeCachedAdUtil.getInstance().getCachedAdSize(currentSlotId);
            // The answer comes back through onDspInfosBack or onDspFail on this object.
            requester.request(context, config, adType, mCachedFloorPrice, sceneParam, this);
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    @Override
    public void onDspFail(int errorCode, String msg, DspInfo callback) {
        this.callback = callback;
        // Error code 40000 leaves loading open; any other code ends it.
        if (errorCode != 40000) {
            finish();
        }
    }

    @Override
    public void onDspInfosBack(AdPlan plan, long requestTime, String param, DspInfo callback) {
        try {
            this.callback = callback;
            Logger2.i("NativeCacheAd onDspInfosBack: ");
            // For a non-cacheable slot with adType 4, the groups are emptied and a message is set,
            // so the check below skips caching.
            if (!Util.getIsCacheSlotIds(plan.getSlotId())) {
                if (plan.getItemGroups() != null && adType == 4) {
                    plan.getItemGroups().clear();
                    callback.setMessage("无法缓存广告");
                }
            }
            NativeCachedAdUtil.getInstance().updateSceneSlotMap(plan.getSlotIds(), plan.getSlotId());

            // With no groups, nothing is cached and finish is not called from here.
            if (plan.getItemGroups() != null && !plan.getItemGroups().isEmpty() && plan.getItemGroups().size() > 0) {
                adGroups = plan.getItemGroups();
                // The iterator is reset so that a new plan starts at its first batch.
                groupIterator = adGroups.get(0).iterator();
                cacheNext();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
