// Stand-in for Baidu map platform's JNIInitializer: the application context the engine was started with.
package com.baidu.platform.comapi;

import android.content.Context;

import com.baidu.mapapi.SDKInitializer;

public class JNIInitializer {
    public static Context getCachedContext() {
        return SDKInitializer.getContext();
    }
}
