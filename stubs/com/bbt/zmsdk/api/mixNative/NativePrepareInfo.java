package com.bbt.zmsdk.api.mixNative;

// Stand-in for com.bbt.zmsdk.api.mixNative.NativePrepareInfo (com.bbt.zmsdk SDK): plain local behaviour, no network.
public class NativePrepareInfo {
    public void setActivity(android.content.Context p0) {
    }
}
