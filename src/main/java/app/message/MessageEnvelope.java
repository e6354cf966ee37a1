/*
 * Message envelope serialized by fastjson2 with a fixed field order of version, message id,
 * timestamp and payload, as set by the ordinal values; the message id is filled in lazily on first
 * read.
 */
package app.message;

import com.alibaba.fastjson2.annotation.JSONField;

import com.car.portalDriver.mimc.common.IdGenerator;

public class MessageEnvelope {
    @JSONField(ordinal=1)
    private int version;

    @JSONField(ordinal=2)
    private String msgId;

    @JSONField(ordinal=3)
    private long timestamp;

    @JSONField(ordinal=4)
    private byte[] payload;

    public MessageEnvelope(){   }

    public String getMsgId()
    {
        // A null id is replaced by a fresh IdGenerator value on read, so the first getMsgId call,
        // from any caller, fixes the id; setting it back to null makes the next read generate
        // another one.
        if(msgId == null) {
            msgId = IdGenerator.nextID();
        }
        return msgId;
    }

    public byte[] getPayload()
    {
        return payload;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public int getVersion()
    {
        return version;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
