package com.alimm.tanx.core.ad;

// Stand-in for com.alimm.tanx.core.ad.ITanxAd (com.alimm.tanx SDK): plain local behaviour, no network.
public class ITanxAd {
}
