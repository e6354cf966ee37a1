package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The subscription guarantee screen says what keeps the subscribed messages coming. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeSettingActivityTest {

    @Test
    public void showsTheGuaranteeTips() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SubscribeSettingActivity.class);
        assertTrue(phone.screen(), phone.shows("订阅消息保障设置"));
        assertTrue(phone.screen(), phone.shows("已允许本应用发送通知"));
    }
}
