package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Binding an account by its password (ACC-44): a wrong password is refused, the right one opens home logged in. */
@RunWith(RobolectricTestRunner.class)
public class DriverBindActivityTest {

    @Test
    public void rightPasswordBindsAndOpensHome() throws Exception {
        Device phone = Device.fresh().launch();
        phone.steps("click:btn_agree;restart:" + DriverBindActivity.class.getName()
                + ";type:bind_user=13800000002;type:bind_pass=000000;click:bind_submit");
        assertTrue(phone.screen(), phone.shows("用户名或密码错误"));
        phone.steps("type:bind_pass=654321;click:bind_submit");
        assertTrue(phone.screen(), phone.shows("id/btn_close"));
        assertEquals(MainActivity.class, phone.current().getClass());
    }
}
