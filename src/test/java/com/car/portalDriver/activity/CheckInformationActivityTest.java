package com.car.portalDriver.activity;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.car.portalDriver.Device;
import com.car.portalDriver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ACC-38: the certification screen marks WeChat bound only when the binding came back done. */
@RunWith(RobolectricTestRunner.class)
public class CheckInformationActivityTest {

    @Test
    public void wechatStaysUnboundWhenBindingIsNotDone() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(CheckInformationActivity.class);
        phone.steps("click:fl_wxbinding;click:去绑定");
        // without the WeChat app the binding screen says so and closes
        assertTrue(phone.screen(), phone.shows("未安装微信"));
        for (int i = 0; i < 20 && !(phone.current() instanceof CheckInformationActivity); i++) phone.steps("wait:200");
        assertTrue(phone.current() instanceof CheckInformationActivity);
        assertNotEquals("已绑定", ((TextView) phone.current().findViewById(R.id.txt_wx_bind_desc)).getText().toString());
    }
}
