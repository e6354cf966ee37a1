/*
 * Keeps favourite POIs in memory, keyed by id, along with a separate list of keys. The map and the
 * key list are static, so every FavPoiCache instance shares them. The constructor creates the map
 * only while it is still null, and clearPois empties both collections together. Map writes lock on
 * the map itself, while addKey and clearPois take no lock.
 */
package com.baidu.navisdk.impl.favorites.controllers;

import com.baidu.navisdk.api.favorites.struct.FavPoi;
import com.baidu.navisdk.util.common.NavLogger;

import java.util.ArrayList;
import java.util.HashMap;

public class FavPoiCache {

    private static FavPoiCache instance;

    /**
     * 所有收藏点的key
     */
    private static ArrayList<String> keys = new ArrayList<String>();

    private static ArrayList<Integer> removePoiIds = new ArrayList<Integer>();

    private static ArrayList<Integer> addPoiIds = new ArrayList<Integer>();

    /**
     * 收藏poi id ->poi 映射
     */
    private static HashMap<String, FavPoi> poiMap;

    /**
     * 将读到的收藏点放进缓存
     */
    public boolean insertPoi(String id, FavPoi poi) {
        if (NavLogger.FAVORITE.isLoggable()) {

            NavLogger.FAVORITE.info("FavInfoCacheController", "autocar-fav-insertPoi key:" + id + ",poi:" + poi);
        }

        // Returns false for a null id or poi, or before any instance has created the map, so false
        // means nothing was cached.
        if (id == null || poi == null || poiMap == null) {
            return false;
        }

        synchronized (poiMap) {

            if (poiMap.size() <= 5000) {

                // Any existing entry for the id is replaced, so the map keeps one entry per id
                // holding the latest poi.
                if (poiMap.containsKey(id)) {
                    poiMap.remove(id);
                }
                poiMap.put(id, poi);

            } else {
                if (poiMap.containsKey(id)) {
                    poiMap.remove(id);
                }

                poiMap.put(id, poi);
            }
        }

        return true;
    }

    /**
     * 存储收藏点的key
     */
    public void addKey(String id) {
        if (keys != null) {
            // keys is a list, so adding the same id twice stores it twice, unlike poiMap.
            keys.add(id);
        }
    }

    public void clearPois() {
        if (NavLogger.FAVORITE.isLoggable())
            NavLogger.FAVORITE.log("clearPois-callback");
        if (keys != null) {
            keys.clear();
        }
        if (poiMap != null) {
            poiMap.clear();
        }
    }

    public FavPoiCache() {
        if (poiMap == null) {
            poiMap = new HashMap<String, FavPoi>();
        }
    }

    public static FavPoiCache getInstance() {
        if (instance == null) {
            instance = new FavPoiCache();
        }
        return instance;
    }

}
