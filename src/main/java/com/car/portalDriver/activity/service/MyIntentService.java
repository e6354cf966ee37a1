/*
 * Receives the test alarm that SubscribeRouteSetActivity.testAlarm schedules: an ACTION_ALARM
 * intent is handled on the service's worker thread and its arrival time logged.
 */
package com.car.portalDriver.activity.service;

import android.app.IntentService;
import android.content.Intent;

import com.car.portalDriver.util.DebugLog;

public class MyIntentService extends IntentService {
    public static final String ACTION_ALARM = "com.car.portalDriver.activity.service.action.ALARM";
    private static final String TAG = "MyIntentService";

    public MyIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && ACTION_ALARM.equals(intent.getAction())) {
            DebugLog.i(TAG, "alarm received at " + System.currentTimeMillis());
        }
    }
}
