package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.car.portalDriver.Device;
import com.car.portalDriver.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A partner app starts the app for a driver bound to it: the driver is logged in and the goods it names open. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPartnerTest {

    @Test
    public void boundPartnerStartOpensItsGoods() throws Exception {
        Intent partner = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("partnerId", "1").putExtra("phone", "13800000001").putExtra("otherToken", "partner-token").putExtra("goodsId", 1001);
        Device phone = Device.fresh();
        // a new process holds no user in memory (an earlier test's login stays in UserService's static field)
        UserService.getUserService().clearCacheUser();
        // the app has been started before and its agreement accepted; nobody is logged in
        phone.launch().steps("click:btn_agree").open(partner);
        assertTrue(phone.screen(), phone.shows("NO.00001001"));
        assertTrue(phone.current() instanceof GoodsInfoActivity);
    }
}
