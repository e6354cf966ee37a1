/*
 * Stores the given MIMCUser; an instance is passed to XMDTransceiver.registerDatagramHandler as
 * its datagram handler.
 */
package com.xiaomi.mimc.xmdtransceiver;

import com.xiaomi.mimc.MIMCUser;

public class RTSDatagramHandler {
    private static final String TAG = RTSDatagramHandler.class.getSimpleName();

    private MIMCUser mimcUser;

    public RTSDatagramHandler(MIMCUser user) {
        mimcUser = user;
    }

}
