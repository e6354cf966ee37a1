/*
 * The app's ad settings from InitSDKConfig, kept once initSDK has run.
 */
package ad.core;

import android.app.Application;

import com.open.ad.polyunion.view.InitSDKConfig;

import java.util.UUID;

public class AppInfo {
    public static Application application;
    public static String appName = "";
    private static InitSDKConfig config;

    public static void init(Application app, InitSDKConfig sdkConfig) {
        application = app;
        config = sdkConfig;
        appName = sdkConfig.getAppName();
    }

    public static String getAppId() {
        return config == null ? "" : config.getAppId();
    }

    public static String getAppName() {
        return appName;
    }

    public static boolean isDebug() {
        return config != null && config.isDebug();
    }

    public static int[] getAllowedNetworkType() {
        return config == null ? null : config.getTtAllowedNetworkTypes();
    }

    public static int[] getDownloadNetworkType() {
        return config == null ? null : config.getAPIDirectDownloadNetworkTypes();
    }

    public static int getTitleBarTheme() {
        return config == null ? 0 : config.getTtAdLoadingPageTheme();
    }

    public static int getOrientation() {
        return config == null ? 0 : config.getRewardVideoScreenDirection();
    }

    public static String getPackageChannel() {
        return config == null ? "" : config.getChannelId();
    }

    public static String createRequestId() {
        return HashUtil.hash(getAppId() + UUID.randomUUID());
    }
}
