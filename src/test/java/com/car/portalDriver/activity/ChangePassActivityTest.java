package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.service.UserService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** A signed-in driver changes the login password with the SMS code sent to the phone; the new password then logs in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePassActivityTest {
    private static String host;

    @BeforeClass
    public static void up() {
        host = Backend.start();
    }

    @AfterClass
    public static void down() {
        Backend.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static User login(String username, String password) throws InterruptedException {
        Map<String, String> login = new TreeMap<>();
        login.put("username", username);
        login.put("password", password);
        User[] user = new User[1];
        UserService.getUserService().login(login, CarApplication.getInstance(), new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                user[0] = (User) args[0];
            }
        });
        waitFor(() -> user[0] != null);
        return user[0];
    }

    /** The password changed with the SMS code is the one that logs in afterwards. */
    @Test
    public void changedPasswordLogsIn() throws Exception {
        ApplicationConfig.setHostUrl(host);
        ApplicationConfig.setWebHost(host);
        CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean first) {
            }
        });
        login("13800000002", "654321");

        ChangePassActivity activity = Robolectric.buildActivity(ChangePassActivity.class).setup().get();
        assertEquals("13800000002", activity.tvPhoneNumber.getText().toString());
        activity.btnBorder.performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(":"));
        String toast = ShadowToast.getTextOfLatestToast();
        activity.checkPwdCode.setText(toast.substring(toast.indexOf(':') + 1));
        activity.newEdit.setText("newpass88");
        activity.confEdit.setText("newpass88");
        activity.sub.performClick();
        waitFor(activity::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), activity.isFinishing());

        User user = login("13800000002", "newpass88");
        assertEquals("13800000002", user.getPhone());
    }
}
