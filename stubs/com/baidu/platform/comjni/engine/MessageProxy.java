// Stand-in for Baidu map platform's MessageProxy: engine messages by id to registered handlers.
package com.baidu.platform.comjni.engine;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageProxy {
    private static final SparseArray<List<Handler>> HANDLERS = new SparseArray<>();

    public static synchronized void registerMessageHandler(int what, Handler handler) {
        List<Handler> list = HANDLERS.get(what);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            HANDLERS.put(what, list);
        }
        if (!list.contains(handler)) list.add(handler);
    }

    public static synchronized void unRegisterMessageHandler(int what, Handler handler) {
        List<Handler> list = HANDLERS.get(what);
        if (list != null) list.remove(handler);
    }

    /** Sends an engine message to every handler registered for its id. */
    public static void dispatchMessage(int what, int arg1, int arg2) {
        List<Handler> list;
        synchronized (MessageProxy.class) {
            list = HANDLERS.get(what);
        }
        if (list == null) return;
        for (Handler h : list) {
            h.sendMessage(Message.obtain(h, what, arg1, arg2));
        }
    }
}
