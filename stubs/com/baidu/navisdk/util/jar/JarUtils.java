// Stand-in for Baidu Navi SDK's JarUtils: the SDK's resources and layout inflation (here the app's own).
package com.baidu.navisdk.util.jar;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.platform.comapi.JNIInitializer;

public class JarUtils {
    public static Resources getResources() {
        return JNIInitializer.getCachedContext().getResources();
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, parent != null);
    }

    public static View preloadInflate(Context context, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(context).inflate(layoutId, root, attachToRoot);
    }
}
