/*
 * Serves as a base activity that fixes the screen orientation, logs permission results and keeps
 * MobPush running. In onCreate it requests portrait orientation, except on Android 8.0 (API 26)
 * when the window theme is translucent or floating; that case is detected through reflection in
 * isTranslucentOrFloating. onRequestPermissionsResult only logs results for the two request codes
 * declared here. onResume asks MobPush whether push is stopped and, if so, re-initialises the SDK
 * and restarts push each time the activity comes to the foreground.
 */
package com.car.portalDriver.activity;

import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import com.car.portalDriver.activity.base.RetriveBaseactivity2;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.util.DebugLog;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;

import java.lang.reflect.Method;

public class BaseActivity2 extends RetriveBaseactivity2 {

    /**
     * 动态权限请求code(单个)
     */
    protected static final int REQUEST_CODE_ASK_SINGLE_PERMISSION = 123;

    /**
     * 动态权限请求code(多个)
     */
    protected static final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;


    /**
     * Android 8.0 透明主题activity不能固定方向问题<p>
     * 此方法判断activity是否是透明或对话框模式
     * @return 是透明或对话框模式返回true,否则，返回false
     */
    private boolean isTranslucentOrFloating() {
        // Defaults to false, so any reflection failure below ends with portrait being requested.
        boolean isTranslucentOrFloating = false;
        TypedArray ta = null;
        try {
            // 获取根布局的属性
            int [] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            ta = this.obtainStyledAttributes(styleableRes);
            // 获取透明或对话框的属性
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            if (m != null) {
                m.setAccessible(true);
                // isTranslucentOrFloating is a static method on ActivityInfo, so it is invoked
                // with a null receiver.
                isTranslucentOrFloating = ta != null ? (boolean) m.invoke(null, ta) : false;
                m.setAccessible(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
        return  isTranslucentOrFloating;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // 如果是Android8.0的手机，那么考虑并设置了透明主题或者对话框主题的Activity不能设置方向
            if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }catch (java.lang.IllegalStateException e){
            DebugLog.logError("",e.getLocalizedMessage());
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_ASK_SINGLE_PERMISSION) {
            DebugLog.logInfo("BaseActivity",permissions.toString()+grantResults.toString());
        } else if (requestCode == REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
            DebugLog.logInfo("BaseActivity",permissions.toString()+grantResults.toString());
            // i tracks the index into grantResults, so a permission is logged only when a matching
            // grant result exists.
            int i = 0;
            for (String per: permissions) {
                if (i < grantResults.length) {
                    DebugLog.logInfo("BaseActivity",per);
                }
                i++;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // mob 重启推送服务
        MobPush.isPushStopped(isPushStopped -> {
            if (isPushStopped) {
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
