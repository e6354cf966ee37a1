package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PAY-01: the wallet hides its amounts until the eye is tapped, then shows the server's figures. */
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

    /** PAY-23: the digital-RMB row opens the wallet registration page, a page the server serves. */
    @Test
    public void digitalRmbRowOpensItsRegistrationPage() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("click:btn_close;click:以后再说;click:暂不;click:person;click:driverMoney2;click:ll_cdbc");
        assertTrue(phone.screen(), phone.current() instanceof WebAty);
        String url = ((com.tencent.smtt.sdk.WebView) phone.find("sp_web_view")).getUrl();
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(url, new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>数字人民币钱包开通</title>"));
        }
    }
}
