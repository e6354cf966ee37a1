package com.car.portalDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.activity.LoginActivity;
import com.car.portalDriver.activity.MainActivity;
import com.car.portalDriver.activity.SplashActivity;
import com.car.portalDriver.dialog.AgreeDialog;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.service.UserService;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.Backend;

/** The start of the app: agreement, password login, the home screen's goods sources, logout. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private Application app;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void freshProcess() {
        app = RuntimeEnvironment.getApplication();
        // each test is a new process of the app: initSDK runs again, and no location service is left from the last one
        try {
            Device.newProcess();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        String host = Backend.start();
        ApplicationConfig.setHostUrl(host);
        ApplicationConfig.setWebHost(host);
        MyHttpUtil.againSetBasePath();
    }

    /** Closes the screens a test opened, so the location clients they hold go with them. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    /** Lets the main looper run, its clock keeping pace, until done holds (or 10 s pass), then past the fast-click guard. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, 10000);
    }

    private static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
        Thread.sleep(550);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(550));
    }

    private Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        screens.add(controller);
        T activity = controller.get();
        // the system's task list names the screen on top, as a device's does
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.topActivity = new ComponentName(app, screen);
        shadowOf(task).setTaskInfo(info);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(List.of(task));
        waitFor(() -> false, 1500);
        return activity;
    }

    /** On the login screen: tick the agreement, open the password form, type and submit. */
    private LoginActivity logIn(String password) throws InterruptedException {
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.boxOk).performClick();
        waitFor(() -> true);
        login.findViewById(R.id.text_passlogin).performClick();
        waitFor(() -> true);
        ((TextView) login.findViewById(R.id.login_user)).setText("13800000001");
        ((TextView) login.findViewById(R.id.login_pass)).setText(password);
        login.findViewById(R.id.submit).performClick();
        return login;
    }

    /** The agreement, refused and then accepted; once accepted it is not asked again. */
    @Test
    public void agreementAcceptedOnceIsKept() throws Exception {
        SplashActivity refused = open(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_refuse).performClick();
        assertTrue(refused.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        open(SplashActivity.class);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof AgreeDialog && agreement.isShowing());
        agreement.findViewById(R.id.btn_agree).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        open(SplashActivity.class);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A wrong password stays on login with the server's message. */
    @Test
    public void wrongPasswordStaysOnLoginWithTheServersMessage() throws Exception {
        LoginActivity login = logIn("654321");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(UserService.getUserService().getSavedUser());
    }

    /** The right password stores the user and opens home. */
    @Test
    public void rightPasswordStoresTheUserAndOpensHome() throws Exception {
        LoginActivity login = logIn("123456");

        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(1, UserService.getUserService().getSavedUser().getUid().intValue());
        assertTrue(MMKV.defaultMMKV().getString("user", "").contains("13800000001"));
    }

    /** A later start skips the agreement, and the saved user goes straight home. */
    @Test
    public void secondStartGoesStraightToHome() throws Exception {
        open(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        nextStarted();
        logIn("123456");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        open(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        open(LoginActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Home after log-in: the fix and the server's goods rows. */
    @Test
    public void homeScreenLoadsGoodsSourcesFromTheServer() throws Exception {
        logIn("123456");
        nextStarted();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity home = open(MainActivity.class);
        // the goods tab asks for a fix a second after it is shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.91);
        fix.setLongitude(116.41);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        RecyclerView goods = home.findViewById(R.id.list_main);
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);

        assertTrue(goods.getAdapter().getItemCount() > 0);
    }

    /** Logout clears the saved user and returns to login. */
    @Test
    public void logoutClearsTheUserAndReturnsToLogin() throws Exception {
        logIn("123456");
        nextStarted();
        MainActivity home = open(MainActivity.class);

        home.findViewById(R.id.tv_exit_login).performClick();

        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(UserService.getUserService().getSavedUser());
        assertFalse(MMKV.defaultMMKV().contains("user"));
    }
}
