package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The new number gets a code through 获取验证码; 确定修改 refuses a wrong code and with the sent one changes the account's phone. */
@RunWith(RobolectricTestRunner.class)
public class RevisePhoneActivityTest {

    /** The phone changed here: later tests get a freshly seeded server. */
    @AfterClass
    public static void down() {
        server.Backend.stop();
    }

    @Test
    public void codeThenConfirmChangesThePhone() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(DriverEditInfoActivity.class);
        phone.steps("click:更换手机号;type:editNewPhone=13800000011;click:获取验证码");
        assertTrue(phone.screen(), phone.shows("验证码已发送"));
        phone.steps("type:editRegPhonecheck=000000;click:确定修改");
        assertTrue(phone.screen(), phone.shows("验证码错误"));
        phone.steps("sms:editRegPhonecheck=13800000011;click:确定修改");
        assertTrue(phone.screen(), phone.shows("成功"));
        assertTrue(phone.screen(), phone.shows("13800000011"));
    }
}
