/*
 * install replaces the process-wide default uncaught-exception handler, and every crash is first
 * written to a timestamped log file under the app's files/crash_guard directory. A
 * NullPointerException with a run() frame from a class whose name starts with
 * com.baidu.location.LocationClient$ is swallowed up to three times. All other crashes go to the
 * handler passed to install, or when that is null to the default handler found at install; with
 * neither, the crash is logged and the process killed. flushPendingCrashes later reads each .log
 * file, posts its text to Bugly as a caught exception and deletes the file, so the two methods
 * share only that directory.
 */
package com.car.portalDriver.util;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Scanner;

/**
 * 启动期崩溃守卫。
 *
 * 未捕获异常先写入 crash_guard 目录下的日志文件；若为百度定位SDK
 * {@code com.baidu.location.LocationClient$*.run()} 内部抛出的 NullPointerException，
 * 则在次数上限内吞掉并继续运行，否则交给原有处理器。
 */
public class StartupCrashGuard {

    private static final String TAG = "StartupCrashGuard";

    /** 最多吞掉多少次百度定位SDK的内部NPE */
    private static final int MAX_BAIDU_LOC_SWALLOW = 3;
    /**
     * Static and never reset, so the limit of three applies for the life of the process.
     */
    private static int baiduLocSwallowCount = 0;

    /** 崩溃日志目录 */
    private static final String DIR = "crash_guard";

    public static void install(final Context app, final Thread.UncaughtExceptionHandler defaultHandler) {
        // The file is written before the swallow decision, so every crash leaves a log whether or
        // not it is swallowed.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((Thread t, Throwable e) -> {
                writeCrashToFile(app, t, e);

                if (baiduLocSwallowCount < MAX_BAIDU_LOC_SWALLOW
                        && isBaiduLocInternalNpe(e)) {
                    baiduLocSwallowCount++;
                    Log.w(TAG, "吞掉百度定位SDK内部NPE，App继续运行", e);
                    // 仅在主线程上重启消息循环
                    if (t == Looper.getMainLooper().getThread()) {
                        Looper.loop();
                    }
                    return;
                }

                // 交给原有处理器
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(t, e);
                } else if (previousHandler != null) {
                    previousHandler.uncaughtException(t, e);
                } else {
                    Log.e(TAG, "uncaught exception", e);
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
        });
    }

    /** 判断异常栈里是否存在百度定位SDK内部的 run() 帧 */
    private static boolean isBaiduLocInternalNpe(Throwable e) {
        // Only NullPointerException qualifies, and the loop scans the whole stack, so the matching
        // frame may be at any depth.
        if (!(e instanceof NullPointerException)) {
            return false;
        }
        for (StackTraceElement frame : e.getStackTrace()) {
            String cls = frame.getClassName();
            if (cls.startsWith("com.baidu.location.LocationClient$")
                    && "run".equals(frame.getMethodName())) {
                return true;
            }
        }
        return false;
    }

    private static void writeCrashToFile(Context ctx, Thread t, Throwable e) {
        try {
            File dir = new File(ctx.getFilesDir(), DIR);
            // If the directory can't be created, the crash goes unlogged and the handler
            // continues.
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            // Locale.US keeps the digits in the file name ASCII. Two crashes within the same
            // second map to one name, and FileWriter overwrites the earlier file.
            String ts = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
                    .format(new Date());
            File f = new File(dir, "crash_" + ts + ".log");
            try (Writer w = new FileWriter(f)) {
                w.write("thread=" + t.getName() + "\n");
                w.write("time=" + System.currentTimeMillis() + "\n");
                StringWriter sw = new StringWriter();
                e.printStackTrace(new PrintWriter(sw));
                w.write(sw.toString());
            }
        } catch (Throwable ignored) {
            // 崩溃路径上不再二次失败
            Log.e(TAG, "writeCrashToFile failed", ignored);
        }
    }

    /**
     * 把已写入的崩溃日志补发到 Bugly，并删除日志文件。
     */
    public static void flushPendingCrashes(Context app) {
        try {
            File dir = new File(app.getFilesDir(), DIR);
            if (!dir.exists()) {
                return;
            }
            // listFiles returns null on an I/O error, which is handled on the next lines.
            File[] files = dir.listFiles((d, n) -> n.endsWith(".log"));
            if (files == null) {
                return;
            }
            for (File f : files) {
                try (Scanner s = new Scanner(f, "UTF-8")) {
                    // The "\A" delimiter matches only at the start of input, so next() returns the
                    // whole file; an empty file gives "".
                    s.useDelimiter("\\A");
                    String body = s.hasNext() ? s.next() : "";
                    CrashReport.postCatchedException(
                            new Throwable("[startup-crash-guard] " + body));
                } catch (Throwable ignored) {
                    // 单个文件失败时继续处理其余文件
                } finally {
                    //noinspection ResultOfMethodCallIgnored
                    f.delete();
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
