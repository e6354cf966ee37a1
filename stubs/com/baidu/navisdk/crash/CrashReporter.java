// Stand-in for Baidu Navi SDK's CrashReporter: records a caught failure in the log.
package com.baidu.navisdk.crash;

import android.util.Log;

import java.util.function.Supplier;

public class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();
    public static final Supplier<CrashReporter> instance = () -> INSTANCE;

    public void report(Thread thread, Throwable error) {
        Log.e("CrashReporter", "caught on " + thread.getName(), error);
    }
}
