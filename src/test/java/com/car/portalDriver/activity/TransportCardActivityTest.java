package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** ACC-32: the road transport permit is photographed into the file the screen named, and the screen shows again. */
@RunWith(RobolectricTestRunner.class)
public class TransportCardActivityTest {

    @Test
    public void permitIsPhotographed() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(TransportCardActivity.class);
        phone.steps("grant:android.permission.CAMERA,android.permission.READ_MEDIA_IMAGES;click:card_layout_click;photo");
        assertTrue(phone.current() instanceof TransportCardActivity);
        java.lang.reflect.Field target = TransportCardActivity.class.getDeclaredField("uri_filePath");
        target.setAccessible(true);
        assertTrue(new File(((Uri) target.get(phone.current())).getPath()).length() > 0);
    }
}
