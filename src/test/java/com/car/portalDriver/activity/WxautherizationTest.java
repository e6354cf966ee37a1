package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the certification screen the driver binds WeChat, confirming in WeChat, and the server keeps the binding. */
@RunWith(RobolectricTestRunner.class)
public class WxautherizationTest {

    @Test
    public void wechatIsBound() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(CheckInformationActivity.class);
        phone.steps("click:fl_wxbinding;click:btn_ok;wechat:wx-openid-1");
        assertTrue(phone.screen(), phone.shows("绑定成功"));
    }
}
