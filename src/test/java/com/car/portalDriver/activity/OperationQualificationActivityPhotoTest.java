package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A photo of the operation permit is read by the server and its answer accepted. */
@RunWith(RobolectricTestRunner.class)
public class OperationQualificationActivityPhotoTest {

    @Test
    public void permitPhotoIsRead() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(OperationQualificationActivity.class);
        phone.steps("grant:android.permission.CAMERA,android.permission.READ_MEDIA_IMAGES;click:rl_operation;photo");
        assertTrue(phone.screen(), phone.shows("成功"));
    }
}
