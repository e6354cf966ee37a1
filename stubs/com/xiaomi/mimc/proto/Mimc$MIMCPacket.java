// Stand-in for Xiaomi MIMC's protocol type Mimc.MIMCPacket (named with '$' as the MIMC data classes use it).
package com.xiaomi.mimc.proto;

public class Mimc$MIMCPacket {
    private final String packetId;
    private final byte[] payload;

    public Mimc$MIMCPacket(String packetId, byte[] payload) {
        this.packetId = packetId;
        this.payload = payload;
    }

    public String getPacketId() {
        return packetId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
