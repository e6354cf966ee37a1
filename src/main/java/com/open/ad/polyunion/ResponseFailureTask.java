/*
 * Wraps an error message and a ResponseCallback in a Runnable, so that onFailure can be posted for
 * later execution.
 */
package com.open.ad.polyunion;

public class ResponseFailureTask implements Runnable {

    public final AdTaskBase.ResponseCallback callback;
    public final String message;

    public ResponseFailureTask(AdTaskBase.ResponseCallback callback, String errorMessage) {
        this.callback = callback;
        this.message = errorMessage;
    }

    @Override
    public void run() {
        callback.onFailure(message);
    }
}
