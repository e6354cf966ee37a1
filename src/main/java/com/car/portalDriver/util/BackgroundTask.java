/*
 * Runs a task in the manner of AsyncTask. executeOnExecutor calls onPreExecute on the main thread,
 * doInBackground on a pool thread and onPostExecute with its result back on the main thread. Each
 * instance owns a fixed pool of five threads, which stays alive until shutdown is called.
 */
package com.car.portalDriver.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 异步任务
 */
public abstract class BackgroundTask {
    private final Handler handler;

    private final Context context;

    /**
     * Created per instance, so every BackgroundTask adds its own five-thread pool.
     */
    private final ExecutorService THREAD_POOL_EXECUTOR;

    /**
     * 后台任务运行中
     */
    public abstract String doInBackground(Integer...parameter);

    /**
     * 在doInBackground前执行
     */
    public abstract void onPreExecute();

    /**
     * 在doInBackground后执行
     */
    public abstract void onPostExecute(String s);

    // BackgroundTask build with context

    public BackgroundTask(Context context) {
        this.context = context;
        handler = new Handler(Looper.getMainLooper());
        THREAD_POOL_EXECUTOR = Executors.newFixedThreadPool(5);
    }


    public void executeOnExecutor(){
        // onPreExecute
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                onPreExecute();
            }
        });

        // doInBackground
        runAsync(new Callable<String>() {
                     @Override
                     public String call() {
                         // Called with no arguments, so the parameter array is always empty on
                         // this path.
                         return doInBackground();
                     }
                 },
        // onPostExecute
             new Callback<String>() {
                         @Override
                         public void onComplete(String result) {
                             onPostExecute(result);
                         }
                     });
    }


    /**
     * run the heavy calculation on background thread in async way
     * and run the callback on the main thread
     *
     * @param heavyCal heavy calculation
     * @param callback callback
     * @param <R>      return type
     */
    public final <R> void runAsync(final Callable<R> heavyCal, final Callback<R> callback) {
        THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                R result;
                try {
                    result = heavyCal.call();
                } catch (Exception e) {
                    // The wrapped exception is thrown inside a task given to execute, so it reaches
                    // the uncaught exception handler of the pool thread. The callback then never runs.
                    throw new RuntimeException(e);
                }
                final R r = result;
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onComplete(r);
                    }
                });
            }
        });
    }

    /**
     * Run a block on a main thread
     * if a thread is the main thread, just run the task.
     * otherwise, run it on main thread using handler
     *
     * @param runnable task runned on main thread
     */
    public final void runOnMainThread(final Runnable runnable) {
        // Compares the caller with the thread of the main looper, rather than checking the Looper
        // of the current thread.
        if (Thread.currentThread() != context.getMainLooper().getThread()) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Shutdown the thread pool
     */
    public void shutdown() {
        // Already queued tasks still finish, but any later runAsync or executeOnExecutor call is
        // rejected by the executor.
        THREAD_POOL_EXECUTOR.shutdown();
    }

    /**
     * A callback handle the result of the heavy calculation
     * the callback is run on main thread
     *
     * @param <R> result type
     */
    public interface Callback<R> {
        void onComplete(R result);
    }
}
