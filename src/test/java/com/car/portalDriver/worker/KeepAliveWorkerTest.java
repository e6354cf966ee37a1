package com.car.portalDriver.worker;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.car.portalDriver.Device;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** SET-10: the keep-alive work that the app schedules at its start runs without failing before the user has consented. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveWorkerTest {

    @Test
    public void workAtFirstStartRunsWithoutFailing() throws Exception {
        MMKV.onExit(); // a new install: no store is open until the user consents
        Device phone = Device.fresh().launch(); // the privacy dialog is showing
        phone.steps("wait:1000");
        List<String> failures = ShadowLog.getLogsForTag("WorkManager").stream()
                .filter(l -> l.type == Log.ERROR).map(l -> l.msg + " " + l.throwable).collect(Collectors.toList());
        assertEquals(List.of(), failures);
    }
}
