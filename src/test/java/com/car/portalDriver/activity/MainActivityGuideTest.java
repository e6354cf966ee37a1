package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.service.AlarmService;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.http.MyHttpUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.Backend;

/** A driver whose account has no phone yet (signed up through WeChat) is sent to the profile guide, and on to binding a phone, when the app next starts. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityGuideTest {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    /** A new process of the app: the SDKs are not set up yet and no location service is left from the last one. */
    private static void newProcess() throws ReflectiveOperationException {
        CarApplication.isSDKInit = false;
        Field last = AlarmService.class.getDeclaredField("alarmService");
        last.setAccessible(true);
        last.set(null, null);
    }

    private Intent nextStarted(Application app) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    /** Lets the main looper run past the fast-click guard. */
    private static void pause() throws InterruptedException {
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private <T extends android.app.Activity> T open(Class<T> screen) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        screens.add(controller);
        pause();
        return controller.get();
    }

    /** The home screen brought back in a new process (as the system restores the app's task) opens the guide, whose first step binds a phone. */
    @Test
    public void driverWithoutPhoneIsGuidedToBindOneAtNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        newProcess();
        String host = Backend.start();
        ApplicationConfig.setHostUrl(host);
        ApplicationConfig.setWebHost(host);
        MyHttpUtil.againSetBasePath();

        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.boxOk).performClick();
        pause();
        login.findViewById(R.id.text_passlogin).performClick();
        pause();
        ((TextView) login.findViewById(R.id.login_user)).setText("wxdriver03");
        ((TextView) login.findViewById(R.id.login_pass)).setText("654321");
        login.findViewById(R.id.submit).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(app).getComponent().getClassName());

        newProcess();
        open(MainActivity.class);
        Intent guide = nextStarted(app);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        // the guide's first step is binding a phone
        open(GuideActivity.class).findViewById(R.id.txt_step1).performClick();
        assertEquals(BindingPhoneActivity.class.getName(), nextStarted(app).getComponent().getClassName());
    }
}
