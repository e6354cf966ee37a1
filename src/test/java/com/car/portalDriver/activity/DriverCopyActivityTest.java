package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A secondary phone is looked up, bound, shown as bound when the screen opens again, and unbound. */
@RunWith(RobolectricTestRunner.class)
public class DriverCopyActivityTest {

    @Test
    public void bindsShowsAndUnbindsTheSecondaryPhone() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(DriverCopyActivity.class);
        assertTrue(phone.screen(), phone.shows("状态：未绑定副号"));
        phone.steps("type:edit_bind=13800000009;click:btn_bind");
        assertTrue(phone.screen(), phone.shows("该手机号未注册"));
        phone.steps("type:edit_bind=13800000002;click:btn_bind");
        assertTrue(phone.screen(), phone.shows("已绑定 13800000002"));
        phone.open(DriverCopyActivity.class);
        assertTrue(phone.screen(), phone.shows("已绑定 李明:13800000002"));
        phone.steps("click:btn_bind");
        assertTrue(phone.screen(), phone.shows("已解绑"));
        // the button offers binding again
        assertTrue(phone.screen(), phone.shows("id/btn_bind text=\"绑 定\""));
        phone.open(DriverCopyActivity.class);
        assertTrue(phone.screen(), phone.shows("状态：未绑定副号"));
    }
}
