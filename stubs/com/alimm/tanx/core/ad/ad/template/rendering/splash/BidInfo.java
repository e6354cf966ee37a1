package com.alimm.tanx.core.ad.ad.template.rendering.splash;

// Stand-in for com.alimm.tanx.core.ad.ad.template.rendering.splash.BidInfo (com.alimm.tanx SDK): plain local behaviour, no network.
public class BidInfo {
    public long getBidPrice() {
        return 100L;
    }
    public com.alimm.tanx.core.ad.ad.template.rendering.splash.MaterialBean getMaterialBean() {
        return new com.alimm.tanx.core.ad.ad.template.rendering.splash.MaterialBean();
    }
}
