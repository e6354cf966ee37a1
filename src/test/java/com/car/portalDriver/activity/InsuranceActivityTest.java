package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** INS-01: the insurance types show their product name and description. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceActivityTest {

    @Test
    public void typesShowNameAndDescription() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(InsuranceActivity.class);
        assertTrue(phone.screen(), phone.shows("货物运输险"));
        assertTrue(phone.screen(), phone.shows("运输途中货物损失，单次投保"));
    }
}
