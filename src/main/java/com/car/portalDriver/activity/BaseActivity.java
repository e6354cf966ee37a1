/*
 * A base activity that sets the screen orientation, logs permission results and restarts MobPush
 * if push has been stopped. On creation it locks the screen to portrait, except on Android 8.0
 * with a translucent or floating theme, where orientation is left unspecified. onResume asks
 * MobPush asynchronously whether push is stopped. If it is, onResume re-submits the policy grant,
 * initializes MobSDK again with the application, and restarts push.
 */
package com.car.portalDriver.activity;

import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.car.portalDriver.activity.base.RetriveBaseactivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.util.DebugLog;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

public class BaseActivity extends RetriveBaseactivity {
    /**
     * Request codes that subclasses pass when asking for permissions. onRequestPermissionsResult
     * only logs results for these two codes.
     */
    protected static final int REQUEST_CODE_ASK_SINGLE_PERMISSION = 123;
    protected static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;

    /**
     * Reads the internal Window styleable and calls ActivityInfo's isTranslucentOrFloating through
     * reflection. Any failure is logged and returns false, and onCreate then locks portrait.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] styleableRes = (int[]) windowField.get(null);
            final TypedArray typedArray = obtainStyledAttributes(styleableRes);
            try {
                Method isTranslucentOrFloatingField = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                isTranslucentOrFloatingField.setAccessible(true);
                // The method is static, so invoke is given null as its receiver.
                isTranslucentOrFloating = (boolean) isTranslucentOrFloatingField.invoke(null, typedArray);
                isTranslucentOrFloatingField.setAccessible(false);
            } finally {
                typedArray.recycle();
            }
        } catch (Exception e) {
            DebugLog.e("BaseActivity", e.getMessage());
        }
        return isTranslucentOrFloating;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // 8.0 透明背景问题
            if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isTranslucentOrFloating()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (IllegalStateException e) {
            // Ignore
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The superclass is called for every code before the switch runs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_CODE_ASK_SINGLE_PERMISSION:
                DebugLog.i("BaseActivity", Arrays.toString(permissions) + Arrays.toString(grantResults));
                break;
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                DebugLog.i("BaseActivity", Arrays.toString(permissions) + Arrays.toString(grantResults));
                int index = 0;
                for (String permission : permissions) {
                    // A permission is logged only when it has a matching grant result. For
                    // example, with 3 permissions and 2 results, only the first two are logged.
                    if (index < grantResults.length) {
                        DebugLog.i("BaseActivity", permission);
                    }
                    index++;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 判断推送是否被停止，如果被停止，则解除停止状态
        MobPush.isPushStopped(b -> {
            if (b) {
                MobSDK.submitPolicyGrantResult(true);
                MobSDK.init(CarApplication.getInstance());
                MobPush.restartPush();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
