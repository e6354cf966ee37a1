/*
 * Remembers which goods ids have already been seen, keeping them as a string set in the default
 * MMKV instance, so markIfNew returns true only the first time an id appears, and reset erases the
 * stored set.
 */
package com.car.portalDriver.util;

import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;

public class NewGoodsTracker {

    private static final String KEY = "new_goods_ids";
    private static final int MAX_KEEP = 500;

    /**
     * 返回 true 表示“这是之前没看过的新货源”
     */
    public static boolean markIfNew(long goodsId) {
        MMKV mmkv = MMKV.defaultMMKV();
        // 获取历史集合
        Set<String> old = mmkv.getStringSet(KEY, null);
        Set<String> set = old == null ? new HashSet<>() : new HashSet<>(old);

        String id = String.valueOf(goodsId);
        if (set.contains(id)) return false;     // 已读
        // 防止集合无限膨胀：达到上限时清空
        if (set.size() >= MAX_KEEP) {
            set.clear();
        }
        set.add(id);
        mmkv.putStringSet(KEY, set);
        return true;
    }

    /**
     * 重置所有已读记录
     */
    public static void reset() {
        MMKV.defaultMMKV().removeValueForKey(KEY);
    }
}
