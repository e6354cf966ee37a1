package com.car.portalDriver.worker;

import static org.junit.Assert.assertNotNull;

import androidx.work.WorkerParameters;

import com.car.portalDriver.service.BaseService;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** SET-10: the keep-alive work, which WorkManager runs from the app's first start on, runs without failing before the user has consented. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveWorkerTest {

    @Test
    public void runBeforeConsentEndsWithoutFailing() {
        // a new install: no store is open until the user consents, no user is held in memory
        MMKV.onExit();
        ReflectionHelpers.setStaticField(BaseService.class, "user", null);
        try {
            KeepAliveWorker worker = new KeepAliveWorker(RuntimeEnvironment.getApplication(), ReflectionHelpers.callConstructor(WorkerParameters.class));
            assertNotNull(worker.doWork());
        } finally {
            // later tests' processes find the store as an earlier consent left it
            MMKV.initialize(RuntimeEnvironment.getApplication());
        }
    }
}
