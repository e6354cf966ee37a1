package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet: PAY-01, its amounts hidden until the eye is tapped; after a withdrawal it shows the balance left. */
@RunWith(RobolectricTestRunner.class)
public class SumMoneyActivityTest {

    @Test
    public void eyeShowsTheBalance() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("click:btn_close;click:以后再说;click:暂不;click:person;click:driverMoney2");
        assertTrue(phone.screen(), phone.shows("＊＊＊＊"));
        phone.steps("click:im_eyes");
        assertTrue(phone.screen(), phone.shows("500.00"));
    }

    /** PAY-04: back from the withdrawal, the wallet shows again and reloads its balance. */
    @Test
    public void balanceIsReloadedAfterAWithdrawal() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SumMoneyActivity.class);
        phone.steps("click:im_eyes;click:ll_withdraw_deposit;type:edit_withdrawlmoney=50;click:button_withdrawal;"
                + "click:text_num1;click:text_num2;click:text_num3;click:text_num4;click:text_num5;click:text_num6");
        assertTrue(phone.screen(), phone.current() instanceof SumMoneyActivity);
        assertTrue(phone.screen(), phone.shows("450.00"));
    }
}
