// Stand-in for Xiaomi MIMC's MIMCServerAck: the acknowledgement of a sent message (code 0 = accepted).
package com.xiaomi.mimc;

public class MIMCServerAck {
    private final String packetId;
    private final long sequence;
    private final long timestamp;
    private final int code;
    private final String desc;

    public MIMCServerAck(String packetId, long sequence, long timestamp, int code, String desc) {
        this.packetId = packetId;
        this.sequence = sequence;
        this.timestamp = timestamp;
        this.code = code;
        this.desc = desc;
    }

    public String getPacketId() {
        return packetId;
    }

    public long getSequence() {
        return sequence;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
