/*
 * Shared fixed-size thread pool plus a Handler on the main looper, for running work off the main
 * thread and posting results back to it.
 */
package com.open.ad.polyunion;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtil {

    // 可用处理器数量的一半
    public static final int corePoolSize = Runtime.getRuntime().availableProcessors() / 2;
    // 线程池的核心和最大线程数量
    public static final int poolSize = Math.max(corePoolSize, 5);
    // 线程池维护线程所允许的空闲时间
    public static final int keepAliveSeconds = 30;
    // 线程池所使用的缓冲队列
    public static final int queueCapacity = 256;
    /**
     * Core size equals maximum size and the queue is bounded. With all threads busy and 256 tasks
     * waiting, execute throws RejectedExecutionException under the default policy.
     */
    public static ThreadPoolExecutor executor = new ThreadPoolExecutor(poolSize, poolSize, keepAliveSeconds, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(queueCapacity));

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    // 执行Runnable
    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * 提交Callable
     */
    public static <T> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }

    public static void runOnMainThread(Runnable r) {
        // Runs the task synchronously when already on the main thread; otherwise it is queued
        // behind pending main-thread messages.
        if(Thread.currentThread() == Looper.getMainLooper().getThread()){
            r.run();
        }else{
            mainHandler.post(r);
        }
    }

    // 由线程池中的线程把task投递到主线程
    public static void executeAndNotifyMain(final Runnable task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The pool thread only posts the task, so the task itself always runs on the main
                // thread.
                mainHandler.post(task);
            }
        });
    }
}
