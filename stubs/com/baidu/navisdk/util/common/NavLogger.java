// Stand-in for Baidu Navi SDK's NavLogger: per-area loggers that hand on to android.util.Log.
package com.baidu.navisdk.util.common;

import android.util.Log;

public class NavLogger {
    public static final NavLogger PRO_NAV = new NavLogger("ProNav");
    public static final NavLogger FAVORITE = new NavLogger("Favorite");
    public static final NavLogger B4NAV = new NavLogger("B4Nav");
    public static final NavLogger ROUTE_GUIDE = new NavLogger("RouteGuide");
    public static final NavLogger MAP = new NavLogger("Map");
    public static final NavLogger ROUTE_PLAN = new NavLogger("RoutePlan");
    public static final NavLogger CRUISE = new NavLogger("Cruise");
    public static final NavLogger F_BASE = new NavLogger("FBase");
    public static final NavLogger COMMON_UI = new NavLogger("CommonUi");
    public static final NavLogger TTS = new NavLogger("Tts");
    public static final NavLogger ROUTE_RESULT = new NavLogger("RouteResult");

    private final String area;

    private NavLogger(String area) {
        this.area = area;
    }

    public boolean isLoggable() { return Log.isLoggable(area, Log.DEBUG); }
    public boolean isEnabled() { return isLoggable(); }
    public boolean isDebugEnabled() { return isLoggable(); }
    public boolean isTraceEnabled() { return Log.isLoggable(area, Log.VERBOSE); }
    public boolean isInfoEnabled() { return Log.isLoggable(area, Log.INFO); }
    public boolean isErrorLoggable() { return Log.isLoggable(area, Log.ERROR); }
    public boolean isLogOpen() { return isLoggable(); }
    public boolean isOpen() { return isLoggable(); }
    public boolean isAvailable() { return isLoggable(); }
    public boolean isTestMode() { return false; }

    public void e(String msg) { Log.e(area, String.valueOf(msg)); }
    public void e(String tag, String msg) { Log.e(area, tag + ": " + msg); }
    public void debug(String msg) { Log.d(area, String.valueOf(msg)); }
    public void debug(String tag, String msg) { Log.d(area, tag + ": " + msg); }
    public void info(String msg) { Log.i(area, String.valueOf(msg)); }
    public void info(String tag, String msg) { Log.i(area, tag + ": " + msg); }
    public void log(String msg) { Log.d(area, String.valueOf(msg)); }
    public void log(String tag, String msg) { Log.d(area, tag + ": " + msg); }
    public void logInfo(String tag, String msg) { info(tag, msg); }
    public void logDebug(String tag, String msg) { debug(tag, msg); }
    public void logError(String msg) { e(msg); }
    public void error(String tag, String msg) { e(tag, msg); }
    public void error(String msg, Throwable t) { Log.e(area, msg, t); }
    public void printException(String tag, Throwable t) { Log.e(area, tag, t); }
    public void printLog(String tag, String msg) { debug(tag, msg); }
    public void trace(String msg) { Log.v(area, String.valueOf(msg)); }
    public void trace(String tag, String msg) { Log.v(area, tag + ": " + msg); }
}
