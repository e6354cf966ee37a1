package com.jd.ad.sdk.bl.initsdk;

// Stand-in for com.jd.ad.sdk.bl.initsdk.JADPrivateController (com.jd.ad SDK): plain local behaviour, no network.
public interface JADPrivateController {
    default String getImei() {
        return null;
    }
    default boolean isCanUsePhoneState() {
        return false;
    }
    default com.jd.ad.sdk.dl.baseinfo.JADLocation getLocation() {
        return null;
    }
    default String getOaid() {
        return null;
    }
    default boolean isCanUseLocation() {
        return false;
    }
}
