package com.bytedance.sdk.openadsdk;

// Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk (com.bytedance.sdk.openadsdk SDK): plain local behaviour, no network.
public class TTAdSdk {
    public static android.content.Context appContext;
    public static com.bytedance.sdk.openadsdk.TTAdManager getAdManager() {
        return new com.bytedance.sdk.openadsdk.TTAdManager();
    }
    public static void init(android.content.Context p0, com.bytedance.sdk.openadsdk.TTAdConfig p1) {
        appContext = p0.getApplicationContext();
    }
    public static void start(com.bytedance.sdk.openadsdk.TTAdSdk.Callback p0) {
        p0.success();
    }
    public static void updateAdConfig(com.bytedance.sdk.openadsdk.TTAdConfig p0) {
    }
    public interface Callback {
        default void fail(int code, String msg) {
        }
        default void success() {
        }
    }
}
