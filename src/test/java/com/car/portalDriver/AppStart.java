package com.car.portalDriver;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric the way a person would, against the replacement server of stubs/server:
 *
 *   mvn -q test -Dtest=AppStart                                      # the launcher Activity
 *   mvn -q test -Dtest=AppStart -Dapp.steps="click:btn_ok;type:et_phone=13800000000;wait:3000"
 *   mvn -q test -Dtest=AppStart -Dapp.activity=com.car.portalDriver.activity.LoginActivity
 *
 * Steps (app.steps, ';'-separated) are those Device takes: click:ID, type:ID=TEXT, wait:MS, shot:NAME, press:ID, back,
 * menu:WORDS, grant:PERMISSION,..., locate:LAT,LNG, slide:ID=PERCENT, draw:ID, sms:ID=PHONE, clip:TEXT, restart[:ACTIVITY].
 * Each Activity shown is written to target/screens/NN-NAME.png with its view tree NN-NAME.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        RuntimeEnvironment.setQualifiers(System.getProperty("app.qualifiers", "w360dp-h640dp-xhdpi"));
        Device.pointAtServer();
        // the device's storage has room, for downloads
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        Device device = new Device(Long.getLong("app.wait", 1500), new File(System.getProperty("app.screens", "target/screens")));
        String name = System.getProperty("app.activity", "");
        if (name.isEmpty()) {
            device.launch();
        } else {
            device.open(new android.content.Intent().setClassName(RuntimeEnvironment.getApplication(), name));
        }
        String steps = System.getProperty("app.steps", "");
        device.steps(steps);
        if (!steps.trim().isEmpty()) device.shot(device.current(), device.current().getClass().getSimpleName());
    }
}
