package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MAP-17: the LNG station's detail card shows its price in yuan, as the list row does. */
@RunWith(RobolectricTestRunner.class)
public class MapServiceSiteActivityTest {

    @Test
    public void detailCardShowsThePriceInYuan() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("click:btn_close;click:以后再说;click:暂不;locate:39.91,116.41;click:person;click:serviceLng;click:服务点;click:LNG加气站;click:列表");
        assertTrue(phone.screen(), phone.shows("5.60元/公斤"));
        phone.steps("click:title");
        assertTrue(phone.screen(), phone.shows("价格：5.60元/公斤"));
    }
}
