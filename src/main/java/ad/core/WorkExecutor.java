/*
 * Runs work off the main thread (ThreadPools' executor) or back on the main thread.
 */
package ad.core;

import android.os.Handler;
import android.os.Looper;

public class WorkExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void execute(Runnable task) {
        ThreadPools.executeAsync(task);
    }

    public static void runAsync(Runnable task) {
        ThreadPools.executeAsync(task);
    }

    public static void runOnMain(Runnable task) {
        MAIN.post(task);
    }
}
