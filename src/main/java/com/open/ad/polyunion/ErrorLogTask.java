/*
 * A Runnable that catches any exception raised inside run and passes it to Logger2.error, so the
 * exception does not reach the calling thread.
 */
package com.open.ad.polyunion;

import ad.core.Logger2;

public class ErrorLogTask implements Runnable {

        @Override
        public void run() {
            try {
            } catch (Exception ex) {
                Logger2.error(ex);
            }
        }
    }
