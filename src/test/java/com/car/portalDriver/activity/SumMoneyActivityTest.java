package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.car.portalDriver.Device;
import com.car.portalDriver.Input;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet: its figures behind the eye, commission made available, the money records, the balance reloaded after a withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class SumMoneyActivityTest {

    @Test
    public void eyeShowsTheBalance() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        MainActivityTest.closeDialogs(phone);
        phone.steps("click:person;click:driverMoney2");
        assertTrue(phone.screen(), phone.shows("＊＊＊＊"));
        phone.steps("click:im_eyes");
        assertTrue(phone.screen(), phone.shows("500.00"));
    }

    /** The digital-RMB row opens the wallet registration page, a page the server serves. */
    @Test
    public void digitalRmbRowOpensItsRegistrationPage() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:person;click:driverMoney2;click:ll_cdbc");
        assertTrue(phone.screen(), phone.current() instanceof WebAty);
        String url = ((com.tencent.smtt.sdk.WebView) phone.find("sp_web_view")).getUrl();
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(url, new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>数字人民币钱包开通</title>"));
        }
    }

    /** Commission applied for moves from the commission into the frozen money. */
    @Test
    public void appliedCommissionLeavesTheCommission() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SumMoneyActivity.class);
        phone.steps("click:ll_push_money");
        assertTrue(phone.screen(), phone.shows("可申请的佣金15.00元"));
        phone.steps("click:申请为可用余额");
        Input.type(phone, "edit_num", "10");
        phone.steps("click:btn_submit");
        assertTrue(phone.screen(), phone.shows("成功"));
        phone.open(SumMoneyActivity.class).steps("click:im_eyes");
        assertTrue(phone.screen(), phone.shows("id/txt_push_money text=\"5.00\""));
        assertTrue(phone.screen(), phone.shows("id/txt_freeze_money text=\"30.00\""));
    }

    /** An amount with cents is applied for to the cent (4.35 is not sent as 434 cents). */
    @Test
    public void appliedAmountWithCentsIsSentExactly() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SumMoneyActivity.class);
        phone.steps("click:ll_push_money;click:申请为可用余额");
        Input.type(phone, "edit_num", "4.35");
        phone.steps("click:btn_submit");
        assertTrue(phone.screen(), phone.shows("成功"));
        phone.open(SumMoneyActivity.class).steps("click:im_eyes");
        assertTrue(phone.screen(), phone.shows("id/txt_push_money text=\"10.65\""));
    }

    /** The records list the server's money movements. */
    @Test
    public void recordsListTheMoneyMovements() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SumMoneyActivity.class);
        phone.steps("click:ll_money_detail");
        assertTrue(phone.screen(), phone.shows("id/txt_available_money text=\"+600.00\""));
        assertTrue(phone.screen(), phone.shows("id/txt_available_money text=\"-100.00\""));
    }

    /** Back from the withdrawal, the wallet shows again and reloads its balance. */
    @Test
    public void balanceIsReloadedAfterAWithdrawal() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SumMoneyActivity.class);
        phone.steps("click:im_eyes;click:ll_withdraw_deposit;type:edit_withdrawlmoney=50;click:button_withdrawal;"
                + "click:text_num1;click:text_num2;click:text_num3;click:text_num4;click:text_num5;click:text_num6");
        assertTrue(phone.screen(), phone.current() instanceof SumMoneyActivity);
        assertTrue(phone.screen(), phone.shows("450.00"));
    }
}
