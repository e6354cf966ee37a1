/*
 * The local address of this device as the transceiver reports it; XMDTransceiver patches the IP
 * when the native layer gives none.
 */
package com.xiaomi.mimc.data;

public class LocalInfo {
    private String ip;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
