// Stand-in for blankj AndroidUtilCode's LogUtils: joins the contents and hands them to android.util.Log.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(Object... contents) {
        Log.d(callerTag(), join(contents));
    }

    public static void i(Object... contents) {
        Log.i(callerTag(), join(contents));
    }

    public static void w(Object... contents) {
        Log.w(callerTag(), join(contents));
    }

    public static void e(Object... contents) {
        Log.e(callerTag(), join(contents));
    }

    public static void eTag(String tag, Object... contents) {
        Log.e(tag, join(contents));
    }

    private static String callerTag() {
        StackTraceElement[] st = new Throwable().getStackTrace();
        String cls = st.length > 2 ? st[2].getClassName() : "LogUtils";
        cls = cls.substring(cls.lastIndexOf('.') + 1);
        int inner = cls.indexOf('$');
        return inner > 0 ? cls.substring(0, inner) : cls;
    }

    private static String join(Object... contents) {
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            Object o = contents[i];
            if (contents.length > 1) {
                sb.append("args[").append(i).append("] = ");
            }
            sb.append(o instanceof Throwable ? Log.getStackTraceString((Throwable) o) : String.valueOf(o));
            if (i < contents.length - 1) {
                sb.append('\n');
            }
        }
        return sb.toString();
    }
}
