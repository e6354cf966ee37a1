package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.car.portalDriver.Device;
import com.car.portalDriver.R;
import com.car.portalDriver.entity.PortalDriver;
import com.car.portalDriver.fragment.EditCarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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

    /** The truck type tapped while the types still load, and the screen left at once: the app keeps running. */
    @Test
    public void typeTappedThenScreenLeft() throws Exception {
        Device.fresh().logIn("13800000001", "123456");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        EditCarFragment fragment = EditCarFragment.newInstance(true);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setDriverInfo(new PortalDriver(), null);
        fragment.getView().findViewById(R.id.car_type_edit).performClick();
        host.pause().stop().destroy();
        for (int i = 0; i < 60; i++) { // past the tap's one-second wait for the types
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
