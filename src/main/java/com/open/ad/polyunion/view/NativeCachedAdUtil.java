/*
 * Keeps a single shared cache of ad bundles per slot and merges them with caller-supplied price
 * pools into ranked ad lists. Bundles sit in adsMap, keyed by slot id and then by price.
 * getCacheAd evicts expired ads, reports them as timeouts and removes the ads it hands out. The
 * count, price and size queries only read adsMap. A separate per-scene table groups bidding
 * placement ids by ad source code: updateS2SAdSlots rebuilds it and getS2SAdSlotToken turns it
 * into bid tokens. Most public methods synchronize on the instance, so they run one at a time
 * against these maps.
 */
package com.open.ad.polyunion.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.open.ad.polyunion.SdkInitializer;
import com.open.ad.polyunion.AdPlan.AdItem;
import com.open.ad.polyunion.AdReporter2;
import com.open.ad.polyunion.bean.AdSource;
import com.open.ad.polyunion.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import ad.core.AdBundle;

public class NativeCachedAdUtil {

    private static NativeCachedAdUtil nativeCachedAdUtil = null;
    /**
     * Slot id to price to AdBundle, where each bundle holds groups of responses at that price; no
     * method here inserts into it, and getCacheAd is the only one that removes from it.
     */
    private final ConcurrentHashMap<String,ConcurrentHashMap<Float, AdBundle>> adsMap = new ConcurrentHashMap();

    /**
     * Placement id to scene id; a later bind of the same placement overwrites the earlier scene.
     */
    private final ConcurrentHashMap<String, String> mSceneSlotBindMap = new ConcurrentHashMap<>();

    /**
     * Scene id to a SparseArray keyed by ad source code whose values are bidding placement ids;
     * updateS2SAdSlots replaces a scene's entry as a whole.
     */
    public final ConcurrentHashMap<String, SparseArray<List<String>>> mS2SSceneSlotMaps = new ConcurrentHashMap<>();

    /**
     * Raises any timeout below 10000 to 10000 on the passed config objects themselves, so callers
     * see the changed value, then issues one request per config.
     */
    public void cacheAd(Context context, ArrayList<AdRequestConfig> arrayList){
        for(int i =0;i<arrayList.size();i++){
            if(arrayList.get(i).getRequestTimeout()<10000){
                arrayList.get(i).setRequestTimeout(10000);
            }
            new NativeCacheAd(context).requestAd(arrayList.get(i), 2);
        }
    }

    /**
     * A null list or an unavailable scene id leaves the map unchanged; a null element in the list
     * makes ConcurrentHashMap.put throw.
     */
    public synchronized void updateSceneSlotMap(List<String> placementId, String sceneId) {
        if (placementId == null || !Util.checkStringAvailable(sceneId)) {
            return;
        }
        for (String pid : placementId) {
            mSceneSlotBindMap.put(pid, sceneId);
        }
    }

    public void cacheAd(Context context,AdRequestConfig requestConfig){
        if(requestConfig.getRequestTimeout()<10000){
            requestConfig.setRequestTimeout(10000);
        }
        new NativeCacheAd(context).requestAd(requestConfig, 2);
    }

    public void updateSceneSlotMap(String placementId, String sceneId) {
        if (!Util.checkStringAvailable(placementId) || !Util.checkStringAvailable(sceneId)) {
            return;
        }
        mSceneSlotBindMap.put(placementId, sceneId);
    }

    /**
     * The second null check inside the lock keeps two threads that both saw null from creating two
     * instances.
     */
    public static NativeCachedAdUtil getInstance(){
        if(nativeCachedAdUtil == null){
            synchronized (NativeCachedAdUtil.class){
                if(nativeCachedAdUtil == null){
                    nativeCachedAdUtil = new NativeCachedAdUtil();
                }
            }
        }
        return nativeCachedAdUtil;
    }

    public ConcurrentHashMap<String, ConcurrentHashMap<Float, AdBundle>> getAdsMap() {
        return adsMap;
    }

