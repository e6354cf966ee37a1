// Stand-in for Xiaomi MIMC's MIMCMessageHandler: receives messages, acknowledgements and send timeouts.
package com.xiaomi.mimc;

import java.util.List;

public interface MIMCMessageHandler {
    boolean handleMessage(List<MIMCMessage> messages);

    void handleServerAck(MIMCServerAck serverAck);

    void handleSendMessageTimeout(MIMCMessage message);
}
