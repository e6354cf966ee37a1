// Stand-in for Baidu Navi SDK's OfflineProvince: a province and its offline cities.
package com.baidu.navisdk.api.offlinedata.interfaces.data;

import java.util.ArrayList;

public class OfflineProvince {
    private int provinceId;
    private String provinceName;
    private final ArrayList<OfflineCity> cityList = new ArrayList<>();

    public int getProvinceId() { return provinceId; }
    public void setProvinceId(int v) { provinceId = v; }
    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String v) { provinceName = v; }
    public ArrayList<OfflineCity> getCityList() { return cityList; }
}
