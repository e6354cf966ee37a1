/*
 * Kind of data carried on a real-time call, as RtsCallback.onData reports it.
 */
package com.xiaomi.mimc.data;

public enum RtsDataType {
    AUDIO,
    VIDEO
}
