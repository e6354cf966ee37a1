// Stand-in for Tencent Bugly's CrashReport: crash reporting is not available here, so it records nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
    }

    public static void postCatchedException(Throwable throwable) {
    }

    public static void setDeviceId(Context context, String deviceId) {
    }

    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public UserStrategy setAppChannel(String channel) {
            return this;
        }

        public UserStrategy setAppVersion(String version) {
            return this;
        }

        public UserStrategy setAppPackageName(String packageName) {
            return this;
        }

        public UserStrategy setAppReportDelay(long delayMillis) {
            return this;
        }
    }
}
