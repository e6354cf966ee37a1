// Stand-in for the map engine's VMsgDispatcher: keeps the handlers engine messages go to.
package com.baidu.mapautosdk.vi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VMsgDispatcher {
    private static final List<MsgHandler> HANDLERS = new CopyOnWriteArrayList<>();

    public static void registerMsgHandler(MsgHandler handler) {
        if (handler != null && !HANDLERS.contains(handler)) HANDLERS.add(handler);
    }

    public static void unRegisterMsgHandler(MsgHandler handler) {
        HANDLERS.remove(handler);
    }
}
