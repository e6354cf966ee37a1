package com.bbt.zmsdk.base.interfaces;

// Stand-in for com.bbt.zmsdk.base.interfaces.SpreadLoadListener (com.bbt.zmsdk SDK): plain local behaviour, no network.
public interface SpreadLoadListener {
    default void onADLoaded(com.bbt.zmsdk.base.interfaces.SpreadLoadListener.SpreadAd spreadAd) {
    }
    public static class SpreadAd {
        public void show(android.view.ViewGroup p0) {
        }
        public int getEcpm() {
            return 100;
        }
    }
}
