package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A face held before the camera passes the liveness check, and its picture is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class FaceLivenessExpActivityTest {

    @Test
    public void faceIsUploaded() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(CheckInformationActivity.class);
        phone.steps("grant:android.permission.CAMERA;click:btn_face_liveness;face");
        assertTrue(phone.screen(), phone.shows("人脸识别-成功"));
    }
}
