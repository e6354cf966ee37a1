package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MSG-16: a call to a goods owner is listed with its time and type. */
@RunWith(RobolectricTestRunner.class)
public class CallSmsRecordActivityTest {

    @Test
    public void callIsListedWithTimeAndType() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("click:btn_close;click:以后再说;click:暂不;locate:39.91,116.41;wait:1500;click:mtv_adress;wait:1000;click:nbConnect;click:btn_call;wait:1000");
        phone.open(CallSmsRecordActivity.class);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
        assertTrue(phone.screen(), phone.shows("通话时间：" + today));
        assertTrue(phone.screen(), phone.shows("通话类型：1"));
    }
}
