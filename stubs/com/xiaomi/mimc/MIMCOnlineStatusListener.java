// Stand-in for Xiaomi MIMC's MIMCOnlineStatusListener: told when a user goes online or offline.
package com.xiaomi.mimc;

import com.xiaomi.mimc.common.MIMCConstant;

public interface MIMCOnlineStatusListener {
    void statusChange(MIMCConstant.OnlineStatus status, String type, String reason, String desc);
}
