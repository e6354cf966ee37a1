package com.car.portalDriver.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An issued policy's detail offers surrender, and surrendering is answered. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceRecordDetailsActivityTest {

    @Test
    public void issuedPolicyIsSurrendered() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:person;click:carService;wait:1000;click:No.3");
        assertTrue(phone.screen(), phone.shows("text=\"申请退保\" ["));
        phone.steps("click:btn_surrender;click:确认退保");
        assertTrue(phone.screen(), phone.shows("toast=成功"));
        assertFalse(phone.find("btn_surrender").isShown());
    }
}
