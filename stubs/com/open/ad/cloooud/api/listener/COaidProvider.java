package com.open.ad.cloooud.api.listener;

// Stand-in for com.open.ad.cloooud.api.listener.COaidProvider (com.open.ad.cloooud.api SDK): plain local behaviour, no network.
public class COaidProvider {
}
