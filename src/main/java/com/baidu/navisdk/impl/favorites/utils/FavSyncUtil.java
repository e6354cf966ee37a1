/*
 * Scans favorite records passed in a Bundle for a sync status of 100. If any record has that
 * status, it posts a FavoriteEvent on the event bus. Otherwise it tells FavDataService that
 * database sync has finished. That finish notice goes through sendServiceIntent, which builds an
 * explicit Intent for FavDataService from the context cached by EventBusHelper, starts the service
 * and swallows any failure to start it.
 */
package com.baidu.navisdk.impl.favorites.utils;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.navisdk.impl.favorites.database.FavCacheKeyProvider;
import com.baidu.navisdk.impl.favorites.database.FavDataService;
import com.baidu.navisdk.impl.favorites.event.FavoriteEvent;
import com.baidu.navisdk.util.common.NavLogger;
import com.baidu.platform.comjni.tools.ParcelItem;

import java.util.ArrayList;

/**
 * 同步状态统一处理
 */
public class FavSyncUtil {
	static {
		new ArrayList<>();
	}

	 /** 检查收藏数据的同步状态，存在状态为100的数据时发送事件，否则通知同步结束
     *
     * @param data 包含"data"数组的Bundle
     */
	public static void checkFavStatus(Bundle data, int tag) {
        // A missing "data" key yields null here, and the check below then returns early with
        // neither an event nor a finish notice.
        ParcelItem[] datas = (ParcelItem[]) data.getParcelableArray("data");
        if (NavLogger.FAVORITE.isEnabled()) {
            NavLogger.FAVORITE.logInfo("FavSyncUtil", "checkFavStatusInDB datas:" + datas + ",token:" + tag);
        }
        if (datas == null) {
            return;
        }

        ArrayList<String> guids = new ArrayList<String>();
        if (NavLogger.FAVORITE.isEnabled()) {
            NavLogger.FAVORITE.logInfo("FavSyncUtil", "checkFavStatusInDB datas.length=" + datas.length);
        }
        for (int i = 0; i < datas.length; i++) {
            BaseBundle tempData = datas[i].getBundle();
            if (NavLogger.FAVORITE.isEnabled()) {
                NavLogger.FAVORITE.logInfo("FavSyncUtil", "checkFavStatusInDB" + "-index-" + i + ",datas[i].getBundle() data:" + tempData);
            }
            String  status = tempData.getString("status");
            // isEmpty skips null or empty statuses. A non-numeric string makes Integer.valueOf
            // throw NumberFormatException out of this method. Example: status "100" adds the
            // record's cid, while "99" is skipped.
            if (!TextUtils.isEmpty(status) && 100 == Integer.valueOf(status)) {
                guids.add(tempData.getString("cid"));
            }
        }
        if (NavLogger.FAVORITE.isEnabled()) {
            NavLogger.FAVORITE.logInfo("FavSyncUtil", "autocar-fav-checkFavStatusInDB guids:" + guids);
        }
        // For non-null data exactly one path runs per call: an ACTION_GET_SYNC_STATE_BY_CID event
        // of type 0 when any record matched, otherwise sendFinish.
        if (!guids.isEmpty()) {
            FavoriteEvent event = new FavoriteEvent();
            event.action = FavDataService.FavDataAction.ACTION_GET_SYNC_STATE_BY_CID;
            event.type = 0;
            EventBusHelper.postEvent(event);
        } else {
            if (NavLogger.FAVORITE.isEnabled()) {
                NavLogger.FAVORITE.logDebug("FavSyncUtil", "checkStatusInDB guids <0");
            }
            sendFinish();
        }
    }

    public static void sendFinish() {
        if (NavLogger.FAVORITE.isEnabled()) {
            NavLogger.FAVORITE.logDebug("FavSyncUtil", "autocar-fav sendFinish");
        }

        // Sends ACTION_DATABASE_SYNC_FINISHED with a null payload, so the cache key is built from
        // null. Because 987139 differs from 987136, the token extra is included.
        int eventTYpe = 1;
        sendServiceIntent(FavDataService.FavDataAction.ACTION_DATABASE_SYNC_FINISHED.toString(), null,
                987139, eventTYpe);
    }

    public static void sendServiceIntent(String action, Object fromData, int tag, int eventType) {
        Context context = EventBusHelper.getContext();

        Intent intent = new Intent(context, FavDataService.class);

        intent.putExtra("extra_cache_key", FavCacheKeyProvider.getInstance().getCacheKey(fromData));
        intent.putExtra("extra_type_key", eventType);
        // 987136 表示不携带token
        if (tag != 987136) {
            intent.putExtra("extra_token_int_key", tag);
        }
        intent.setAction(action);

        // Callers never see an exception from starting the service. It is caught and only logged,
        // and only when FAVORITE logging is on.
        try {
            FavDataService.start(context, intent);
        } catch (Exception e) {
            if (NavLogger.FAVORITE.isEnabled()) {
                NavLogger.FAVORITE.logError("Unable to find BaiduMap app process!");
            }
        }
    }
}
