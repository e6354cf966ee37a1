package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The driver's promotion QR code. */
@RunWith(RobolectricTestRunner.class)
public class QrcodeActivityTest {

    /** The QR picture of the ticket the server hands out is fetched from the QR host and shown. */
    @Test
    public void ticketsPictureShows() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:person;click:qrcode");
        ImageView qr = (ImageView) phone.find("imageuser_qrcode");
        for (int i = 0; i < 20 && !(qr.getDrawable() instanceof BitmapDrawable); i++) phone.steps("wait:50");
        assertTrue(phone.screen(), qr.getDrawable() instanceof BitmapDrawable);
        assertEquals(240, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
    }
}
