/*
 * Main-thread task posted by CloooudListener on dismissal; it removes the banner and passes an
 * empty reason to the manager's callback.
 */
package com.open.ad.polyunion;

public class DismissTask implements Runnable {
    public final CloooudListener listener;

    public DismissTask(CloooudListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.manager.dismissBanner();
        listener.manager.getCallback().onAdDismissed("");
    }
}
