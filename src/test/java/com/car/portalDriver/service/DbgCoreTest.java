package com.car.portalDriver.service;

import android.app.ActivityManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbgCoreTest {
    @Test
    public void dbg() {
        Context app = RuntimeEnvironment.getApplication();
        System.out.println("DBG app=" + app.getClass() + " proc=" + com.car.portalDriver.location.ApplicationLocator.getCurProcessName(app)
                + " inst=" + com.car.portalDriver.application.CarApplication.getInstance() + " pid=" + android.os.Process.myPid());
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        System.out.println("DBG procs=" + am.getRunningAppProcesses());
        for (ActivityManager.RunningAppProcessInfo i : am.getRunningAppProcesses()) System.out.println("DBG " + i.processName + " " + i.pid);
    }
}
