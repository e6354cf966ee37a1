// Stand-in for Baidu Navi SDK's FastDoubleClickChecker: true for a second click within 800 ms.
package com.baidu.navisdk.ui.util;

import android.os.SystemClock;

public class FastDoubleClickChecker {
    private static long last;

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - last < 800;
        last = now;
        return fast;
    }
}
