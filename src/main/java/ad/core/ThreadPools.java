/*
 * Shared static thread pool ordered by task priority, plus helpers that run work on it or post
 * work to the main thread's Handler. executeTask and executeAsync both submit to the same EXECUTOR
 * and catch and print anything execute throws, so the caller never sees it. postToMain and
 * postToMainDelayed run their work on the main Looper.
 */
package ad.core;

import android.os.Handler;
import android.os.Looper;

import java.util.Comparator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池工具类
 */
public final class ThreadPools {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Pool sizes scale with the number of cores: with 4 processors there are 5 core threads and at
     * most 9 threads.
     */
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    public static final long KEEP_ALIVE_TIME = 10L;
    public static final int QUEUE_CAPACITY = 256;
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static final Executor EXECUTOR;

    static {
        Comparator<PriorityTask> cmp = new PriorityComparator();
        // PriorityBlockingQueue is unbounded, so 256 is only its initial capacity. Queued tasks
        // leave highest priority first, as ordered by PriorityComparator. Because offers to this
        // queue never fail, the pool does not grow past its core size.
        BlockingQueue<Runnable> queue = new PriorityBlockingQueue(QUEUE_CAPACITY, cmp);
        // 饱和策略（队列满、且线程达到最大之后新的任务会到这）默认是直接丢弃
        RejectedExecutionHandler handler = new ThreadPoolExecutor.DiscardPolicy();
        EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
                KEEP_ALIVE_TIME, TimeUnit.SECONDS, queue, handler);
    }

    /**
     * 执行优先级任务
     */
    public static void executeTask(PriorityTask runnable) {
        if (runnable != null && EXECUTOR != null) {
            try {
                EXECUTOR.execute(runnable);
            } catch (Throwable throwable) {
                // The task is dropped once the stack trace has been printed.
                throwable.printStackTrace();
            }
        }
    }

    /**
     * 主线程 post
     * @param r 任务
     */
    public static void postToMain(Runnable r) {
        if (r != null && MAIN_HANDLER != null) {
            MAIN_HANDLER.post(r);
        }
    }

    /**
     * 主线程 postDelayed
     * @param r 任务
     * @param delayMillis 延迟时间
     */
    public static void postToMainDelayed(Runnable r, long delayMillis) {
        if (r != null && MAIN_HANDLER != null ) {
            MAIN_HANDLER.postDelayed(r, delayMillis);
        }
    }

    /**
     * 异步执行
     * @param r 任务
     */
    public static void executeAsync(Runnable r) {
        if (r != null && EXECUTOR != null) {
            try {
                // The queue orders PriorityTasks, so a plain task goes in with priority 0.
                EXECUTOR.execute(r instanceof PriorityTask ? r : (PriorityTask) r::run);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

}
