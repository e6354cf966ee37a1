package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.car.portalDriver.Device;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A goods complaint needs a reason the driver can read and tick; with one it is sent. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintGoodsActivityTest {

    @AfterClass
    public static void down() {
        server.Backend.stop();
    }

    @Test
    public void namedReasonIsSent() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456")
                .open(new Intent(RuntimeEnvironment.getApplication(), ComplaintGoodsActivity.class).putExtra("goodsId", 1011));
        phone.steps("click:提交");
        assertTrue(phone.screen(), phone.shows("请选择投诉原因"));
        phone.steps("click:虚假货源;click:提交");
        assertTrue(phone.screen(), phone.shows("成功"));
    }
}
