package com.car.portalDriver.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Logging in through UserService and XUtil against the replacement server: the password travels only in the signature. */
@RunWith(RobolectricTestRunner.class)
public class UserServiceLoginTest {

    private final Object[] reply = new Object[3];

    @Before
    public void pointAtServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        ApplicationConfig.setHostUrl(server.Backend.start());
        ApplicationConfig.setWebHost(server.Backend.start());
        MyHttpUtil.againSetBasePath();
        UserService.getUserService().clearSaveUser();
    }

    private void login(String username, String password) throws InterruptedException {
        Map<String, String> form = new HashMap<>();
        form.put("username", username);
        form.put("password", password);
        UserService.getUserService().login(form, RuntimeEnvironment.getApplication(), new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                reply[0] = args[0];
            }

            @Override
            public void onFail(int code, String msg, boolean show) {
                reply[1] = code;
            }

            @Override
            public void onError(Object... args) {
                reply[2] = args[0];
            }
        });
        for (int i = 0; i < 100 && reply[0] == null && reply[1] == null && reply[2] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loginStoresTheSignedInDriver() throws Exception {
        login("13800000001", "123456");

        assertNull(reply[2]);
        User user = (User) reply[0];
        assertNotNull(user);
        assertEquals(1, user.getUid().intValue());
        User saved = UserService.getUserService().getSavedUser();
        assertEquals("13800000001", saved.getUsername());
        assertNotNull(saved.getToken());
        assertTrue(MMKV.defaultMMKV().getString("user", "").contains("13800000001"));
    }

    @Test
    public void wrongPasswordIsRefusedAndNothingIsSaved() throws Exception {
        login("13800000001", "654321");

        assertEquals(-2, reply[1]);
        assertNull(UserService.getUserService().getSavedUser());
    }
}
