package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home screen opens the screen a tapped push names: an order push, the order. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPushTest {

    @Test
    public void orderPushOpensTheOrder() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("wait:1500;push:{\"title\":\"订单通知\",\"content\":\"货主申请取消订单\",\"ALERT_TYPE\":\"ORDER\",\"extra\":\"4\",\"pushNotificationId\":2};notification:订单通知");
        assertTrue(phone.screen(), phone.shows("No.8800X-4"));
    }
}
