// Stand-in for androidx.work.WorkManager (androidx.work): runs enqueued periodic work on a background thread, at once and then every interval, while its constraints hold; state is kept in memory for this process.
package androidx.work;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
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
import java.util.concurrent.ScheduledFuture;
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
    private final Map<String, Unique> mUnique = new HashMap<>();
    private final Map<String, MutableLiveData<List<WorkInfo>>> mInfos = new HashMap<>();

    private final class Unique {
        final String name;
        final PeriodicWorkRequest request;
        final MutableLiveData<List<WorkInfo>> infos;
        ScheduledFuture<?> future;
        WorkInfo.State state = WorkInfo.State.ENQUEUED;
        int attempts;

        Unique(String name, PeriodicWorkRequest request) {
            this.name = name;
            this.request = request;
            this.infos = infosFor(name);
        }

        void publish() {
            infos.postValue(Collections.singletonList(new WorkInfo(request.getId(), state, attempts)));
        }

        void runOnce() {
            if (!constraintsMet(request.constraints)) return;
            state = WorkInfo.State.RUNNING;
            publish();
            ListenableWorker.Result result;
            try {
                ListenableWorker worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(mContext, new WorkerParameters(request.getId(), attempts));
                result = worker.runWork();
            } catch (Throwable e) {
                Log.e(TAG, "Work " + name + " failed", e);
                result = ListenableWorker.Result.failure();
            }
            attempts = result instanceof ListenableWorker.Result.Retry ? attempts + 1 : 0;
            // periodic work is enqueued again after each run, whatever the run's result
            state = WorkInfo.State.ENQUEUED;
            publish();
        }
    }

    private WorkManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (sInstance == null) sInstance = new WorkManager(context);
        return sInstance;
    }

    private boolean constraintsMet(Constraints c) {
        if (c.getRequiredNetworkType() == NetworkType.NOT_REQUIRED) return true;
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return false;
        return c.getRequiredNetworkType() != NetworkType.UNMETERED || caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    }

    public synchronized void enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy policy,
                                                       PeriodicWorkRequest request) {
        Unique existing = mUnique.get(uniqueWorkName);
        if (existing != null && !existing.state.isFinished()) {
            if (policy == ExistingPeriodicWorkPolicy.KEEP) return;
            existing.future.cancel(false);
        }
        Unique u = new Unique(uniqueWorkName, request);
        mUnique.put(uniqueWorkName, u);
        u.publish();
        u.future = mExecutor.scheduleWithFixedDelay(u::runOnce, 0, request.intervalMillis, TimeUnit.MILLISECONDS);
    }

    public synchronized void cancelUniqueWork(String uniqueWorkName) {
        Unique u = mUnique.get(uniqueWorkName);
        if (u == null) return;
        u.future.cancel(false);
        u.state = WorkInfo.State.CANCELLED;
        u.publish();
    }

    private MutableLiveData<List<WorkInfo>> infosFor(String name) {
        MutableLiveData<List<WorkInfo>> infos = mInfos.get(name);
        if (infos == null) {
            infos = new MutableLiveData<>(new ArrayList<>());
            mInfos.put(name, infos);
        }
        return infos;
    }

    public synchronized LiveData<List<WorkInfo>> getWorkInfosForUniqueWorkLiveData(String uniqueWorkName) {
        return infosFor(uniqueWorkName);
    }
}
