package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A photo of the driving licence is read by the server, and the screen shows what it read. */
@RunWith(RobolectricTestRunner.class)
public class EditLicenseActivityTest {

    @Test
    public void licencePhotoIsRead() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(EditLicenseActivity.class);
        phone.steps("grant:android.permission.CAMERA,android.permission.READ_MEDIA_IMAGES;click:rlImage;photo");
        assertTrue(phone.screen(), phone.shows("识别成功！"));
        phone.steps("click:知道了");
        assertTrue(phone.screen(), phone.shows("准驾车型：A2"));
    }

    /** The licence is bound with the key of its photographed front. */
    @Test
    public void licenceIsBoundWithItsPhoto() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(EditLicenseActivity.class);
        phone.steps("grant:android.permission.CAMERA,android.permission.READ_MEDIA_IMAGES;click:rlImage;photo");
        assertTrue(phone.screen(), phone.shows("识别成功！"));
        phone.steps("click:知道了;click:tvSubmit");
        assertTrue(phone.screen(), phone.shows("toast=成功"));
    }
}
