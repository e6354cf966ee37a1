// Stand-in for Xiaomi MIMC's MIMCConstant: the online states a user reports to its status listener.
package com.xiaomi.mimc.common;

public class MIMCConstant {
    public enum OnlineStatus {
        ONLINE, OFFLINE
    }
}
