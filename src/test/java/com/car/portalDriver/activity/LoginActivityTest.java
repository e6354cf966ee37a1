package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ACC-04: WeChat log-in first asks whether the user is an owner or a driver; the driver goes on to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void wechatLoginAsksOwnerOrDriver() throws Exception {
        Device phone = Device.fresh().launch();
        phone.steps("click:btn_agree;click:text_wxlogin;click:同意");
        assertTrue(phone.screen(), phone.shows("我是货主"));
        assertTrue(phone.screen(), phone.shows("我是司机"));
        phone.steps("click:btn_driver");
        assertTrue(phone.screen(), phone.shows("请先下载安装微信客户端"));
    }
}
