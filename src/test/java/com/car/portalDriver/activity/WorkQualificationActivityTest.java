package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The employment certificate number and date saved here show again when the screen is reopened. */
@RunWith(RobolectricTestRunner.class)
public class WorkQualificationActivityTest {

    @Test
    public void savedNumberShowsOnReopening() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(WorkQualificationActivity.class);
        phone.steps("type:edit_work_number=110105198001011234;type:txt_work_date=2030-06-30;click:iv_work_submit");
        assertTrue(phone.screen(), phone.shows("成功"));
        phone.open(WorkQualificationActivity.class);
        assertTrue(phone.screen(), phone.shows("110105198001011234"));
        assertTrue(phone.screen(), phone.shows("2030-06-30"));
    }
}
