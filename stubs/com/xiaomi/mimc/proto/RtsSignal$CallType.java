// Stand-in for Xiaomi MIMC's protocol enum RtsSignal.CallType (named with '$' as the MIMC data classes use it).
package com.xiaomi.mimc.proto;

public enum RtsSignal$CallType {
    SINGLE_CALL, CHANNEL_CALL
}
