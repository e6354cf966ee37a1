package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.car.portalDriver.Device;
import com.car.portalDriver.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A partner app starts the app for a user new here, who signs up by WeChat and is logged in with the partner's phone. */
@RunWith(RobolectricTestRunner.class)
public class RegisterByOutActivityTest {

    @Test
    public void partnersUserSignsUpByWechat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("otherToken", "tk-1")
                .putExtra("phone", "13800000009").putExtra("partnerId", "1").putExtra("partnerName", "合力").putExtra("goodsId", 1001);
        // the app, set up once before (terms agreed), started again by the partner app with its extras
        Device phone = Device.fresh().open(launcher).steps("click:btn_agree;wait:2000;restart:com.car.portalDriver.activity.MainActivity");
        phone.steps("click:txt_first_register;click:我已阅读并同意;click:btn_register;wechat:wx-openid-9");
        assertTrue(phone.screen(), phone.current() instanceof MainActivity);
        assertEquals("13800000009", UserService.getUserService().getSavedUser().getPhone());
    }
}
