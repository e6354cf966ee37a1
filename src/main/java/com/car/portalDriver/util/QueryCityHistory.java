/*
 * The cities the user looked up, newest first, at most ten, kept in MMKV as JSON.
 */
package com.car.portalDriver.util;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class QueryCityHistory {

    private static final String KEY = "history_query_city";
    private static final int MAX = 10;

    public static List<String> getHistoryQueryCities() {
        String json = MMKV.defaultMMKV().getString(KEY, "");
        if (StringUtil.isNullOrEmpty(json)) {
            return new ArrayList<>();
        }
        List<String> list = GsonUtils.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void saveHistoryQueryCity(String cityName) {
        List<String> list = getHistoryQueryCities();
        list.remove(cityName);
        list.add(0, cityName);
        while (list.size() > MAX) {
            list.remove(list.size() - 1);
        }
        MMKV.defaultMMKV().putString(KEY, GsonUtils.toJson(list));
    }
}
