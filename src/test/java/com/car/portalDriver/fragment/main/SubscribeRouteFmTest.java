package com.car.portalDriver.fragment.main;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The subscription tab: a subscribed route lists its goods (GDS-19) and can be deleted (GDS-17). */
@RunWith(RobolectricTestRunner.class)
public class SubscribeRouteFmTest {

    @Test
    public void routeListsItsGoodsAndIsDeleted() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class)
                .steps("click:btn_close;click:以后再说;click:暂不;click:order");
        assertTrue(phone.screen(), phone.shows("订阅数量:1"));
        phone.steps("click:cardView");
        assertTrue(phone.screen(), phone.shows("路线货源"));
        assertTrue(phone.screen(), phone.shows("id/mtv_adress text=\"北京市 朝阳区 → 上海市 浦东新区\""));
        phone.steps("back;click:tvDelete");
        assertTrue(phone.screen(), phone.shows("是否需要删除此此路线"));
        phone.steps("click:btn_ok");
        assertTrue(phone.screen(), phone.shows("订阅数量:0"));
    }
}
