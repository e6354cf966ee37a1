package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.Input;
import com.car.portalDriver.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Binding an account by its password: a wrong password is refused, the right one opens home logged in. */
@RunWith(RobolectricTestRunner.class)
public class DriverBindActivityTest {

    @Test
    public void rightPasswordBindsAndOpensHome() throws Exception {
        Device phone = Device.fresh();
        // nobody logged in (Device.fresh leaves the saved user of an earlier test in memory)
        UserService.getUserService().clearCacheUser();
        phone.launch();
        phone.steps("click:btn_agree;restart:" + DriverBindActivity.class.getName());
        Input.type(phone, "bind_user", "13800000002");
        Input.type(phone, "bind_pass", "000000");
        phone.steps("click:bind_submit");
        assertTrue(phone.screen(), phone.shows("用户名或密码错误"));
        Input.type(phone, "bind_pass", "654321");
        phone.steps("click:bind_submit");
        assertTrue(phone.screen(), phone.shows("id/btn_close"));
        assertEquals(MainActivity.class, phone.current().getClass());
    }
}
