package com.shu.priory;

// Stand-in for com.shu.priory.IFLYAdSDK (com.shu.priory SDK): plain local behaviour, no network.
public class IFLYAdSDK {
    public static android.content.Context appContext;
    public static void initWithoutStart(android.content.Context p0) {
        appContext = p0.getApplicationContext();
    }
    public static void setParameter(String p0, Object p1) {
    }
    public static void start(com.shu.priory.IFLYAdSDK.OnStartListener p0) {
        p0.onStartSuccess();
    }
    public interface OnStartListener {
        default void onStartFailed(int i, String s) {
        }
        default void onStartSuccess() {
        }
    }
}
