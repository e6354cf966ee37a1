/*
 * Wraps a list of responses and a ResponseCallback in a Runnable, so that onSuccess can be posted
 * to run later on another thread or queue.
 */
package com.open.ad.polyunion;

import java.util.ArrayList;

public class ResponseSuccessTask implements Runnable {

    public final AdTaskBase.ResponseCallback callback;
    public final ArrayList responses;

    public ResponseSuccessTask(AdTaskBase.ResponseCallback callback, ArrayList nativeAdResponses) {
        this.callback = callback;
        this.responses = nativeAdResponses;
    }

    @Override
    public void run() {
        callback.onSuccess(responses);
    }
}
