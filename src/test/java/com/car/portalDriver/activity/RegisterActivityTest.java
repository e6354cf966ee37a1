package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.car.portalDriver.Device;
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

/** A driver registered with phone, SMS code and password can then log in with them. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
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

    @Test
    public void registeredDriverLogsIn() throws Exception {
        ApplicationConfig.setHostUrl(host);
        ApplicationConfig.setWebHost(host);
        CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean first) {
            }
        });
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.phoneEdit.setText("13912345678");
        activity.getMessCode.performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(":"));
        String toast = ShadowToast.getTextOfLatestToast();
        activity.messCheckEdit.setText(toast.substring(toast.indexOf(':') + 1));
        activity.userEdit.setText("王师傅");
        activity.passEdit.setText("abc12345");
        activity.confirmEdit.setText("abc12345");
        activity.box_ok.setChecked(true);
        activity.next.performClick();
        waitFor(activity::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), activity.isFinishing());

        Map<String, String> login = new TreeMap<>();
        login.put("username", "13912345678");
        login.put("password", "abc12345");
        User[] user = new User[1];
        UserService.getUserService().login(login, activity, new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                user[0] = (User) args[0];
            }
        });
        waitFor(() -> user[0] != null);
        assertEquals("13912345678", user[0].getPhone());
    }

    /** A driver registered with another driver's invite code shows that driver as referrer. */
    @Test
    public void inviteCodeRecordsTheInviter() throws Exception {
        Device phone = Device.fresh().launch();
        phone.steps("click:btn_agree;click:boxOk;click:注册;click:继续注册;type:carportal_phone=13800000009;click:carportal_getcode;sms:carportal_mess_check=13800000009;type:carportal_user=周新;"
                + "type:carportal_pass=abc123;type:carportal_pass_confirm=abc123;type:carportal_invite=100001;click:box_ok;click:carportal_nextstep2");
        assertTrue(phone.screen(), phone.shows("注册成功"));
        phone.logIn("13800000009", "abc123").open(CheckInformationActivity.class);
        assertTrue(phone.screen(), phone.shows("138****0001"));
    }
}
