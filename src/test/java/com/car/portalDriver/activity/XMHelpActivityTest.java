package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The help's Xiaomi row opens the Xiaomi settings steps. */
@RunWith(RobolectricTestRunner.class)
public class XMHelpActivityTest {

    @Test
    public void xiaomiRowShowsItsSteps() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(HelpActivity.class);
        phone.steps("click:小米");
        assertTrue(phone.screen(), phone.shows("小米手机设置帮助"));
        assertTrue(phone.screen(), phone.shows("自启动"));
    }
}
