package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.car.portalDriver.Device;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call made to an owner is listed as a plain row of its time and type. */
@RunWith(RobolectricTestRunner.class)
public class CallSmsRecordActivityTest {

    @AfterClass
    public static void down() {
        server.Backend.stop();
    }

    @Test
    public void callIsListedAsOneRow() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;locate:39.91,116.41");
        assertTrue(phone.screen(), phone.shows("赵女士"));
        phone.steps("click:card_goods;click:nbConnect");
        assertTrue(phone.screen(), phone.shows("致电谈价"));
        phone.steps("click:btn_call");
        phone.open(CallSmsRecordActivity.class);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(new java.util.Date());
        assertTrue(phone.screen(), phone.shows("通话时间：" + today));
        assertTrue(phone.screen(), phone.shows("通话类型：1"));
        View time = phone.find("holder_time");
        ViewGroup row = (ViewGroup) time.getParent();
        assertEquals(2, row.getChildCount());
        assertEquals(time.getHeight() + phone.find("holder_content").getHeight(), row.getHeight());
    }
}
