// Stand-in for Baidu Navi SDK's MessageCenter: hands engine messages to the registered handlers that observe them.
package com.baidu.navisdk.vi;

import android.os.Message;

import com.baidu.navisdk.comapi.base.MsgHandler;
import com.baidu.navisdk.util.servicehandler.BaseServiceHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageCenter {
    private static final List<MsgHandler> HANDLERS = new CopyOnWriteArrayList<>();

    public static void register(MsgHandler handler) {
        if (handler == null || HANDLERS.contains(handler)) return;
        if (handler instanceof BaseServiceHandler) ((BaseServiceHandler) handler).careAbout();
        HANDLERS.add(handler);
    }

    public static void unregister(MsgHandler handler) {
        HANDLERS.remove(handler);
    }

    public static void dispatch(int what, int arg1, int arg2, Object obj) {
        for (MsgHandler h : HANDLERS) {
            if (!(h instanceof BaseServiceHandler) || ((BaseServiceHandler) h).observes(what)) {
                h.sendMessage(Message.obtain(h, what, arg1, arg2, obj));
            }
        }
    }
}
