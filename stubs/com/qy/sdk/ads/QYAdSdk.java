package com.qy.sdk.ads;

// Stand-in for com.qy.sdk.ads.QYAdSdk (com.qy.sdk SDK): plain local behaviour, no network.
public class QYAdSdk {
    public static android.content.Context appContext;
    public static void init(android.content.Context p0, com.qy.sdk.ads.QYSdkConfig p1) {
        appContext = p0.getApplicationContext();
    }
}
