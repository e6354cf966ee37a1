package com.jd.ad.sdk.dl.baseinfo;

// Stand-in for com.jd.ad.sdk.dl.baseinfo.JADLocation (com.jd.ad SDK): plain local behaviour, no network.
public class JADLocation {
}
