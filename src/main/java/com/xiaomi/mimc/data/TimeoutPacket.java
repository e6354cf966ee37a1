/*
 * Pairs a packet with a timestamp given by the caller. Neither value can change after
 * construction, so each instance always reports the same values.
 */
package com.xiaomi.mimc.data;

import com.xiaomi.mimc.proto.Mimc$MIMCPacket;

/**
 *  发送超时数据包
 */
public class TimeoutPacket
{
    private Mimc$MIMCPacket mimcPacket;
    private long timestamp;

    public TimeoutPacket(Mimc$MIMCPacket mimcPacket, long timestamp)
    {
        this.mimcPacket = mimcPacket;
        this.timestamp = timestamp;
    }

    public Mimc$MIMCPacket getMimcPacket()
    {
        return mimcPacket;
    }

    public long getTimestamp()
    {
        return timestamp;
    }
}
