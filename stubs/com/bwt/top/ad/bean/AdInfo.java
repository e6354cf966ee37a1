package com.bwt.top.ad.bean;

// Stand-in for com.bwt.top.ad.bean.AdInfo (com.bwt.top SDK): plain local behaviour, no network.
public class AdInfo {
}
