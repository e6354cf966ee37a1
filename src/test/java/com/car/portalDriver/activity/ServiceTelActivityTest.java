package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The platform's customer service lines, as the server lists them. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTelActivityTest {

    @Test
    public void serviceLinesAreListed() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(ServiceTelActivity.class);
        assertTrue(phone.screen(), phone.shows("客服热线"));
        assertTrue(phone.screen(), phone.shows("账户与支付"));
    }
}
