/*
 * Keeps the offline map catalog as province and city copy-on-write lists and reports version-check
 * results to listeners. addCity files each city under the province with the same id and creates
 * that province the first time it is seen. Subclasses fill the cities list and call both methods.
 * The lock objects are static, so every instance shares them.
 */
package com.baidu.navisdk.impl.offlinedata;

import com.baidu.navisdk.api.common.error.ErrorInfo;
import com.baidu.navisdk.api.offlinedata.interfaces.OfflineDataListener;
import com.baidu.navisdk.api.offlinedata.interfaces.data.OfflineCity;
import com.baidu.navisdk.api.offlinedata.interfaces.data.OfflineProvince;
import com.baidu.navisdk.util.common.LogUtil;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseMapDataManager {
    /**
     * 用来确保一些列表的线程安全
     */
    protected static final Object cityListLock = new Object();
    protected static final Object dataLock = new Object();
    private static final Object listenerLock = new Object();
    protected CopyOnWriteArrayList<OfflineProvince> provinces = new CopyOnWriteArrayList<>();
    protected CopyOnWriteArrayList<OfflineCity> cities = new CopyOnWriteArrayList<>();

    private CopyOnWriteArrayList<OfflineDataListener> listeners = new CopyOnWriteArrayList<>();
    public void handleVersionCheck(ErrorInfo result) {
        LogUtil.d("BaseMapDataManager", "handleVersionCheck " + result.getMessage() + " cityList size: " + cities.size());
        // Notifications run one at a time under listenerLock. Each listener gets its own ArrayList
        // copy of cities, so changes a listener makes never reach the shared list.
        synchronized (listenerLock) {
            for (OfflineDataListener listener : listeners) {
                listener.onVersionChecked(result, new ArrayList<>(cities));
            }
        }
    }

    /**
     * 添加城市信息至本身数据结构中
     * @param city 城市信息
     */
    public void addCity(OfflineCity city) {
        if (city == null) {
            return;
        }
        for (OfflineProvince p : provinces) {
            if (p != null && p.getProvinceId() == city.getProvinceId()) {
                ArrayList<OfflineCity> cityList = p.getCityList();
                // Duplicates are judged by OfflineCity equality, so adding the same city twice
                // leaves one entry. A city with an unseen province id, e.g. 12, creates province
                // 12, named from the city.
                if (cityList.contains(city)) {
                    return;
                }
                p.getCityList().add(city);
                return;
            }
        }
        OfflineProvince province = new OfflineProvince();
        province.setProvinceId(city.getProvinceId());
        province.setProvinceName(city.getProvinceName());
        province.getCityList().add(city);
        provinces.add(province);
    }

    public BaseMapDataManager() {
        new CopyOnWriteArrayList<>();
    }
}
