/*
 * Picks cached native ads for a slot from NativeCachedAdUtil's map of price floor to AdBundle.
 * requestAd prunes empty floors, then selectWaterfall chooses a floor and sets currentFloor; the
 * listener receives 3 when ads are available and 1 otherwise. updateAds adds fresh ads to a floor,
 * and consumeCurrentAd drops the first entry at currentFloor and resets the selection. The
 * selection state lives in instance fields, so requestAd must run before consumeCurrentAd.
 * filterWaterfall flattens a nested waterfall into the items priced above currentFloor.
 */
package com.open.ad.polyunion;

import com.open.ad.polyunion.view.NativeAdsResponse;
import com.open.ad.polyunion.view.NativeCachedAdUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import ad.core.AdBundle;
import ad.core.FloatComparator;
import ad.core.Logger2;

/**
 * 原生广告瀑布流缓存的选取与消费
 */
 public class NativeAdWaterfall {

    public Float currentFloor = 0f;//记录现在隔层价格
    public List<NativeAdsResponse>  currentAds = new ArrayList<>();//记录现在广告瀑布流
    public String adSlotId;//广告位ID

    public NativeAdWaterfall() {
    }


    public void requestAd(String space, RealTimeRequestCallback nativeRequestListener){
        try {
            // Reset first so that selectWaterfall's "not below currentFloor" test admits every
            // floor.
            currentFloor = 0f;
            adSlotId = space;
            // The live map from the shared cache; pruning and selection change it in place.
            ConcurrentHashMap<Float, AdBundle> floorAndAds = NativeCachedAdUtil.getInstance().getAdsMap().get(adSlotId);
            removeEmptyFloors(floorAndAds);//除去瀑布流中空list

            // 3: 有可用的缓存广告, 1: 没有广告
            if(floorAndAds != null && floorAndAds.size()!=0) {
                List listResult = selectWaterfall(floorAndAds);
                if(listResult.size() > 0) {
                    // Element 0 of the chosen floor's list is itself a group of responses. That
                    // group becomes currentAds only if it is non-empty.
                    if(((List) listResult.get(0)).size() > 0 ) {
                        nativeRequestListener.NativeRequest(3);
                        currentAds = (List) listResult.get(0);
                    }else{
                        nativeRequestListener.NativeRequest(1);
                    }

                }else{
                    nativeRequestListener.NativeRequest(1);
                }
            }else{//内存是空
                nativeRequestListener.NativeRequest(1);
            }


        }catch (Exception e){
            e.printStackTrace();
            // A failure is reported to the listener as no ads.
            nativeRequestListener.NativeRequest(1);
        }
    }


    public void updateAds(String adSlotId,List<NativeAdsResponse> lists,float floor){
        try {
            ConcurrentHashMap<Float, AdBundle> priceMap = NativeCachedAdUtil.getInstance().getAdsMap().get(adSlotId);
            // Does nothing when the slot has no map or an empty one.
            if(priceMap == null){
                return ;
            }
            if(priceMap.size() == 0){
                return ;
            }else{
                if(lists != null && lists.size() > 0){
                    AdBundle bundle = priceMap.get(floor);
                    if(bundle != null){
                        bundle.addAdList(lists);
                    }
                    // currentFloor is raised even when no bundle exists at this floor and the ads
                    // are dropped.
                    if(currentFloor < floor){
                        currentFloor = floor;
                    }
                }else{
                    List selfList = null;
                    // The first bundle holding ads, or else the bundle visited last in key order,
                    // decides whether the whole slot entry is removed.
                    for(Float price:priceMap.keySet()){
                        AdBundle bundle = priceMap.get(price);
                        if(bundle != null){
                            selfList =  bundle.getAdLists();
                            if(selfList != null && selfList.size() > 0){
                                break;
                            }
                        }
                    }
                    //没有广告就把记录删掉
                    if(selfList == null || selfList.size() == 0){
                        NativeCachedAdUtil.getInstance().getAdsMap().remove(adSlotId);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();;
        }
    }


    /**
     * 消费当前价格层的第一个广告
     */
    public void consumeCurrentAd(){
        // Relies on adSlotId and currentFloor set by an earlier requestAd or updateAds.
        try {
            ConcurrentHashMap<Float, AdBundle> ads = NativeCachedAdUtil.getInstance().getAdsMap().get(adSlotId);
            if(ads != null && ads.size() >0 ) {
                AdBundle bundle = ads.get(currentFloor);
                if (bundle !=null && bundle.getAdLists() != null) {
                    List adLists = bundle.getAdLists();
                    if (adLists != null && adLists.size() > 0) {
                        // Drops element 0 of the floor's list, which selectWaterfall treats as one
                        // group of responses.
                        adLists.remove(0);//删除第一个就行了
                        //adLists为空则删除这一层
                        if(adLists.size() == 0){
                            ads.remove(currentFloor);
                        }
                    }
                }
                // The selection is reset only when the slot still has floors.
                currentAds.clear();
                currentFloor = 0f;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 查询过期并删除
     */
    public final void removeExpiredItems(List<List<NativeAdsResponse>> lists){
        // Each group is scanned and expired ads are reported through reportTimeout and removed.
        // getExpireMs is scaled as seconds here, as elsewhere. A group left empty is dropped from
        // the outer list.
        try {
            Iterator iterator = lists.iterator();
            while(iterator.hasNext()){
                List<NativeAdsResponse> nr = (List<NativeAdsResponse>)iterator.next();
                Iterator innerIterator = nr.iterator();
                while (innerIterator.hasNext()) {
                    NativeAdsResponse nativeAdsResponse = (NativeAdsResponse) innerIterator.next();
                    AdPlan.AdItem adItem = nativeAdsResponse.getCurrentChannel();
                    long now = System.currentTimeMillis();
                    if(now - adItem.getLoadTime() > (adItem.getExpireMs() * 1000L)){
                        AdReporter2.getInstance().reportTimeout(adItem);
                        innerIterator.remove();
                    }
                }
                //删除完后如果是空的就删除这个map对象
                if(nr.size() == 0){
                    iterator.remove();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 排除为空的list如果是空直接移除，一直找到不是空的一层层，如果有一层不为空则表示有数据
     */
    public final void removeEmptyFloors(ConcurrentHashMap<Float, AdBundle> floorAndAds){
        // Removes the first floor whose bundle has a null or empty list, then restarts by
        // recursion. This ends after a full pass finds none, with recursion depth equal to the
        // number of such floors. Floors whose bundle is null are kept.
        if(floorAndAds != null && floorAndAds.size() >0){
            //如果这层存在为空那么就移除
            for(Float floor:floorAndAds.keySet()){
                AdBundle adBundle = floorAndAds.get(floor);
                if(adBundle !=null){
                    if(adBundle.getAdLists() == null || adBundle.getAdLists().size() ==0){
                        floorAndAds.remove(floor);
                        removeEmptyFloors(floorAndAds);
                        break;
                    }
                }
            }
        }
    }

    public List getCurrentAds(){
        return currentAds;
    }

    /**
     * 瀑布流选取：按排序遍历价格层，选取不低于当前价格的层，先移除过期广告，空层删除
     */
    public final List selectWaterfall(ConcurrentHashMap<Float, AdBundle> floorAndAds){
        // Stays empty when no floor qualifies, which requestAd reports as 1.
        List lists = new ArrayList();
        //按价格排序
        Set<Float> keySet = new TreeSet<>(new FloatComparator());
        keySet.addAll(floorAndAds.keySet());
        for (Float floor : keySet) {
            AdBundle bundle = floorAndAds.get(floor);
            // A floor counts only when it is not below currentFloor, so each kept floor raises
            // currentFloor and overwrites lists. With live floors 1.0 and 2.0 visited in that
            // order, currentFloor ends at 2.0 and 2.0's list is returned.
            if (currentFloor <= floor && bundle != null) {
                currentFloor = floor;
                lists =  bundle.getAdLists();
                if(lists != null && lists.size() >0) {
                    //去除过期
                    removeExpiredItems(lists);
                }
                if(lists !=null && lists.size()!=0) {
                    continue;
                }
                floorAndAds.remove(floor);//为空则删除这一层
                // Once a floor is emptied and removed, currentFloor drops to 0, so every later
                // floor qualifies again.
                currentFloor=0f;
            }
        }
        return lists;
    }

    public void filterWaterfall(List waterfall) {
        List flattened =  new ArrayList();
        Logger2.e("oneWaterfallFlow: " + getCurrentFloor());
        for(int m = 0; m < waterfall.size(); m++){
            // A tier is skipped when its first group's first item is priced at or below
            // currentFloor. The null and size checks guard each level of nesting before that item
            // is read.
            if(waterfall.get(m) != null && ((List)waterfall.get(m)).size()> 0 && ((List)waterfall.get(m)).get(0) != null && ((List)((List)waterfall.get(m)).get(0)).size()> 0 && ((List)((List)waterfall.get(m)).get(0)).get(0) != null && getCurrentFloor() >=  ((AdPlan.AdItem)((List)((List)waterfall.get(m)).get(0)).get(0)).getPrice()){
                Logger2.e("oneWaterfallFlow: qq"+((AdPlan.AdItem)((List)((List)waterfall.get(m)).get(0)).get(0)).getPrice());
                continue;
            }
            for(int i = 0; i< ((List)waterfall.get(m)).size();i++){
                for(int j = 0; j< ((List)((List)waterfall.get(m)).get(i)).size();j++){
                    // Each item priced strictly above currentFloor is wrapped in its own one-item
                    // list. With currentFloor 2.0, a tier [[3.0, 1.5]] contributes [[3.0]].
                    if(getCurrentFloor() < ((AdPlan.AdItem)((List)((List)waterfall.get(m)).get(i)).get(j)).getPrice()){
                        List fatherList = new ArrayList();
                        AdPlan.AdItem ad =  ((AdPlan.AdItem)((List)((List)waterfall.get(m)).get(i)).get(j));
                        fatherList.add(ad);
                        flattened.add(fatherList);
                    }
                }
            }
        }
        // The tiers are replaced in place by a single tier holding every kept item.
        waterfall.clear();//删除分层 合并同一层
        waterfall.add(flattened);

    }

    public Float getCurrentFloor(){
        return currentFloor;
    }
}
