package com.alimm.tanx.ui;

// Stand-in for com.alimm.tanx.ui.TanxSdk (com.alimm.tanx SDK): plain local behaviour, no network.
public class TanxSdk {
    public static android.content.Context appContext;
    public static com.alimm.tanx.ui.SDKManager getSDKManager() {
        return new com.alimm.tanx.ui.SDKManager();
    }
    public static void init(android.content.Context p0, com.alimm.tanx.core.config.TanxConfig p1, com.alimm.tanx.core.TanxInitListener p2) {
        appContext = p0.getApplicationContext();
        p2.succ();
    }
}
