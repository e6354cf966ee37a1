/*
 * Main-thread task that passes the GDT listener's AdItem to its LoadCallback's success, and skips
 * the call when no LoadCallback was given.
 */
package com.open.ad.polyunion;

public class GdtSuccessTask implements Runnable {
    public final GdtStartListener callback;

    public GdtSuccessTask(GdtStartListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if(callback.loadCallback != null){
            callback.loadCallback.success(callback.adItem);
        }
    }
}
