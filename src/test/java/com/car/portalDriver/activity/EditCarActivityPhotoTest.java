package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A photo of the car's licence is read by the server, and the plate comes back into the form. */
@RunWith(RobolectricTestRunner.class)
public class EditCarActivityPhotoTest {

    @Test
    public void carLicencePhotoIsRead() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(EditCarActivity.class);
        phone.steps("grant:android.permission.CAMERA,android.permission.READ_MEDIA_IMAGES;click:img_vehicel;photo");
        assertTrue(phone.screen(), phone.shows("识别成功！"));
        phone.steps("click:知道了");
        assertTrue(phone.screen(), phone.shows("京A12345"));
    }

    /** The back of the car's own licence (the car has no trailer) shows as read. */
    @Test
    public void carLicenceBackIsRead() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(EditCarActivity.class);
        phone.steps("grant:android.permission.CAMERA,android.permission.READ_MEDIA_IMAGES;click:imgVehicel;photo");
        assertTrue(phone.screen(), phone.shows("识别成功！"));
        phone.steps("click:知道了");
        assertTrue(phone.screen(), phone.shows("id/img_car_card_state_2 ["));
    }
}
