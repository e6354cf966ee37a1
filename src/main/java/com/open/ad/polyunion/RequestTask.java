/*
 * A Runnable that logs a debug line and then hands a further Runnable to the shared
 * CAdView.MTHREADPOOL. That inner work therefore runs on the pool, not on the calling thread.
 */
package com.open.ad.polyunion;

import com.open.ad.cloooud.api.CAdView;

import ad.core.Logger2;

public class RequestTask implements Runnable {

        @Override
        public void run() {
            Logger2.debug("requestThread requesting...");
            CAdView.MTHREADPOOL.execute(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }
