package com.bwt.top.ad.utils;

// Stand-in for com.bwt.top.ad.utils.AdUtil (com.bwt.top SDK): plain local behaviour, no network.
public class AdUtil {
    public static void setIsViewBottomCloseView(boolean p0) {
    }
    public static void showNaiveAd(Object p0, com.bwt.top.ad.bean.NativeAdInfo p1) {
    }
}
