package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The truck's details as the profile screen edits them. */
@RunWith(RobolectricTestRunner.class)
public class EditCarActivityTest {

    /** A width and length entered on the size pad are saved and come back when the screen is opened again. */
    @Test
    public void savedSizeComesBack() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(EditCarActivity.class);
        phone.steps("click:edit_car_width;type:EditText=2.3;click:确定;click:edit_car_length;type:EditText=13;click:确定;click:car_submit");
        assertTrue(phone.screen(), phone.shows("成功"));
        phone.open(EditCarActivity.class);
        assertTrue(phone.screen(), phone.shows("id/edit_car_length text=\"13.0\""));
        assertTrue(phone.screen(), phone.screen().contains("id/edit_car_width text=\"2.3\""));
    }
}
