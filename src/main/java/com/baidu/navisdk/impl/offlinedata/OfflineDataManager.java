/*
 * Singleton that loads the offline city catalog from the JNI layer and runs new-version checks on
 * a background HandlerThread. init must run first: it registers the message handler, initializes
 * JNIOfflineData and starts the thread. getCityList fills the inherited cities and provinces lists
 * once and hands out copies. The version-check callback then reloads the catalog, notifies
 * listeners through handleVersionCheck and updates the OfflineDataState flags.
 */
package com.baidu.navisdk.impl.offlinedata;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.baidu.mapautosdk.jni.JNIOfflineData;
import com.baidu.mapautosdk.vi.MsgHandler;
import com.baidu.mapautosdk.vi.VMsgDispatcher;
import com.baidu.navisdk.api.common.error.ResultCode;
import com.baidu.navisdk.api.common.error.ServiceError;
import com.baidu.navisdk.api.offlinedata.interfaces.OfflineDataCallback;
import com.baidu.navisdk.api.offlinedata.interfaces.data.OfflineCity;
import com.baidu.navisdk.impl.offlinedata.utils.OfflineDataBundleParser;
import com.baidu.navisdk.util.common.LogUtil;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class OfflineDataManager extends BaseMapDataManager {

    /**
     * The download thread reads and writes these flags, and volatile makes each write visible to
     * other threads at once.
     */
    private volatile boolean hasChecked;

    private volatile boolean isChecking;

    private volatile boolean isCancelled;

    public static class OfflineDataManagerHolder {
        private final static OfflineDataManager INSTANCE = new OfflineDataManager();
        public static OfflineDataManager getInstance() {
            return INSTANCE;
        }
    }

    private OfflineDataManager() {
        new CopyOnWriteArrayList<>();
    }
    public static OfflineDataManager getInstance() {
        return OfflineDataManagerHolder.getInstance();
    }
    public void init(OfflineDataCallback callback) {
        VMsgDispatcher.registerMsgHandler(msgHandler);
        JNIOfflineData.init();
        startDownloadThread();
    }

    public ArrayList<OfflineCity> getCityList() {
        synchronized (cityListLock) {
            // The catalog loads only while the cache is empty. If JNI returns an empty Bundle, the
            // cache stays empty, an empty copy is returned, and the next call tries again.
            if (cities.isEmpty()) {
                synchronized (dataLock) {
                    provinces.clear();
                }
                Bundle bundle = new Bundle();
                JNIOfflineData.getCityList(bundle);
                if (bundle.isEmpty()) {
                    return new ArrayList<>(cities);
                }
                Bundle[] cityBundles = (Bundle[]) bundle.getParcelableArray("offline_data_list");
                if (cityBundles != null) {
                    for (Bundle cityBundle : cityBundles) {
                        OfflineCity city = OfflineDataBundleParser.parseCity(cityBundle);
                        // Statuses 4 and 1 are stored as 5, so a freshly loaded catalog never
                        // holds 4 or 1. For example, a city reported as 1 is counted by
                        // getCitiesByStatus(5).
                        if (city.getStatus() == 4 || city.getStatus() == 1) {
                            city.setStatus(5);
                        }
                        cities.add(city);
                        addCity(city);
                    }
                }
            }
           return new ArrayList<>(cities);
        }
    }

    public ArrayList<OfflineCity> getCitiesByStatus(int status) {
        synchronized (cityListLock) {
            // The nested getCityList call takes cityListLock again, which works because Java
            // monitors are reentrant.
            if (cities.isEmpty()) {
                getCityList();
            }
            ArrayList<OfflineCity> list = new ArrayList<>();
            for (OfflineCity city : cities) {
                if (city.getStatus() == status) {
                    list.add(city);
                }
            }
            return list;
        }
    }

    private void checkAllDownloaded() {
        int downloadedPause = getCitiesByStatus(2).size();
        int update = getCitiesByStatus(0).size();
        int exception = getCitiesByStatus(3).size();
        int pause = getCitiesByStatus(5).size();
        int undownloaded = getCitiesByStatus(-1).size();
        // Example: three cities with statuses 2, 5 and -1 sum to 3, which equals the size, so
        // downloading is cleared. Statuses 2, 0 and 1 sum to 2 and leave the flag unchanged.
        int noNeedUpdate = downloadedPause + update + exception + pause + undownloaded;
        if (!isChecking && noNeedUpdate == cities.size()) {
            OfflineDataState.setDownloading(false);
        }
        return;
    }
    private static final int msg_update_info = 17033;
    private void startDownloadThread() {
        HandlerThread st = new HandlerThread("SDK-MapDataDownload-M");
        st.start();
        Handler.Callback cb = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == msg_update_info) {
                    int result = JNIOfflineData.checkNewVersion(false, null);
                    LogUtil.d("BaseMapDataManager", "check new version: " + result);
                    // A cancel set before the check returns is consumed here and the result is
                    // dropped: no listener is called and no state flag changes.
                    if (isCancelled) {
                        isCancelled = false;
                        return false;
                    }
                    if (result == 0) {
                        // On success the catalog is loaded before listeners are notified, so they
                        // receive the city list. The reload only happens if the cache is empty.
                        getCityList();
                        handleVersionCheck(ResultCode.RESULT_OK);
                    } else if (result == ServiceError.LICENCE_EXPIRED_OR_UNAVAILABLE.getCode()) {
                        handleVersionCheck(ServiceError.LICENCE_EXPIRED_OR_UNAVAILABLE);
                    } else {
                        handleVersionCheck(ResultCode.ERROR_UNKNOWN);
                    }
                    // isChecking is cleared before checkAllDownloaded, because its downloading
                    // test requires the flag to be false.
                    isChecking = false;
                    hasChecked = true;
                    checkAllDownloaded();
                    OfflineDataState.setChecking(false);
                    OfflineDataState.setChecked(true);
                }
                // Returning false leaves the message unconsumed, so the Handler's own
                // handleMessage also runs.
                return false;
            }
        };
        new Handler(st.getLooper(), cb);
    }

    private MsgHandler msgHandler = new MsgHandler(Looper.getMainLooper()) {

    };
}
