package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.Input;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The deposit binding a goods owner, paid from the balance with the pay password, leaves the binding waiting for the owner. */
@RunWith(RobolectricTestRunner.class)
public class CashPledgeActivityTest {

    @Test
    public void paidDepositBindsTheOwner() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SendGoodsActivity.class);
        Input.type(phone, "edit_boss_phone", "13900000009");
        phone.steps("click:btn_pay_cash_pledge");
        assertTrue(phone.screen(), phone.shows("合计:200.0"));
        phone.steps("click:余额支付");
        Input.payPassword(phone, "123456");
        assertTrue(phone.screen(), phone.shows("支付成功"));
        phone.open(SendGoodsActivity.class);
        assertTrue(phone.screen(), phone.shows("支付完成等待确认"));
    }
}
