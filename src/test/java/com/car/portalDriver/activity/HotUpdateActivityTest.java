package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SET-24: the hot-update screen a push opens asks first; 取消 closes it. */
@RunWith(RobolectricTestRunner.class)
public class HotUpdateActivityTest {

    @Test
    public void cancelCloses() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(HotUpdateActivity.class);
        assertTrue(phone.screen(), phone.shows("id/btn_finash"));
        HotUpdateActivity screen = (HotUpdateActivity) phone.current();
        phone.steps("click:btn_cancel");
        assertTrue(phone.screen(), screen.isFinishing());
    }
}
