package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.Input;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Post addresses (ACC-35): an address edited and saved shows in the reloaded list. */
@RunWith(RobolectricTestRunner.class)
public class PostAddressActivityTest {

    @Test
    public void editedAddressIsSavedAndListed() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(PostAddressActivity.class);
        phone.steps("click:ll_item");
        Input.type(phone, "txt_addressDetail", "望京街道20号");
        phone.steps("click:btnAddressSave");
        assertTrue(phone.screen(), phone.shows("id/txt_address_detail text=\"望京街道20号\""));
    }
}
