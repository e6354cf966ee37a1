package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A face held before the camera is compared with the one on file and matches. */
@RunWith(RobolectricTestRunner.class)
public class FaceDetectExpActivityTest {

    @Test
    public void faceMatches() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(CheckInformationActivity.class);
        phone.steps("grant:android.permission.CAMERA;click:btn_face_compare;face");
        assertTrue(phone.screen(), phone.shows("人脸比对成功"));
    }
}
