package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.Input;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A WeChat driver without a phone binds one from the guide: puzzle, SMS code, and the profile shows the number. */
@RunWith(RobolectricTestRunner.class)
public class BindingPhoneActivityTest {

    @Test
    public void boundPhoneShowsInTheProfile() throws Exception {
        Device phone = Device.fresh().logIn("wxdriver03", "654321").open(GuideActivity.class);
        phone.steps("click:txt_step1");
        Input.type(phone, "edit_new_phone", "13800000013");
        phone.steps("click:txt_checkbox;click:btn_checkcode");
        phone.steps("slide:SeekBar=50");
        Input.type(phone, "edit_reg_phonecheck", "000000");
        phone.steps("click:btn_phonecheck");
        assertTrue(phone.screen(), phone.shows("验证码错误"));
        phone.steps("sms:edit_reg_phonecheck=13800000013;click:btn_phonecheck");
        assertTrue(phone.screen(), phone.shows("13800000013"));
        assertTrue(phone.screen(), phone.current() instanceof DriverInformActivity);
    }
}
