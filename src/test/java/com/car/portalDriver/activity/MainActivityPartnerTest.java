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

/** A partner app starts the app on its home screen with its user's phone, token, its id and a goods id (ACC-10, ACC-11). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPartnerTest {

    /** The app, set up once before (terms agreed), started again by the partner app with its extras. */
    private static Device partnerLaunch(String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("otherToken", "tk-1")
                .putExtra("phone", phone).putExtra("partnerId", "1").putExtra("partnerName", "合力").putExtra("goodsId", 1001);
        return Device.fresh().open(launcher).steps("click:btn_agree;wait:2000;restart:com.car.portalDriver.activity.MainActivity");
    }

    /** ACC-11: the partner's user, new here, signs up by WeChat and is logged in with the partner's phone. */
    @Test
    public void newUserSignsUpByWechat() throws Exception {
        Device phone = partnerLaunch("13800000009");
        phone.steps("click:txt_first_register;click:我已阅读并同意;click:btn_register;wechat:wx-openid-9");
        assertTrue(phone.screen(), phone.current() instanceof MainActivity);
        assertEquals("13800000009", UserService.getUserService().getSavedUser().getPhone());
    }

    /** ACC-10: once bound, a partner launch opens the goods the partner named. */
    @Test
    public void boundUserGetsThePartnersGoods() throws Exception {
        Device phone = partnerLaunch("13800000002");
        phone.steps("click:txt_first_register;click:我已阅读并同意;click:btn_register;wechat:wx-openid-2;restart:com.car.portalDriver.activity.MainActivity");
        assertTrue(phone.screen(), phone.shows("NO.00001001"));
    }
}
