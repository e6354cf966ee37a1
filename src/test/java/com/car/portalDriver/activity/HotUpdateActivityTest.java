package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The update dialog says that 确定 closes the app; 取消 only closes the dialog's screen. */
@RunWith(RobolectricTestRunner.class)
public class HotUpdateActivityTest {

    @Test
    public void dialogSaysWhatConfirmDoes() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(HotUpdateActivity.class);
        assertTrue(phone.screen(), phone.shows("点击确定将关闭应用"));
        phone.steps("click:btn_cancel");
        assertTrue(phone.current().isFinishing());
    }
}
