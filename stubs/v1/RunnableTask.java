// Stand-in for the obfuscated Runnable wrapper v1.RunnableTask: runs the wrapped task, and logs instead of throwing when it fails.
package v1;

import android.util.Log;

public class RunnableTask implements Runnable {
    private final Runnable task;

    public RunnableTask(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (RuntimeException e) {
            Log.e("RunnableTask", "task failed", e);
        }
    }
}
