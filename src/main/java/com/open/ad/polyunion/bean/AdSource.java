/*
 * The ad networks a plan item can name. code is the plan's channel number; sdkClass is a class of
 * the network's SDK, present only when that SDK is in the app; initialized is set once its SDK
 * has been set up.
 */
package com.open.ad.polyunion.bean;

public enum AdSource {
    TOUTIAO(1, "toutiao", "com.bytedance.sdk.openadsdk.TTAdSdk"),
    GDT(2, "gdt", "com.qq.e.comm.managers.GDTAdSdk"),
    KUAISHOU(3, "kuaishou", "com.kwad.sdk.api.KsAdSDK"),
    BAIDU(4, "baidu", "com.baidu.mobads.sdk.api.BDAdConfig"),
    TANX(5, "tanx", "com.alimm.tanx.ui.TanxSdk"),
    JD(6, "jd", "com.jd.ad.sdk.bl.initsdk.JADYunSdk"),
    QM(7, "qm", "com.qumeng.advlib.api.AiClkAdManager"),
    TAKU(8, "taku", "com.anythink.core.api.ATSDK"),
    ZJ(9, "zj", "com.zj.zjsdk.ZjSdk"),
    BWT(10, "bwt", "com.bwt.top.AdSdk"),
    BBS(11, "bbs", "com.bbt.zmsdk.bbtsdk.manager.BbtConfig"),
    IFLY(12, "ifly", "com.shu.priory.IFLYAdSDK"),
    MX(13, "mx", "com.qy.sdk.ads.QYAdSdk"),
    WIND(14, "wind", "com.sigmob.windad.WindAds"),
    CLOOOUD(15, "cloooud", "com.open.ad.cloooud.api.CAdView");

    private final int code;
    private final String name;
    private final String sdkClass;
    private volatile boolean initialized;

    AdSource(int code, String name, String sdkClass) {
        this.code = code;
        this.name = name;
        this.sdkClass = sdkClass;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isAdSourceInstalled() {
        try {
            Class.forName(sdkClass);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static AdSource getAdSourceByCode(int code) {
        for (AdSource source : values()) {
            if (source.code == code) {
                return source;
            }
        }
        return null;
    }
}
