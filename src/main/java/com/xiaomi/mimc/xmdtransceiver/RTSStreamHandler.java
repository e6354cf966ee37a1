/*
 * Stores the given MIMCUser; XMDTransceiver.registerStreamHandler keeps an instance as its stream
 * handler.
 */
package com.xiaomi.mimc.xmdtransceiver;

import com.xiaomi.mimc.MIMCUser;

public class RTSStreamHandler {
    private static final String TAG = RTSStreamHandler.class.getSimpleName();

    private MIMCUser mimcUser;

    public RTSStreamHandler(MIMCUser user) {
        mimcUser = user;
    }

}
