package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Closing the account: with the terms accepted and a reason given, the confirmed account is closed. */
@RunWith(RobolectricTestRunner.class)
public class UserEliminateActivityTest {

    @Test
    public void confirmedAccountIsClosed() throws Exception {
        Device phone = Device.fresh().logIn("13800000002", "654321").open(MoreActivity.class);
        phone.steps("grant:android.permission.CAMERA;click:eliminate;click:boxOk;click:btnNext;click:radioButton;click:btnNext");
        assertTrue(phone.screen(), phone.shows("请确认是否注销此账号"));
        phone.steps("click:确认");
        assertTrue(phone.screen(), phone.shows("成功"));
        assertTrue(phone.screen(), phone.current() instanceof LoginActivity);
    }
}
