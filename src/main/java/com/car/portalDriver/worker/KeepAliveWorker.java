/*
 * A WorkManager job that, only when a saved user exists, restarts TtsForegroundService as a
 * foreground service and then re-arms the application's foreground kick alarm. The two steps sit
 * in separate try blocks, so a failure to start the service still lets the alarm be rescheduled.
 * Every path returns success, so WorkManager never retries this job.
 */
package com.car.portalDriver.worker;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.blankj.utilcode.util.LogUtils;
import com.car.portalDriver.activity.service.TtsForegroundService;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.service.UserService;

/**
 * 后台保活巡检：重踢 TtsForegroundService 前台服务，并补回重踢闹钟。
 */
public class KeepAliveWorker extends Worker {
    private static final String TAG = "KeepAliveWorker";

    public KeepAliveWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // 未登录不保活
        if (UserService.getUserService().getSavedUser() == null) {
            // Success rather than failure, so a logged-out state does not make WorkManager retry
            // the job.
            return Result.success();
        }
        try {
            context.startForegroundService(new Intent(context, TtsForegroundService.class));
            LogUtils.i(TAG, "巡检重踢前台服务");
        } catch (Exception e) {
            LogUtils.e(TAG, "重踢前台服务失败: " + e.getMessage());
        }
        try {
            CarApplication.getInstance().scheduleForegroundKickAlarm();
        } catch (Exception e) {
            LogUtils.e(TAG, "补回重踢闹钟失败: " + e.getMessage());
        }
        return Result.success();
    }
}
