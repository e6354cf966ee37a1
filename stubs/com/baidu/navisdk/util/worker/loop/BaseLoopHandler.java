// Stand-in for Baidu Navi SDK's BaseLoopHandler: a BaseServiceHandler running on its own named thread.
package com.baidu.navisdk.util.worker.loop;

import android.os.HandlerThread;

import com.baidu.navisdk.util.servicehandler.BaseServiceHandler;

public abstract class BaseLoopHandler extends BaseServiceHandler {
    public BaseLoopHandler(String name) {
        super(start(name).getLooper());
    }

    private static HandlerThread start(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread;
    }
}
