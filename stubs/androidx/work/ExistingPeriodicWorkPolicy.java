// Stand-in for androidx.work.ExistingPeriodicWorkPolicy (androidx.work): what to do when unique periodic work of that name exists.
package androidx.work;

public enum ExistingPeriodicWorkPolicy {
    KEEP
}
