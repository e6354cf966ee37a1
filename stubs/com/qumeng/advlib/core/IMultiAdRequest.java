package com.qumeng.advlib.core;

// Stand-in for com.qumeng.advlib.core.IMultiAdRequest (com.qumeng SDK): plain local behaviour, no network.
public class IMultiAdRequest {
    public void invokeADV(com.qumeng.advlib.core.AdRequestParam p0) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (p0.aDLoadListener != null) {
                p0.aDLoadListener.onADLoaded(new com.qumeng.advlib.core.IMultiAdObject());
            }
        });
    }
}
