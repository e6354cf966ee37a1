/*
 * Keeps the app in the foreground while turn-by-turn guidance runs, with an ongoing notification whose
 * icon is NaviSdkManager's notification icon (the app icon when none was set).
 */
package com.beltatix.baidumap.sdk.navi;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.beltatix.baidumap.sdk.NaviSdkManager;

public class ForegroundService extends Service {
    private static final String CHANNEL_ID = "navi_foreground";
    private static final int NOTIFICATION_ID = 0x4E41;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "导航", NotificationManager.IMPORTANCE_LOW));
        int icon = NaviSdkManager.getNotifyIconResId() != 0 ? NaviSdkManager.getNotifyIconResId() : getApplicationInfo().icon;
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle("正在导航")
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
