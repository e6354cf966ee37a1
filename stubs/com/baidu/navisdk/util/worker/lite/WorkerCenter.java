// Stand-in for Baidu Navi SDK's WorkerCenter: runs tasks on a worker thread, or later on the main thread.
package com.baidu.navisdk.util.worker.lite;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkerCenter {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    public static void submit(Runnable task, int id) {
        WORKERS.execute(task);
    }

    public static void submitDelayed(Runnable task, int id, long delayMs) {
        MAIN.postDelayed(() -> WORKERS.execute(task), delayMs);
    }

    public static void postDelayed(Runnable task, long delayMs) {
        MAIN.postDelayed(task, delayMs);
    }

    public static void removeTask(Runnable task) {
        MAIN.removeCallbacks(task);
    }
}
