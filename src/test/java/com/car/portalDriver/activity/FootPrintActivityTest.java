package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The footprint lists lay out their rows: an owner called before is listed with the time of the call. */
@RunWith(RobolectricTestRunner.class)
public class FootPrintActivityTest {

    @Test
    public void phoneFootprintIsListed() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(FootPrintActivity.class);
        phone.steps("click:电话列表");
        assertTrue(phone.screen(), phone.shows("记录时间："));
    }
}
