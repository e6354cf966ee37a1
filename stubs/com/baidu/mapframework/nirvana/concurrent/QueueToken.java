// Stand-in for Baidu Maps app's QueueToken: a serial task queue.
package com.baidu.mapframework.nirvana.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class QueueToken {
    final ExecutorService executor = Executors.newSingleThreadExecutor();
}
