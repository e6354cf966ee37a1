// Stand-in for androidx.work.WorkManager (androidx.work): runs enqueued periodic work on a background thread, once the enqueuing main thread is free and then every interval, while its constraints hold; state is kept in memory for this process.
package androidx.work;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WorkManager {
    private static final String TAG = "WorkManager";
    private static WorkManager sInstance;

    private final Context mContext;
    private final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "WorkManager");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, MutableLiveData<List<WorkInfo>>> mInfos = new HashMap<>();
    private final Map<String, WorkInfo.State> mStates = new HashMap<>();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    private WorkManager(Context app) {
        mContext = app;
    }

    /** One WorkManager per application; a new application (a new process, or a new test) gets a fresh one. */
    public static synchronized WorkManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sInstance == null || sInstance.mContext != app) {
            if (sInstance != null) sInstance.mExecutor.shutdownNow();
            sInstance = new WorkManager(app);
        }
        return sInstance;
    }

    private boolean constraintsMet(Constraints c) {
        if (c.getRequiredNetworkType() == NetworkType.NOT_REQUIRED) return true;
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** With KEEP, work of that name that is still scheduled stays as it is. */
    public synchronized void enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy policy,
                                                       PeriodicWorkRequest request) {
        if (mStates.containsKey(uniqueWorkName)) return;
        publish(uniqueWorkName, WorkInfo.State.ENQUEUED);
        // work starts once the main thread is free (WorkManager starts workers from its main-thread executor), then runs on this thread
        mMain.post(() -> mExecutor.scheduleWithFixedDelay(() -> runOnce(uniqueWorkName, request), 0, request.intervalMillis, TimeUnit.MILLISECONDS));
    }

    /** One run; periodic work is enqueued again afterwards, whatever the run's result. */
    private void runOnce(String name, PeriodicWorkRequest request) {
        if (!constraintsMet(request.constraints)) return;
        publish(name, WorkInfo.State.RUNNING);
        try {
            ListenableWorker worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(mContext, new WorkerParameters());
            worker.runWork();
        } catch (Throwable e) {
            Log.e(TAG, "Work " + request.workerClass.getName() + " failed", e);
        }
        publish(name, WorkInfo.State.ENQUEUED);
    }

    private synchronized void publish(String name, WorkInfo.State state) {
        mStates.put(name, state);
        infosFor(name).postValue(Collections.singletonList(new WorkInfo(state)));
    }

    private synchronized MutableLiveData<List<WorkInfo>> infosFor(String name) {
        MutableLiveData<List<WorkInfo>> infos = mInfos.get(name);
        if (infos == null) {
            infos = new MutableLiveData<>(new ArrayList<>());
            mInfos.put(name, infos);
        }
        return infos;
    }

    public LiveData<List<WorkInfo>> getWorkInfosForUniqueWorkLiveData(String uniqueWorkName) {
        return infosFor(uniqueWorkName);
    }
}
