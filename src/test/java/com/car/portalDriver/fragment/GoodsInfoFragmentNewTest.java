package com.car.portalDriver.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GDS-01: the goods list keeps to the car length and body type picked in the search screen. */
@RunWith(RobolectricTestRunner.class)
public class GoodsInfoFragmentNewTest {

    @Test
    public void lengthAndTypeFilterTheGoods() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("click:btn_close;click:以后再说;click:暂不;locate:39.91,116.41;wait:1500");
        assertTrue(phone.screen(), phone.shows("4.2米 / 平板"));
        phone.steps("click:txtSearch;click:rlv_3;click:4.2;click:厢式;click:save_button;click:goods_search_btn;wait:1500");
        assertTrue(phone.screen(), phone.shows("4.2米 / 厢式"));
        assertFalse(phone.screen(), phone.screen().contains("4.2米 / 平板"));
    }
}
