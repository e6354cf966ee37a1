package com.alimm.tanx.ui;

// Stand-in for com.alimm.tanx.ui.SDKManager (com.alimm.tanx SDK): plain local behaviour, no network.
public class SDKManager {
    public com.alimm.tanx.core.ad.listener.ITanxAdLoader createAdLoader(android.content.Context p0) {
        return new com.alimm.tanx.core.ad.listener.ITanxAdLoader();
    }
}
