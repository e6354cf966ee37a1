/*
 * Base state of an audio/video call session: the call type, the call id and the latest timestamp.
 * Only the timestamp can change after construction.
 */
package com.xiaomi.mimc.data;

import com.xiaomi.mimc.proto.RtsSignal$CallType;

/**
 * 音视频呼叫会话
 */
public abstract class RtsSession
{
    private RtsSignal$CallType callType;
    private long callId;
    private long latestTs;

    public RtsSession(RtsSignal$CallType type, long callId, long latestTs) {
        this.callType = type;
        this.callId = callId;
        this.latestTs = latestTs;
    }

    public RtsSignal$CallType getCallType() {
        return callType;
    }

    public long getLatestTs() {
        return latestTs;
    }

    /**
     * The new value simply replaces the old one, even if it is smaller.
     */
    public void setLatestTs(long latestTs) {
        this.latestTs = latestTs;
    }
}
