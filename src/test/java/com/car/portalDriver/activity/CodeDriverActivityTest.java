package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Registering by invite code (ACC-13): the code lists the inviter's numbers, the picked one is registered and logs in. */
@RunWith(RobolectricTestRunner.class)
public class CodeDriverActivityTest {

    @Test
    public void inviteCodeRegistersThePickedNumber() throws Exception {
        Device phone = Device.fresh().launch();
        phone.steps("click:btn_agree;click:login_code;type:eidt_code=888888;click:check_box;click:txt_center");
        assertTrue(phone.screen(), phone.shows("13800000006"));
        phone.steps("click:13800000006;click:check_box;click:txt_center");
        assertTrue(phone.screen(), phone.shows("注册号码：13800000006"));
        phone.steps("type:userEdit=吴六;type:passEdit=abc123;type:code_confirm_password=abc123;click:submit");
        assertTrue(phone.screen(), phone.shows("注册成功，请登录"));
        phone.logIn("13800000006", "abc123");
    }
}
