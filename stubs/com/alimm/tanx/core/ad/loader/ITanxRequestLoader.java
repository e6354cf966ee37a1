package com.alimm.tanx.core.ad.loader;

// Stand-in for com.alimm.tanx.core.ad.loader.ITanxRequestLoader (com.alimm.tanx SDK): plain local behaviour, no network.
public class ITanxRequestLoader {
    public interface ITanxRequestListener<T> {
        default void onError(com.alimm.tanx.core.request.TanxError error) {
        }
        default void onSuccess(java.util.List<T> ads) {
        }
        default void onTimeOut() {
        }
    }
    public interface OnBiddingListener<T> {
        void onResult(java.util.List<T> list);
    }
}
