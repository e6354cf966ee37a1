// Stand-in for Baidu Navi SDK's FrameworkUtils: host-app checks (the host shares no map scene).
package com.baidu.navisdk.framework;

public class FrameworkUtils {
    public static boolean needSwitchMapScene() {
        return false;
    }

    /** Opens a map-app link; false when nothing on the device handles it. */
    public static boolean openScheme(String scheme) {
        android.content.Context context = com.baidu.platform.comapi.JNIInitializer.getCachedContext();
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(scheme))
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }
}
