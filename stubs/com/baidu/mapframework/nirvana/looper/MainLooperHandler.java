// Stand-in for Baidu Maps app's MainLooperHandler: a main-thread Handler that hands messages to onMessage.
package com.baidu.mapframework.nirvana.looper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.mapframework.nirvana.module.Module;
import com.baidu.mapframework.nirvana.schedule.ScheduleConfig;

public abstract class MainLooperHandler extends Handler {
    public MainLooperHandler(Module module, ScheduleConfig config) {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        onMessage(msg);
    }

    public abstract void onMessage(Message msg);
}
