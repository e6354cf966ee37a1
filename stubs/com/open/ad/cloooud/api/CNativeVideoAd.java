package com.open.ad.cloooud.api;

// Stand-in for the own ad network's API (com.open.ad.cloooud.api, not in the sources): native video ads of the own network;
// setListener answers locally (no network) with one ad.
public class CNativeVideoAd {
    private final android.content.Context context;

    public CNativeVideoAd(android.content.Context context, String slotId, int widthDp, int heightDp) {
        this.context = context;
    }

    public void setListener(com.open.ad.cloooud.api.listener.CNativeVideoAdListener listener) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            java.util.ArrayList<CNativeVideoResponse> list = new java.util.ArrayList<>();
            list.add(new CNativeVideoResponse());
            listener.onAdReady(list);
        });
    }

    public void setShakeEnable(boolean enable) {
    }

    public void setShakeLevel(int level) {
    }

    public void setVoiceOn(boolean on) {
    }
}
