// Stand-in for Baidu Maps app's ConcurrentManager: runs tasks on their serial queue or a shared pool.
package com.baidu.mapframework.nirvana.concurrent;

import com.baidu.mapframework.nirvana.module.Module;
import com.baidu.mapframework.nirvana.schedule.ScheduleConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConcurrentManager {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static QueueToken obtainTaskQueue(Module module) {
        return new QueueToken();
    }

    public static void executeTask(Module module, ConcurrentTask task, ScheduleConfig config) {
        (task.queueToken != null ? task.queueToken.executor : POOL).execute(task);
    }
}
