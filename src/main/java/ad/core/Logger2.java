/*
 * Sends messages to android.util.Log under one tag. Each method first compares its level with
 * UrlConfig.logLevel and returns LEVEL_NONE (-1) when the message is suppressed; otherwise it
 * returns what Log returns. The Object... overloads check the level before joining their
 * arguments, so a suppressed call builds no string.
 */
package ad.core;

import android.util.Log;

/**
 * Log helper writing to a fixed tag, filtered by the configured log level.
 */
public final class Logger2 {
    public static final String TAG = "cloooud_log";
    /**
     * Also the return value of every call that writes nothing.
     */
    public static final int LEVEL_NONE = -1;
    /**
     * No method here logs at TRACE. Setting logLevel to 1 or lower lets every level through.
     */
    public static final int LEVEL_TRACE = 1;
    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_INFO = 3;
    public static final int LEVEL_WARN = 4;
    public static final int LEVEL_ERROR = 5;

    // A level is printed once it reaches the configured minimum level.
    public static boolean isLoggable(int level) {
        // logLevel is read on every call, so a change takes effect at once. With logLevel 4, warn
        // and error print, while info (3) and debug or verbose (2) do not.
        return level >= UrlConfig.logLevel;
    }

    /**
     * Logs the throwable with an empty message.
     */
    public static int error(Throwable cause) {
        return error("", cause);
    }

    public static int error(String msg, Throwable cause) {
        if (!isLoggable(LEVEL_ERROR)) {
            return LEVEL_NONE;
        }
        return Log.e(TAG, msg, cause);
    }

    // Plain error messages are additionally gated by the error log switch.
    public static int error(String msg) {
        if (!isLoggable(LEVEL_ERROR)) {
            return LEVEL_NONE;
        }
        // The Throwable overloads skip this switch, so error(msg, cause) still prints when the
        // switch is off.
        return UrlConfig.errorLogEnabled ? Log.e(TAG, msg) : LEVEL_NONE;
    }

    public static int error(Object... msgs) {
        if (!isLoggable(LEVEL_ERROR)) {
            return LEVEL_NONE;
        }
        // Goes through error(String), so the error log switch applies here too.
        return error(joinArgs(msgs));
    }

    public static int warn(Throwable cause) {
        return warn("", cause);
    }

    public static int warn(String msg, Throwable cause) {
        if (!isLoggable(LEVEL_WARN)) {
            return LEVEL_NONE;
        }
        return Log.w(TAG, msg, cause);
    }

    public static int warn(String msg) {
        if (!isLoggable(LEVEL_WARN)) {
            return LEVEL_NONE;
        }
        return Log.w(TAG, msg);
    }

    public static int info(String msg, Throwable cause) {
        if (!isLoggable(LEVEL_INFO)) {
            return LEVEL_NONE;
        }
        return Log.i(TAG, msg, cause);
    }

    public static int info(String msg) {
        if (!isLoggable(LEVEL_INFO)) {
            return LEVEL_NONE;
        }
        return Log.i(TAG, msg);
    }

    public static int info(Object... msgs) {
        if (!isLoggable(LEVEL_INFO)) {
            return LEVEL_NONE;
        }
        return info(joinArgs(msgs));
    }

    public static int debug(Throwable cause) {
        return debug("", cause);
    }

    /**
     * debug uses the LEVEL_VERBOSE threshold, so debug and verbose output are always on or off
     * together.
     */
    public static int debug(String msg, Throwable cause) {
        if (!isLoggable(LEVEL_VERBOSE)) {
            return LEVEL_NONE;
        }
        return Log.d(TAG, msg, cause);
    }

    public static int debug(String msg) {
        if (!isLoggable(LEVEL_VERBOSE)) {
            return LEVEL_NONE;
        }
        return Log.d(TAG, msg);
    }

    public static int debug(Object... msgs) {
        if (!isLoggable(LEVEL_VERBOSE)) {
            return LEVEL_NONE;
        }
        return debug(joinArgs(msgs));
    }

    public static int verbose(Throwable cause) {
        return verbose("", cause);
    }

    public static int verbose(String msg, Throwable cause) {
        if (!isLoggable(LEVEL_VERBOSE)) {
            return LEVEL_NONE;
        }
        return Log.v(TAG, msg, cause);
    }

    public static int verbose(String msg) {
        if (!isLoggable(LEVEL_VERBOSE)) {
            return LEVEL_NONE;
        }
        return Log.v(TAG, msg);
    }

    public static int verbose(Object... msgs) {
        if (!isLoggable(LEVEL_VERBOSE)) {
            return LEVEL_NONE;
        }
        return verbose(joinArgs(msgs));
    }

    /**
     * Appends each element the way String.valueOf would, so null becomes "null". Each element gets
     * a trailing space: ("a", 1) gives "a 1 ", and an empty array gives "".
     */
    // Short forms used across the ad layer.
    public static void init(android.content.Context context) {
        logLevelFor(AppInfo.isDebug());
    }

    public static void logLevelFor(boolean debug) {
        UrlConfig.logLevel = debug ? LEVEL_VERBOSE : LEVEL_INFO;
    }

    public static int d(Object... msgs) {
        return debug(msgs);
    }

    public static int i(Object... msgs) {
        return info(msgs);
    }

    public static int v(Object... msgs) {
        return verbose(msgs);
    }

    public static int w(Object... msgs) {
        return isLoggable(LEVEL_WARN) ? warn(joinArgs(msgs)) : LEVEL_NONE;
    }

    public static int e(Object... msgs) {
        return error(msgs);
    }

    public static int e(Throwable cause) {
        return error(cause);
    }

    public static int e(String msg, Throwable cause) {
        return error(msg, cause);
    }

    public static String joinArgs(Object[] objs) {
        StringBuilder sbf = new StringBuilder();
        for (Object obj : objs) {
            sbf.append(obj).append(' ');
        }
        return sbf.toString();
    }
}
