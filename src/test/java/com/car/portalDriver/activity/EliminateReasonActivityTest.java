package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** For a driver with a face on file: the account is deleted once the face check has passed, and the login screen opens. */
@RunWith(RobolectricTestRunner.class)
public class EliminateReasonActivityTest {

    @Test
    public void accountIsDeletedAfterTheFaceCheck() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(EliminateReasonActivity.class);
        phone.steps("grant:android.permission.CAMERA;click:radioButton;click:btnNext;click:确认;face;click:确认");
        assertTrue(phone.screen(), phone.shows("成功"));
        assertTrue(phone.screen(), phone.current() instanceof LoginActivity);
    }
}
