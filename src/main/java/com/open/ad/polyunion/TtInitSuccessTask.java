/*
 * Main-thread task that passes the held TtInitCallback's AdItem to its LoadCallback's success, and
 * does nothing when no LoadCallback was given.
 */
package com.open.ad.polyunion;

public class TtInitSuccessTask implements Runnable {
    public final TtInitCallback callback;

    public TtInitSuccessTask(TtInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if(callback.loadCallback != null){
            callback.loadCallback.success(callback.adItem);
        }
    }
}
