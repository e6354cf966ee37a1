// Stand-in for Baidu Navi SDK's LayoutHost: inflates the SDK's layouts and reads its drawables for a page.
package com.baidu.navisdk.framework;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LayoutHost {
    private final Context context;

    public LayoutHost(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public View inflate(int layoutId, ViewGroup parent, boolean attachToRoot, String tag) {
        View v = LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot);
        v.setTag(tag);
        return v;
    }

    public Drawable getDrawable(int resId) {
        return context.getResources().getDrawable(resId, null);
    }
}
