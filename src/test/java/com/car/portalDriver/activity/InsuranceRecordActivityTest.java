package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** INS-08: issued policies offer report and customer service; a failed one is refunded. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceRecordActivityTest {

    @Test
    public void failedPolicyIsRefunded() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:person;click:carService");
        assertTrue(phone.screen(), phone.shows("text=\"报案\" ["));
        assertTrue(phone.screen(), phone.shows("投保失败"));
        phone.steps("click:btn_refund;click:退款");
        assertTrue(phone.screen(), phone.shows("退款成功"));
    }
}
