package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ACC-19: the new number gets a code through 获取验证码, and 确定修改 with that code changes the account's phone. */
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
        phone.steps("click:更换手机号;type:editNewPhone=13800000011;click:获取验证码;sms:editRegPhonecheck=13800000011;click:确定修改");
        assertTrue(phone.screen(), phone.shows("成功"));
        assertTrue(phone.screen(), phone.shows("13800000011"));
    }
}
