package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The name and ID number saved on the basic-info screen are what the profile shows afterwards. */
@RunWith(RobolectricTestRunner.class)
public class DriverInformActivityTest {

    @Test
    public void savedNameAndIdShowInTheProfile() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(DriverInformActivity.class);
        phone.steps("type:driver_info_cname=张建军;type:driver_info_idcard=110105198001015678;type:driver_info_qq=12345678;click:driver_info_sub");
        assertTrue(phone.screen(), phone.shows("成功"));
        phone.open(DriverEditInfoActivity.class);
        assertTrue(phone.screen(), phone.shows("张建军"));
        assertTrue(phone.screen(), phone.shows("1101****5678"));
    }
}
