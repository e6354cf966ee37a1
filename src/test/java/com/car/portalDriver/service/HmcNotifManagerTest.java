package com.car.portalDriver.service;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A push of goods on a subscribed route arrives and is read out. */
@RunWith(RobolectricTestRunner.class)
public class HmcNotifManagerTest {

    @Test
    public void subscribedGoodsPushIsSpoken() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("wait:1500;push:{\"title\":\"新货源 北京→上海\",\"content\":\"电子产品\",\"ALERT_TYPE\":\"GOODS\",\"extra\":\"1001\",\"isSubscribe\":1,\"pushNotificationId\":3}");
        assertTrue(phone.screen(), phone.shows("spoken=货满车提醒 新货源 北京→上海"));
    }
}
