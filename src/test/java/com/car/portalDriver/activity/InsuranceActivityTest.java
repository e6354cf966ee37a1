package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The insurance types show their product name and description; a type lists its insurers' products with their rates. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceActivityTest {

    @Test
    public void typeListsItsProducts() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(InsuranceActivity.class);
        assertTrue(phone.screen(), phone.shows("货物运输险"));
        assertTrue(phone.screen(), phone.shows("运输途中货物损失，单次投保"));
        phone.steps("click:txt_product_name");
        assertTrue(phone.screen(), phone.shows("费率3.0‰"));
        assertTrue(phone.screen(), phone.shows("平安保险"));
        assertTrue(phone.screen(), phone.shows("保额范围：1.0-500.0万"));
    }
}
