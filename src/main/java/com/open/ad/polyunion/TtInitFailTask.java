/*
 * Main-thread task that logs a Toutiao init failure. It forwards the SDK's code and message
 * unchanged to the LoadCallback held by its TtInitCallback, skipping only that forward when the
 * callback is null.
 */
package com.open.ad.polyunion;

import ad.core.Logger2;

public class TtInitFailTask implements Runnable {
    public final TtInitCallback callback;
    public final int code;
    public final String msg;

    public TtInitFailTask(TtInitCallback callback, int code, String msg) {
        this.callback = callback;
        this.code = code;
        this.msg = msg;
    }

    @Override
    public void run() {
        Logger2.i("穿山甲初始化失败" + code + msg);
        if (callback.loadCallback != null) {
            callback.loadCallback.fail(code, msg);
        }
    }
}
