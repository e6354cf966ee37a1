// Stand-in for the map engine's offline-data natives: there is no offline map data or data server here, so
// the city list stays empty and a version check fails.
package com.baidu.mapautosdk.jni;

import android.os.Bundle;

public class JNIOfflineData {
    public static int init() {
        return 0;
    }

    public static void getCityList(Bundle out) {
    }

    public static int checkNewVersion(boolean force, Bundle out) {
        return -1;
    }
}
