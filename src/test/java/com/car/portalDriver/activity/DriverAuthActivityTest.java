package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The driver's own picture, picked in the gallery on the real-name screen, is uploaded on 确认上传 as the head picture is. */
@RunWith(RobolectricTestRunner.class)
public class DriverAuthActivityTest {

    @Test
    public void ownPhotoIsUploaded() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(DriverAuthActivity.class);
        phone.steps("click:driver_person_img;photo;click:driver_ident_comfirm");
        assertTrue(phone.screen(), phone.shows("成功"));
    }
}
