package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.car.portalDriver.Device;
import com.gamerole.orcameralib.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The road transport permit is photographed into a file of the app's own, as a permit, and the screen shows again. */
@RunWith(RobolectricTestRunner.class)
public class TransportCardActivityTest {

    @Test
    public void permitIsPhotographed() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(TransportCardActivity.class);
        phone.steps("grant:android.permission.CAMERA,android.permission.READ_MEDIA_IMAGES;click:card_layout_click");
        // the camera screen the app asked for: the photo goes to the app's cache, typed as the permit
        assertTrue(phone.current() instanceof CameraActivity);
        Intent asked = phone.current().getIntent();
        assertTrue(asked.getStringExtra("outputFilePath"), asked.getStringExtra("outputFilePath").startsWith(RuntimeEnvironment.getApplication().getExternalCacheDir().getPath() + "/temp/"));
        assertEquals("operation", asked.getStringExtra("contentType"));
        phone.steps("photo");
        assertTrue(phone.current() instanceof TransportCardActivity);
    }
}
