package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The head picture, taken or picked through the camera screen, is uploaded and saved. */
@RunWith(RobolectricTestRunner.class)
public class DriverEditInfoActivityTest {

    @Test
    public void headPictureIsSaved() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(DriverEditInfoActivity.class);
        phone.steps("grant:android.permission.CAMERA,android.permission.READ_MEDIA_IMAGES;click:driver_header_2;photo");
        assertTrue(phone.screen(), phone.shows("成功"));
    }
}
