/*
 * Reacts to the lifecycle callbacks of whatever owner it is registered with. On start it hands a
 * new AppForegroundEvent to the default EventBus through post. On stop it records the
 * current elapsed-realtime clock in the default MMKV store. On destroy it tears down every
 * EasyWindow floating window. The other callbacks only defer to the interface defaults.
 */
package com.car.portalDriver.observer;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.even.AppForegroundEvent;
import com.hjq.window.EasyWindow;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

public class ApplicationObserver implements DefaultLifecycleObserver {

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);


        // 在应用关闭时清理所有浮窗
        try {
            // Windows are cancelled first and then recycled. The try block keeps a failure during
            // cleanup from escaping the destroy callback and only logs its message.
            EasyWindow.cancelAll();
            EasyWindow.recycleAll();
            android.util.Log.d("AppState", "应用进程销毁，已清理所有浮窗");
        } catch (Exception e) {
            android.util.Log.e("AppState", "清理浮窗时发生异常: " + e.getMessage());
        }

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        EventBus.getDefault().post(new AppForegroundEvent());


        android.util.Log.d("AppState", "应用回到前台");
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);

        // MMKV is touched only once CarApplication.isSDKInit is set; otherwise no timestamp is
        // written. SystemClock.elapsedRealtime counts from boot, including sleep, so the stored
        // "AD_TIME" value can only be compared with readings taken before the next reboot.
        if (CarApplication.isSDKInit) {
            MMKV mmkvDefault = MMKV.defaultMMKV();
            mmkvDefault.putLong("AD_TIME", SystemClock.elapsedRealtime());
        }

        // App state change: App goes to background
        android.util.Log.d("AppState", "应用进入后台");
    }
}
