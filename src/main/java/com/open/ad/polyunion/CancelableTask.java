/*
 * A Runnable carrying a public running flag, which starts true. Any exception thrown inside its
 * run is logged through Logger2.
 */
package com.open.ad.polyunion;

import ad.core.Logger2;

public class CancelableTask implements Runnable {

        public boolean running = true;

        @Override
        public void run() {
            try {
            } catch (Exception ex) {
                Logger2.error(ex);
            }
        }
    }
