// Stand-in for androidx.work.WorkerParameters (androidx.work): what a worker is told about its run.
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    private final UUID id;
    private final int runAttemptCount;

    WorkerParameters(UUID id, int runAttemptCount) {
        this.id = id;
        this.runAttemptCount = runAttemptCount;
    }

    public UUID getId() {
        return id;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }
}
