package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A photo picked for a complaint is uploaded and shown beside the add tile. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintOrderActivityTest {

    @Test
    public void complaintPhotoIsUploaded() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456")
                .open(new Intent(RuntimeEnvironment.getApplication(), ComplaintOrderActivity.class).putExtra("orderId", "4"));
        phone.steps("click:fLv;photo;wait:1500");
        assertEquals(phone.screen(), 2, ((ViewGroup) phone.find("fLv")).getChildCount());
    }
}
