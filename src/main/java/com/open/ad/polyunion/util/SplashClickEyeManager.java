/*
 * CSJ splash "click eye": when supported, the splash view is kept after the splash as a small
 * window in the corner of the activity's window, until released.
 */
package com.open.ad.polyunion.util;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashClickEyeManager {
    private static SplashClickEyeManager instance;
    private boolean supportSplashClickEye;
    private View clickEyeView;

    public static synchronized SplashClickEyeManager getInstance(Context context) {
        if (instance == null) {
            instance = new SplashClickEyeManager();
        }
        return instance;
    }

    public void setSupportSplashClickEye(boolean support) {
        this.supportSplashClickEye = support;
    }

    public void attachClickEye(CSJSplashAd splashAd, View splashView, View decorView, Activity activity) {
        if (!supportSplashClickEye || !(decorView instanceof ViewGroup)) {
            return;
        }
        if (splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
        int width = decorView.getWidth() / 3;
        int height = decorView.getHeight() / 3;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        ((ViewGroup) decorView).addView(splashView, params);
        clickEyeView = splashView;
    }

    public void release() {
        if (clickEyeView != null && clickEyeView.getParent() instanceof ViewGroup) {
            ((ViewGroup) clickEyeView.getParent()).removeView(clickEyeView);
        }
        clickEyeView = null;
    }
}
