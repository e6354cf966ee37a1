package com.car.portalDriver.dialog;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order's loading sheet copies the full loading address. */
@RunWith(RobolectricTestRunner.class)
public class TruckLoadingDialogTest {

    @Test
    public void copiesTheLoadingAddress() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:online_task;wait:1000;click:txt_order_state;wait:1000;click:text_nearby;click:btn_copy_address");
        assertTrue(phone.screen(), phone.shows("复制成功：上海市浦东新区物流园"));
    }
}
