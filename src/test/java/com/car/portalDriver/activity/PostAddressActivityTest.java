package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tapping a postal address's row opens it for editing; the edited address is saved and listed. */
@RunWith(RobolectricTestRunner.class)
public class PostAddressActivityTest {

    @Test
    public void tappedRowOpensItsAddressAndTheEditIsListed() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(PostAddressActivity.class);
        phone.steps("click:望京街道10号");
        assertTrue(phone.current().getClass().getSimpleName(), phone.current() instanceof PostAddressAddActivity);
        phone.steps("type:txt_addressDetail=望京街道20号;click:btnAddressSave");
        assertTrue(phone.screen(), phone.shows("id/txt_address_detail text=\"望京街道20号\""));
    }
}
