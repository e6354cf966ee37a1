package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.Input;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Topping up the balance: an amount is asked for, then a channel; Alipay, not paid, answers cancelled. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @Test
    public void alipayTopUpNotPaidIsCancelled() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(RechargeActivity.class);
        phone.steps("click:btn_recharge");
        assertTrue(phone.screen(), phone.shows("请填写充值金额"));
        Input.type(phone, "edit_withdrawlmoney", "100");
        phone.steps("click:btn_recharge");
        assertTrue(phone.screen(), phone.shows("微信支付"));
        phone.steps("click:支付宝支付");
        assertTrue(phone.screen(), phone.shows("用户中途取消"));
    }
}
