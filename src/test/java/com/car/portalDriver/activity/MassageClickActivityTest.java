package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tapping a goods push in the notification shade opens the goods it names. */
@RunWith(RobolectricTestRunner.class)
public class MassageClickActivityTest {

    @Test
    public void tappedGoodsPushOpensTheGoods() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("wait:1500;push:{\"title\":\"新货源\",\"content\":\"北京→上海\",\"ALERT_TYPE\":\"GOODS\",\"extra\":\"1001\",\"goodsId\":1001,\"pushNotificationId\":1};notification:新货源");
        assertTrue(phone.screen(), phone.shows("NO.00001001"));
    }

    /** A '#' in the push's text does not cut its payload; the tap still opens the goods. */
    @Test
    public void tappedPushWithHashInItsTextOpensTheGoods() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("wait:1500;push:{\"title\":\"新货源\",\"content\":\"北京→上海 3#库\",\"ALERT_TYPE\":\"GOODS\",\"extra\":\"1001\",\"goodsId\":1001,\"pushNotificationId\":1};notification:新货源");
        assertTrue(phone.screen(), phone.shows("NO.00001001"));
    }
}
