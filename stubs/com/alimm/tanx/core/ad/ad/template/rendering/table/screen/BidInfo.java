package com.alimm.tanx.core.ad.ad.template.rendering.table.screen;

// Stand-in for com.alimm.tanx.core.ad.ad.template.rendering.table.screen.BidInfo (com.alimm.tanx SDK): plain local behaviour, no network.
public class BidInfo {
    public long getBidPrice() {
        return 100L;
    }
    public com.alimm.tanx.core.ad.bean.CreativeItem getCreativeItem() {
        return new com.alimm.tanx.core.ad.bean.CreativeItem();
    }
}
