package com.shu.priory.conn;

// Stand-in for com.shu.priory.conn.NativeDataRef (com.shu.priory SDK): plain local behaviour, no network.
public class NativeDataRef {
    public int getActionType() {
        return 0;
    }
    public String getBrand() {
        return "";
    }
    public String getDesc() {
        return "";
    }
    public String getIconUrl() {
        return "";
    }
    public java.util.List<String> getImgList() {
        return new java.util.ArrayList<>();
    }
    public String getImgUrl() {
        return "";
    }
    public double getPrice() {
        return 1.0;
    }
    public String getTitle() {
        return "";
    }
    public void onClick(android.view.ViewGroup p0) {
    }
    public boolean onExposure(android.view.ViewGroup p0) {
        return false;
    }
}
