/*
 * Main-thread task that forwards the iFly start failure code and message unchanged to the
 * listener's LoadCallback, and does nothing if that callback is null.
 */
package com.open.ad.polyunion;

public class IflyFailTask implements Runnable {
    public final IflyStartListener callback;
    public final int code;
    public final String msg;

    public IflyFailTask(IflyStartListener callback, int code, String msg) {
        this.callback = callback;
        this.code = code;
        this.msg = msg;
    }

    @Override
    public void run() {
        if(callback.loadCallback != null){
            callback.loadCallback.fail(code,msg);
        }
    }
}
