package com.shu.priory.conn;

// Stand-in for com.shu.priory.conn.NativeDataRef (com.shu.priory SDK): plain local behaviour, no network.
public interface NativeDataRef {
    default int getActionType() {
        return 0;
    }
    default Object getBrand() {
        return null;
    }
    default String getDesc() {
        return "";
    }
    default String getIconUrl() {
        return "";
    }
    default java.util.List getImgList() {
        return new java.util.ArrayList<>();
    }
    default String getImgUrl() {
        return "";
    }
    default double getPrice() {
        return 100.0;
    }
    default String getTitle() {
        return "";
    }
    default void onClick(android.view.ViewGroup p0) {
    }
    default void onExposure(android.view.ViewGroup p0) {
    }
}
