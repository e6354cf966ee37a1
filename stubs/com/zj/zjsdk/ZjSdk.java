package com.zj.zjsdk;

// Stand-in for com.zj.zjsdk.ZjSdk (com.zj.zjsdk SDK): plain local behaviour, no network.
public class ZjSdk {
    public static android.content.Context appContext;
    public static void initWithoutStart(android.content.Context p0, com.zj.zjsdk.ZJConfig p1) {
        appContext = p0.getApplicationContext();
    }
    public static void start(com.zj.zjsdk.ZjSdk.OnStartListener p0) {
        p0.onStartSuccess();
    }
    public interface OnStartListener {
        default void onStartFailed(int code, String msg) {
        }
        default void onStartSuccess() {
        }
    }
}
