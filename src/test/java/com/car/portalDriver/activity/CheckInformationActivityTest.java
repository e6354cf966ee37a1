package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ACC-39: unbinding WeChat warns about WeChat (not Alipay) and, with the password, unbinds it. */
@RunWith(RobolectricTestRunner.class)
public class CheckInformationActivityTest {

    @AfterClass
    public static void down() {
        server.Backend.stop();
    }

    @Test
    public void wechatUnbindShowsTheWechatHint() throws Exception {
        Device phone = Device.fresh().logIn("wxdriver03", "654321").open(CheckInformationActivity.class);
        phone.steps("click:fl_wxbinding");
        assertTrue(phone.screen(), phone.shows("解绑微信账号"));
        phone.steps("click:btn_confirm;type:edit_pwd=654321;click:btn_confirm");
        assertTrue(phone.screen(), phone.shows("未绑定"));
    }
}
