/*
 * Base of the native engine bridges: holds the address of the engine instance the natives work on
 * (0 when the engine is not there).
 */
package com.baidu.navisdk.jni.nativeif;

public abstract class JniInterface {
    protected long jniEngineAddr;

    public JniInterface(long jniEngineAddr) {
        this.jniEngineAddr = jniEngineAddr;
    }

    public long getJniEngineAddr() {
        return jniEngineAddr;
    }
}
