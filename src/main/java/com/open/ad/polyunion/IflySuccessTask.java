/*
 * Main-thread task that passes the listener's AdItem to its LoadCallback's success, or does
 * nothing when no LoadCallback was given.
 */
package com.open.ad.polyunion;

public class IflySuccessTask implements Runnable {
    public final IflyStartListener callback;

    public IflySuccessTask(IflyStartListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if(callback.loadCallback != null){
            callback.loadCallback.success(callback.adItem);
        }
    }
}
