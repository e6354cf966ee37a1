package com.jd.ad.sdk.bl.initsdk;

// Stand-in for com.jd.ad.sdk.bl.initsdk.JADYunSdk (com.jd.ad SDK): plain local behaviour, no network.
public class JADYunSdk {
    public static android.content.Context appContext;
    public static void init(android.content.Context p0, com.jd.ad.sdk.bl.initsdk.JADYunSdkConfig p1) {
        appContext = p0.getApplicationContext();
    }
}
