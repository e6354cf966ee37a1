package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A photo of the employment certificate is uploaded for reading. */
@RunWith(RobolectricTestRunner.class)
public class WorkQualificationActivityPhotoTest {

    @Test
    public void certificatePhotoIsUploaded() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(WorkQualificationActivity.class);
        phone.steps("grant:android.permission.CAMERA,android.permission.READ_MEDIA_IMAGES;click:iv_work;photo");
        assertTrue(phone.screen(), phone.shows("成功"));
    }
}
