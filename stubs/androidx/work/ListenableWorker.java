// Stand-in for androidx.work.ListenableWorker (androidx.work): base of the workers WorkManager runs; its Result says how a run ended.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context mAppContext;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        mAppContext = appContext;
    }

    public final Context getApplicationContext() {
        return mAppContext;
    }

    /** Called when WorkManager stops the work before it ends (this WorkManager never stops a run). */
    public void onStopped() {
    }

    /** Runs the work on the calling (background) thread. */
    abstract Result runWork();

    public abstract static class Result {
        Result() {
        }

        public static Result success() {
            return new Success();
        }

        static final class Success extends Result {
        }
    }
}
