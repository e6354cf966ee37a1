// Stand-in for Baidu Navi SDK's FastClickChecker: true for a click within 500 ms of the previous one.
package com.baidu.navisdk.ui.util;

import android.os.SystemClock;

public class FastClickChecker {
    private static long last;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - last < 500;
        last = now;
        return fast;
    }
}
