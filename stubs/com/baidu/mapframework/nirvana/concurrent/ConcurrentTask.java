// Stand-in for Baidu Maps app's ConcurrentTask: a task, optionally bound to a serial queue.
package com.baidu.mapframework.nirvana.concurrent;

public abstract class ConcurrentTask implements Runnable {
    QueueToken queueToken;

    public void setQueueToken(QueueToken queueToken) {
        this.queueToken = queueToken;
    }
}
