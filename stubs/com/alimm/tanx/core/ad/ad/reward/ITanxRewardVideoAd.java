package com.alimm.tanx.core.ad.ad.reward;

// Stand-in for com.alimm.tanx.core.ad.ad.reward.ITanxRewardVideoAd (com.alimm.tanx SDK): plain local behaviour, no network.
public class ITanxRewardVideoAd extends com.alimm.tanx.core.ad.ITanxAd {
}
