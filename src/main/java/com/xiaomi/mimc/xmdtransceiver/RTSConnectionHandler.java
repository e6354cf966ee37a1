/*
 * Keeps the MIMCUser passed to the constructor; the class declares no other behavior.
 */
package com.xiaomi.mimc.xmdtransceiver;

import com.xiaomi.mimc.MIMCUser;

public class RTSConnectionHandler {
    private static final String TAG = RTSConnectionHandler.class.getSimpleName();
    private MIMCUser mimcUser;

    public RTSConnectionHandler(MIMCUser mimcUser) {
        this.mimcUser = mimcUser;
    }
}
