package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A driver finds a fleet by its number and applies to join it from the found row. */
@RunWith(RobolectricTestRunner.class)
public class FleetSearchActivityTest {

    @AfterClass
    public static void down() {
        server.Backend.stop();
    }

    @Test
    public void foundFleetIsAppliedTo() throws Exception {
        Device phone = Device.fresh().logIn("13800000002", "654321").open(FleetSearchActivity.class);
        phone.steps("type:search_src_text=8001");
        assertTrue(phone.screen(), phone.shows("申请加入"));
        phone.steps("click:tv_invite;type:EditText=想加入车队;click:确定");
        assertTrue(phone.screen(), phone.shows("成功"));
    }
}
