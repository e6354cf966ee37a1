package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** By WeChat: the top-up order goes to WeChat, which leaves it unpaid, and the app says so. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityWechatTest {

    @Test
    public void wechatTopUpIsLeftUnpaid() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(RechargeActivity.class);
        phone.steps("type:edit_withdrawlmoney=100;click:btn_recharge;click:微信支付;wechat:");
        assertTrue(phone.screen(), phone.shows("微信支付取消"));
    }
}
