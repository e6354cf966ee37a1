// Stand-in for Baidu Navi SDK's BaseServiceHandler: a main-thread engine-message handler that names the
// message ids it cares about (careAbout/observe) and receives them in onMessage.
package com.baidu.navisdk.util.servicehandler;

import android.os.Looper;
import android.os.Message;

import com.baidu.navisdk.comapi.base.MsgHandler;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseServiceHandler extends MsgHandler {
    private final Set<Integer> observed = new HashSet<>();

    public BaseServiceHandler() {
        this(Looper.getMainLooper());
    }

    protected BaseServiceHandler(Looper looper) {
        super(looper);
    }

    public abstract void careAbout();

    public abstract void onMessage(Message msg);

    public void observe(int[] ids) {
        for (int id : ids) observed.add(id);
    }

    public void observe(List<Integer> ids) {
        observed.addAll(ids);
    }

    public boolean observes(int what) {
        return observed.contains(what);
    }

    @Override
    public void handleMessage(Message msg) {
        onMessage(msg);
    }
}
