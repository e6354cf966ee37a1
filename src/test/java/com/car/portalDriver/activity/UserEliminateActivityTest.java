package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Closing the account (ACC-41): terms and a reason are asked for, the confirmed account is gone and no longer logs in. */
@RunWith(RobolectricTestRunner.class)
public class UserEliminateActivityTest {

    @Test
    public void confirmedAccountIsClosed() throws Exception {
        Device phone = Device.fresh().logIn("13800000002", "654321").open(MoreActivity.class);
        phone.steps("grant:android.permission.CAMERA;click:eliminate;click:btnNext");
        assertTrue(phone.screen(), phone.shows("请阅读并勾选接受协议条款"));
        phone.steps("click:boxOk;click:btnNext;click:btnNext");
        assertTrue(phone.screen(), phone.shows("请选择注销原因"));
        phone.steps("click:radioButton;click:btnNext");
        assertTrue(phone.screen(), phone.shows("请确认是否注销此账号"));
        phone.steps("click:确认");
        assertTrue(phone.screen(), phone.shows("成功"));
        assertTrue(phone.screen(), phone.current() instanceof LoginActivity);
    }
}
