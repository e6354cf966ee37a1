package com.alimm.tanx.core.ad.bean;

// Stand-in for com.alimm.tanx.core.ad.bean.TanxBiddingInfo (com.alimm.tanx SDK): plain local behaviour, no network.
public class TanxBiddingInfo {
    public void setAdPrice(Object p0) {
    }
    public void setBidResult(boolean p0) {
    }
}
