package com.qq.e.comm.managers;

// Stand-in for com.qq.e.comm.managers.GDTAdSdk (com.qq.e SDK): plain local behaviour, no network.
public class GDTAdSdk {
    public static android.content.Context appContext;
    public static com.qq.e.comm.managers.GDTAdManger getGDTAdManger() {
        return new com.qq.e.comm.managers.GDTAdManger();
    }
    public static void initWithoutStart(android.content.Context p0, String p1) {
        appContext = p0.getApplicationContext();
    }
    public static void start(com.qq.e.comm.managers.GDTAdSdk.OnStartListener p0) {
        p0.onStartSuccess();
    }
    public interface OnStartListener {
        default void onStartFailed(Exception e) {
        }
        default void onStartSuccess() {
        }
    }
}
