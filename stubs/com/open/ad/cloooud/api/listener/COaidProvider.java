package com.open.ad.cloooud.api.listener;

// Stand-in for the own ad network's API (com.open.ad.cloooud.api, not in the sources): the app's OAID source.
public interface COaidProvider {
    String getOaid();
}
