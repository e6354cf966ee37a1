package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.Input;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Registering by invite code (ACC-13): the code lists the inviter's numbers, the picked one is registered and logs in. */
@RunWith(RobolectricTestRunner.class)
public class CodeDriverActivityTest {

    @Test
    public void inviteCodeRegistersThePickedNumber() throws Exception {
        Device phone = Device.fresh().launch();
        phone.steps("click:btn_agree;click:login_code");
        Input.type(phone, "eidt_code", "888888");
        phone.steps("click:check_box;click:txt_center");
        assertTrue(phone.screen(), phone.shows("13800000006"));
        phone.steps("click:13800000006;click:check_box;click:txt_center");
        assertTrue(phone.screen(), phone.shows("注册号码：13800000006"));
        Input.type(phone, "userEdit", "吴六");
        Input.type(phone, "passEdit", "abc123");
        Input.type(phone, "code_confirm_password", "abc123");
        phone.steps("click:submit");
        assertTrue(phone.screen(), phone.shows("注册成功，请登录"));
        phone.logIn("13800000006", "abc123");
    }
}
