/*
 * A task for ThreadPools' priority queue: a higher priority runs first; plain tasks have 0.
 */
package ad.core;

public interface PriorityTask extends Runnable {

    default int getPriority() {
        return 0;
    }
}
