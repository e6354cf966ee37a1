package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.car.portalDriver.Device;
import com.car.portalDriver.Input;
import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.UserService;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonParser;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** Tapping the sign-in button records today's sign-in for the driver. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    @AfterClass
    public static void down() {
        Backend.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** How many sign-in days the server lists for the driver. */
    private static int signIns() throws InterruptedException {
        String[] list = new String[1];
        DriverService.getDriverService().signInList(null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                list[0] = s;
            }
        });
        waitFor(() -> list[0] != null);
        return JsonParser.parseString(list[0]).getAsJsonObject().getAsJsonArray("data").size();
    }

    /** A tap on the sign-in button adds one day to the sign-ins the server lists. */
    @Test
    public void signingInRecordsToday() throws Exception {
        // the Device tests of this class restart the server: its address is read here
        String host = Backend.start();
        ApplicationConfig.setHostUrl(host);
        ApplicationConfig.setWebHost(host);
        MyHttpUtil.againSetBasePath();
        CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean first) {
            }
        });
        Map<String, String> login = new TreeMap<>();
        login.put("username", "13800000001");
        login.put("password", "123456");
        User[] user = new User[1];
        UserService.getUserService().login(login, CarApplication.getInstance(), new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                user[0] = (User) args[0];
            }
        });
        waitFor(() -> user[0] != null);
        int before = signIns();

        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        screen.findViewById(R.id.border).performClick();
        long until = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > until);

        assertEquals(before + 1, signIns());
    }

    /** A scanned code that is no driver home is refused; a valid one leads to signing in. */
    @Test
    public void scannedCodeIsCheckedBeforeSigningIn() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SignInActivity.class);
        phone.steps("grant:android.permission.CAMERA,android.permission.ACCESS_FINE_LOCATION;click:txt_driver_home_scan");
        Input.type(phone, "EditText", "https://a/q/999");
        phone.steps("click:确定");
        assertTrue(phone.screen(), phone.shows("无效的二维码"));
        phone.steps("click:txt_driver_home_scan");
        Input.type(phone, "EditText", "https://a/q/2");
        phone.steps("click:确定");
        // the sign-in dialog: a picture only
        assertTrue(phone.screen(), phone.shows("id/parentPanel"));
    }
}
