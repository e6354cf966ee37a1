// Stand-in for Baidu Navi SDK's OfflineCity: one city of the offline map catalogue.
package com.baidu.navisdk.api.offlinedata.interfaces.data;

public class OfflineCity {
    private int provinceId, cityId, status, size, downloadSize, updateSize, updateDownloadSize;
    private String provinceName, cityName;
    private float progress;

    public int getProvinceId() { return provinceId; }
    public void setProvinceId(int v) { provinceId = v; }
    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String v) { provinceName = v; }
    public int getCityId() { return cityId; }
    public void setCityId(int v) { cityId = v; }
    public String getCityName() { return cityName; }
    public void setCityName(String v) { cityName = v; }
    public int getStatus() { return status; }
    public void setStatus(int v) { status = v; }
    public int getSize() { return size; }
    public void setSize(int v) { size = v; }
    public int getDownloadSize() { return downloadSize; }
    public void setDownloadSize(int v) { downloadSize = v; }
    public float getProgress() { return progress; }
    public void setProgress(float v) { progress = v; }
    public int getUpdateSize() { return updateSize; }
    public void setUpdateSize(int v) { updateSize = v; }
    public int getUpdateDownloadSize() { return updateDownloadSize; }
    public void setUpdateDownloadSize(int v) { updateDownloadSize = v; }
}
