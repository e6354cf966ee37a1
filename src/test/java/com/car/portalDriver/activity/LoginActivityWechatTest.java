package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;

import com.car.portalDriver.Device;
import com.car.portalDriver.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A driver whose WeChat is bound logs in by WeChat, confirming in WeChat. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityWechatTest {

    @Test
    public void wechatLogsIn() throws Exception {
        Device phone = Device.fresh().launch();
        phone.steps("click:btn_agree;wait:2000;click:text_wxlogin;click:同意;click:btn_driver;wechat:wx-openid-3;wait:1500");
        assertEquals(phone.screen(), "wxdriver03", UserService.getUserService().getSavedUser().getUsername());
    }
}
