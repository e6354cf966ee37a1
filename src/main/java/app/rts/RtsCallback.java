/*
 * Callback for a real-time call, keyed by call id: the answer result, incoming typed data, and
 * closing.
 */
package app.rts;

import com.xiaomi.mimc.data.RtsDataType;

public interface RtsCallback
{
    void onAnswered(long callId, boolean accepted, String errMsg);

    void onData(long callId, RtsDataType dataType, byte[] data);

    void onClosed(long callId, String errMsg);
}
