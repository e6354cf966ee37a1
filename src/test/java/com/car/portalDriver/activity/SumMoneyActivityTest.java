package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PAY-01: the wallet hides its amounts until the eye is tapped, then shows the server's figures. */
@RunWith(RobolectricTestRunner.class)
public class SumMoneyActivityTest {

    @Test
    public void eyeShowsTheBalance() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        MainActivityTest.closeDialogs(phone);
        phone.steps("click:person;click:driverMoney2");
        assertTrue(phone.screen(), phone.shows("＊＊＊＊"));
        phone.steps("click:im_eyes");
        assertTrue(phone.screen(), phone.shows("500.00"));
    }
}
