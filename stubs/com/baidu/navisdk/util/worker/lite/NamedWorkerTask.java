// Stand-in for Baidu Navi SDK's NamedWorkerTask: a named task for the WorkerCenter.
package com.baidu.navisdk.util.worker.lite;

public abstract class NamedWorkerTask implements Runnable {
    private final String name;

    public NamedWorkerTask(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