    public synchronized String getBindSlotIdByScene(String sceneId) {
        for (String pid : mSceneSlotBindMap.keySet()) {
            if (TextUtils.equals(sceneId, mSceneSlotBindMap.get(pid))) {
                return pid;
            }
        }
        return null;
    }

    /**
     * Appends ranked ads for slotId to cacheAdList, creating the list when it is null; cacheAdMap
     * must not be null. count must be at least 1, because the stop test reads
     * priceList.get(count-1), and the catch would then return whatever had been gathered so far.
     */
    public synchronized List<NativeAdsResponse> getCacheAd(String slotId, int count, List<NativeAdsResponse> cacheAdList, ConcurrentHashMap<Float, List<NativeAdsResponse>> cacheAdMap) {
        try {
            if (cacheAdList == null) {
                cacheAdList = new ArrayList<>();
            }
            // Insertion sort, high to low; for example, keys arriving as 1.5, 3.0, 2.0 give [1.5],
            // then [3.0, 1.5], then [3.0, 2.0, 1.5], because 2.0 loses at index 0 and beats 1.5 at
            // index 1.
            List<Float> priceList = new ArrayList<>();
            if (cacheAdMap.size() > 0) {
                for (float aFloat : cacheAdMap.keySet()) {
                    if (priceList.size() == 0) {
                        priceList.add(aFloat);
                        continue;
                    }
                    for (int n = 0; n < priceList.size(); n++) {
                        if (aFloat > priceList.get(n)) {
                            priceList.add(n, aFloat);
                            break;
                        }else if(n==priceList.size() - 1){
                            priceList.add(aFloat);
                            break;
                        }
                    }
                }
                // Only the head of each pool is taken, so the list starts with one ad per pool,
                // highest price first.
                for (float price : priceList) {
                    List<NativeAdsResponse> responseList = cacheAdMap.get(price);
                    if (responseList != null && responseList.size() > 0) {
                        // 把不同缓存池中价格最高的放在前面
                        cacheAdList.add(responseList.get(0));
                    }
                }
            }

            if (adsMap.size() > 0) {
                // 获取该slotId下的所有不同价格的广告
                ConcurrentHashMap<Float, AdBundle> adBundleHashMap = adsMap.get(slotId);
                if (adBundleHashMap != null && adBundleHashMap.size() > 0) {
                    // 初始化一个排好序的价格
                    List<Float> priceList2 = new ArrayList<>();
                    for (float aFloat : adBundleHashMap.keySet()) {
                        if (priceList2.size() == 0) {
                            priceList2.add(aFloat);
                            continue;
                        }
                        for (int n = 0; n < priceList2.size(); n++) {
                            if (aFloat > priceList2.get(n)) {
                                priceList2.add(n, aFloat);
                                break;
                            }else if(n==priceList2.size() - 1){
                                priceList2.add(aFloat);
                                break;
                            }
                        }
                    }
                    for (float price : priceList2) {
                        AdBundle adBundle = adBundleHashMap.get(price);
                        // 同一个价格下的广告
                        if (adBundle != null && adBundle.getAdLists() != null && adBundle.getAdLists().size() > 0) {
                            List<List<NativeAdsResponse>> adsResponseArr = adBundle.getAdLists();
                            Iterator<List<NativeAdsResponse>> iterator = adsResponseArr.iterator();
                            // adsResponseArrList表示同一价格下的一组广告
                            while (iterator.hasNext()) {
                                List<NativeAdsResponse> adsResponseArrList = iterator.next();
                                Iterator<NativeAdsResponse> iterator2 = adsResponseArrList.iterator();
                                while (iterator2.hasNext()) {
                                    NativeAdsResponse nativeAdsResponse = iterator2.next();
                                    // An ad is evicted once the milliseconds since getLoadTime
                                    // exceed getExpireMs() times 1000; for example, a value of
                                    // 1800 allows 1,800,000 ms.
                                    AdItem adItem = nativeAdsResponse.getCurrentChannel();
                                    // 移除过期广告
                                    if (System.currentTimeMillis() - adItem.getLoadTime() > adItem.getExpireMs() * 1000L) {
                                        AdReporter2.getInstance().reportTimeout(adItem);
                                        iterator2.remove();
                                    }
                                }

                                // 在已有cacheAdList的条件下将不同价格的广告插入进去
                                if(priceList.size() == 0){
                                    // With no caller pools, the group is drained in its own order
                                    // and each price is tracked in priceList, so the stop tests
                                    // end the draining once count ads are held.
                                    Iterator<NativeAdsResponse> iterator3 = adsResponseArrList.iterator();
                                    while (iterator3.hasNext()) {
                                        cacheAdList.add(iterator3.next());
                                        priceList.add(price);
                                        iterator3.remove();
                                        if(priceList.size() >= count && priceList.get(count-1) >= price){
                                            break;
                                        }
                                    }
                                }

                                // Otherwise each ad of the group is inserted at the first index n
                                // whose price is lower, or at the end, with its price also at
                                // index n, so the ads of one group end up in reverse
                                // order. After the group is empty, the later iterations only
                                // repeat the stop test.
                                for (int n = 0; n <= priceList.size(); n++) {
                                    // Stop test: once count prices are held and the count-th one
                                    // is not below the current price, no cheaper ad can enter the
                                    // top count; for example, count 2 with [3.0, 2.0] and current
                                    // price 1.0 stops.
                                    if(priceList.size() >= count && priceList.get(count-1) >= price){
                                        break;
                                    }
                                    if (n < priceList.size() && priceList.get(n) >= price) {
                                        continue;
                                    }
                                    Iterator<NativeAdsResponse> iterator3 = adsResponseArrList.iterator();
                                    while (iterator3.hasNext()) {
                                        NativeAdsResponse alist = iterator3.next();
                                        priceList.add(n, price);
                                        cacheAdList.add(n, alist);
                                        iterator3.remove();
                                        if(priceList.size() >= count && priceList.get(count-1) >= price){
                                            break;
                                        }
                                    }
                                }

                                // Empty groups are dropped, but the bundle stays under its price
                                // key even when it has no groups left.
                                if (adsResponseArrList.size() == 0) {
                                    iterator.remove();
                                }
                                if(priceList.size() >= count && priceList.get(count-1) >= price){
                                    break;
                                }
                            }
                        }
                        // Prices are visited high to low, so bundles after this point are not
                        // inspected, and their expired ads survive this call.
                        if(priceList.size() >= count && priceList.get(count-1) >= price){
                            break;
                        }

                    }
                }
            }
            return cacheAdList;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return cacheAdList;
    }

    /**
     * Counts groups rather than individual responses, because each entry of getAdLists adds one;
     * returns 0 for an unknown slot or on an exception.
     */
    public synchronized int getCachedAdNumber(String slotId) {
        try {
            if (adsMap.size() > 0) {
                ConcurrentHashMap<Float, AdBundle> cacheADBunle = adsMap.get(slotId);
                if (cacheADBunle != null && cacheADBunle.size() > 0) {
                    int nativeAdsNum = 0;
                    for (float aFloat : cacheADBunle.keySet()) {
                        AdBundle adBundle = cacheADBunle.get(aFloat);
                        if (adBundle != null && adBundle.getAdLists() != null && adBundle.getAdLists().size() > 0) {
                            nativeAdsNum += adBundle.getAdLists().size();
                        }
                    }
                    return nativeAdsNum;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取当前缓存广告列表中最高的价格
     */
    public synchronized float getCachedAdPrice(String slotId){
        // Starting at 0 means that a blank slotId, an unknown or empty slot, or only non-positive
        // price keys all return 0.
        float adPrice = 0;
        try {
            if(adsMap.size() > 0 && !TextUtils.isEmpty(slotId)){
                ConcurrentHashMap<Float, AdBundle> cacheAD = adsMap.get(slotId);
                if(cacheAD != null && cacheAD.size() > 0){
                    for (float aFloat : cacheAD.keySet()) {
                        if(adPrice < aFloat){
                            adPrice = aFloat;
                        }
                    }
                }
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
        return adPrice;
    }

    /**
     * 广告池大小
     */
    public synchronized JSONObject getCachedAdSize(String slotId){
        // Gets one cacheNum entry counted the same way as getCachedAdNumber; it stays empty for an
        // unknown slot or when an error is swallowed.
        JSONObject jsonObject = new JSONObject();
        try {
            if (adsMap.size() > 0) {
                ConcurrentHashMap<Float, AdBundle> cacheADBundle = adsMap.get(slotId);
                if (cacheADBundle != null && cacheADBundle.size() > 0) {
                    int adBundleNum = 0;
                    for (float aFloat : cacheADBundle.keySet()) {
                        AdBundle adBundle = cacheADBundle.get(aFloat);
                        if (adBundle != null && adBundle.getAdLists() != null && adBundle.getAdLists().size() > 0) {
                            adBundleNum += adBundle.getAdLists().size();
                        }
                    }
                    jsonObject.put("cacheNum", adBundleNum);
                }
            }
        }catch (Throwable e){

        }
        return jsonObject;
    }

    /**
     * 获取场景下各S2S广告位的token
     */
    public synchronized JSONArray getS2SAdSlotToken(String sceneId) {
        // Each element holds key (the bid token), sourceId and adSlotId. Unknown source codes,
        // null tokens and entries that fail to build are skipped, so an unknown scene gives an
        // empty array.
        JSONArray tokens = new JSONArray();
        try {
            SparseArray<List<String>> sparseArray = mS2SSceneSlotMaps.get(sceneId);
            if (sparseArray != null) {
                for (int index = 0; index < sparseArray.size(); index++) {
                    int sourceId = sparseArray.keyAt(index);
                    AdSource source = AdSource.getAdSourceByCode(sourceId);
                    if (source == null) {
                        continue;
                    }
                    List<String> slotList = sparseArray.get(sourceId);
                    if (slotList != null) {
                        for (String slotId : slotList) {
                            JSONObject token = SdkInitializer.getBidToken(source, slotId);
                            if (token != null) {
                                try {
                                    JSONObject jo = new JSONObject();
                                    jo.put("key", token);
                                    jo.put("sourceId", sourceId);
                                    jo.put("adSlotId", slotId);
                                    tokens.put(jo);
                                } catch (Throwable e) {
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
        return tokens;
    }

    /**
     * 更新场景下的S2S广告位
     */
    public synchronized void updateS2SAdSlots(Context context, String sceneId, List<AdItem> adItems) {
        // A null context or an unavailable scene id leaves the scene's previous entry untouched.
        if (context == null || !Util.checkStringAvailable(sceneId)) {
            return;
        }
        // The table is built fresh and swapped in at the end, so earlier slots for the scene are
        // replaced, not merged.
        SparseArray<List<String>> sparseArray = new SparseArray<>();
        if (adItems != null) {
            for (AdItem adItem : adItems) {
                // Only items whose source supports bidding are kept, and a source SDK that is not
                // yet initialized is initialized here first.
                if (adItem == null || !SdkInitializer.supportsBidding(adItem.getSource())) {
                    continue;
                }
                if (!adItem.getSource().isInitialized()) {
                    // initialize ad source if not done
                    SdkInitializer.getInstance().initSdk(context, adItem);
                }
                // 按广告源归类广告位
                int sourceId = adItem.getSource().getCode();
                List<String> slotList = sparseArray.get(sourceId);
                if (slotList == null) {
                    slotList = new ArrayList<>();
                    sparseArray.put(sourceId, slotList);
                }
                // Placement ids keep input order within each source code, and duplicates are kept.
                slotList.add(adItem.getPlacementId());
            }
        }
        // With no qualifying item the scene entry is removed, so getS2SAdSlotToken then returns an
        // empty array for it.
        if (sparseArray.size() <= 0) {
            mS2SSceneSlotMaps.remove(sceneId);
        } else {
            mS2SSceneSlotMaps.put(sceneId, sparseArray);
        }
    }
}
