// Stand-in for androidx.work.WorkRequest (androidx.work): which worker to run, under which constraints.
package androidx.work;

public abstract class WorkRequest {
    final Class<? extends ListenableWorker> workerClass;
    final Constraints constraints;

    WorkRequest(Class<? extends ListenableWorker> workerClass, Constraints constraints) {
        this.workerClass = workerClass;
        this.constraints = constraints;
    }
}
