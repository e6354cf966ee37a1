// Stand-in for androidx.work.WorkerParameters (androidx.work): what a worker is told about its run (nothing the workers here read).
package androidx.work;

public final class WorkerParameters {
    WorkerParameters() {
    }
}
