/*
 * Sync engine of the favourites: keeps each business's settings and its records waiting to be synced,
 * hands them out in batches of the business's "getcount" and reports sync progress as engine message 524
 * (arg1 the business, arg2 0 for a batch ready, 100 when all are done).
 */
package com.baidu.navisdk.impl.favorites.controllers;

import android.os.Bundle;
import android.util.SparseArray;

import com.baidu.platform.comjni.engine.MessageProxy;
import com.baidu.platform.comjni.tools.ParcelItem;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FavSyncEngine {
    private static final FavSyncEngine INSTANCE = new FavSyncEngine();
    private final SparseArray<BusinessInfoProvider> providers = new SparseArray<>();
    private final SparseArray<List<Bundle>> pending = new SparseArray<>();
    private final SparseArray<Boolean> running = new SparseArray<>();
    private JSONObject businessInfo;

    public static FavSyncEngine getInstance() {
        return INSTANCE;
    }

    public synchronized void registerProvider(int business, BusinessInfoProvider provider) {
        providers.put(business, provider);
    }

    public synchronized void setBusinessInfo(JSONObject info) {
        businessInfo = info;
    }

    public synchronized void clearBusinessInfo() {
        businessInfo = null;
    }

    /** Queues a record to be synced for the business. */
    public synchronized void addSyncRecord(int business, Bundle record) {
        List<Bundle> list = pending.get(business);
        if (list == null) {
            list = new ArrayList<>();
            pending.put(business, list);
        }
        list.add(record);
    }

    /** Puts the next batch of the bundle's "business" into its "data" array and returns how many. */
    public synchronized int getSyncData(Bundle bundle) {
        int business = bundle.getInt("business");
        List<Bundle> list = pending.get(business);
        if (list == null || list.isEmpty() || !Boolean.TRUE.equals(running.get(business))) {
            return 0;
        }
        int batch = Math.min(list.size(), Math.max(1, info(business).optInt("getcount", 50)));
        ParcelItem[] items = new ParcelItem[batch];
        for (int i = 0; i < batch; i++) {
            items[i] = new ParcelItem();
            items[i].setBundle(list.remove(0));
        }
        bundle.putParcelableArray("data", items);
        return batch;
    }

    /** Drops the waiting records of the business named in params. */
    public synchronized boolean cleanData(JSONObject params) {
        int business = params.optInt("business", -1);
        if (business < 0) {
            return false;
        }
        pending.remove(business);
        return true;
    }

    public boolean startSync(int business) {
        synchronized (this) {
            if (providers.get(business) == null) {
                return false;
            }
            running.put(business, true);
        }
        MessageProxy.dispatchMessage(524, business, hasPending(business) ? 0 : 100);
        return true;
    }

    public synchronized boolean stopSync(int business) {
        boolean wasRunning = Boolean.TRUE.equals(running.get(business));
        running.put(business, false);
        return wasRunning;
    }

    private synchronized boolean hasPending(int business) {
        List<Bundle> list = pending.get(business);
        return list != null && !list.isEmpty();
    }

    private JSONObject info(int business) {
        if (businessInfo != null) {
            return businessInfo;
        }
        BusinessInfoProvider provider = providers.get(business);
        JSONObject info = provider == null ? null : provider.getBusinessInfo();
        return info != null ? info : new JSONObject();
    }
}
