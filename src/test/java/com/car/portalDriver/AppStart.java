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
 *   mvn -q test -Dtest=AppStart -Dapp.activity=com.car.portalDriver.activity.MainActivity -Dapp.extras=phone=13800000001,goodsId:int=1
 *
 * Steps (app.steps, ';'-separated) are those Device takes: click:ID, type:ID=TEXT, wait:MS, shot:NAME, press:ID, back,
 * menu:WORDS, away:MINUTES, dialogs, grant:PERMISSION,..., locate:LAT,LNG, slide:ID=PERCENT, draw:ID, sms:ID=PHONE, clip:TEXT, restart[:ACTIVITY],
 * press:ID=X,Y, tap:ID=X,Y, pinch:ID=FACTOR, photo, face, push:JSON, notification:TITLE, wechat:ACCOUNT.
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
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.Intent first = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new android.content.Intent().setClassName(app, name);
        // extras of the first Activity, as another app starts it: KEY=VALUE (a String), KEY:int=VALUE
        for (String extra : System.getProperty("app.extras", "").split(",")) {
            String[] kv = extra.split("=", 2);
            if (kv[0].endsWith(":int")) first.putExtra(kv[0].substring(0, kv[0].length() - 4), Integer.parseInt(kv[1]));
            else if (kv.length == 2) first.putExtra(kv[0], kv[1]);
        }
        device.open(first);
        String steps = System.getProperty("app.steps", "");
        device.steps(steps);
        if (!steps.trim().isEmpty()) device.shot(device.current(), device.current().getClass().getSimpleName());
    }
}
