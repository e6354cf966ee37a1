package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.Input;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the phone number from the profile (ACC-19): a wrong code is refused, the sent one changes it. */
@RunWith(RobolectricTestRunner.class)
public class RevisePhoneActivityTest {

    @Test
    public void sentCodeChangesThePhone() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(DriverEditInfoActivity.class);
        // its buttons carry no ids: the first MaterialButton asks for the code, the Button submits
        phone.steps("click:btn_border");
        Input.type(phone, "editNewPhone", "13800000011");
        phone.steps("click:MaterialButton");
        assertTrue(phone.screen(), phone.shows("验证码已发送"));
        Input.type(phone, "editRegPhonecheck", "000000");
        phone.steps("click:Button");
        assertTrue(phone.screen(), phone.shows("验证码错误"));
        phone.steps("sms:editRegPhonecheck=13800000011;click:Button");
        assertTrue(phone.screen(), phone.shows("text=\"13800000011\""));
    }
}
