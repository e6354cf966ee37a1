// Stand-in for Baidu Navi SDK's ImageUtils: colours, drawables and backgrounds from the SDK resources, with
// day/night binding of views (the stand-in has one theme, the day one, so a bound resource is applied as is).
package com.baidu.navisdk.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.util.jar.JarUtils;

public class ImageUtils {
    public static int getColor(int resId) {
        return JarUtils.getResources().getColor(resId, null);
    }

    public static Drawable getDrawable(int resId) {
        return JarUtils.getResources().getDrawable(resId, null);
    }

    public static boolean isDayMode() {
        return true;
    }

    public static View inflate(Context context, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(context).inflate(layoutId, root, attachToRoot);
    }

    public static void setBackgroundResource(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /** Binds the view's background to a day/night resource. */
    public static void setNightRes(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /** Binds the text colour to a day/night colour resource. */
    public static void setNightColor(TextView view, int resId) {
        view.setTextColor(getColor(resId));
    }

    public static void clearNightRes(View view) {
    }
}
