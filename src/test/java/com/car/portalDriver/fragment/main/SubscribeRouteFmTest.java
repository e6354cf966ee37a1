package com.car.portalDriver.fragment.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The subscription tab: a subscribed route lists its goods and can be deleted; a pushed goods shows as its latest notice; a new one shows at once with its places, car lengths and types. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeRouteFmTest {

    @Test
    public void routeListsItsGoodsAndIsDeleted() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class)
                .steps("dialogs;click:order");
        assertTrue(phone.screen(), phone.shows("订阅数量:1"));
        phone.steps("click:cardView");
        assertTrue(phone.screen(), phone.shows("路线货源"));
        assertTrue(phone.screen(), phone.shows("id/mtv_adress text=\"北京市 朝阳区 → 上海市 浦东新区\""));
        phone.steps("back;click:tvDelete");
        assertTrue(phone.screen(), phone.shows("是否需要删除此此路线"));
        phone.steps("click:btn_ok");
        assertTrue(phone.screen(), phone.shows("订阅数量:0"));
    }

    /** A push of goods on a subscribed route shows in the tab's latest-notice bar. */
    @Test
    public void pushedGoodsShowsAsTheLatestNotice() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class)
                .steps("dialogs;click:order;push:{\"title\":\"新货源 北京→上海\",\"content\":\"日用百货\",\"ALERT_TYPE\":\"GOODS\",\"extra\":\"1001\",\"isSubscribe\":1,\"pushNotificationId\":3}");
        assertTrue(phone.screen(), phone.shows("id/mtvAdress text=\"北京市 朝阳区 → 上海市 浦东新区\""));
    }

    @Test
    public void newRouteIsListed() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        // the city picker sets up its columns in steps: a user looks before picking
        phone.steps("dialogs;click:order;wait:1000;click:btn_add;click:ll_start;wait:1500;click:河北省;click:石家庄市;click:完成;click:ll_end;wait:1500;click:山西省;click:太原市;click:完成"
                + ";click:car_specif;click:9.6;click:11.7;click:厢式;click:save_button;click:btn_subscribe;wait:1500");
        assertTrue(phone.screen(), phone.shows("订阅数量:2"));
        assertTrue(phone.screen(), phone.shows("石家庄市"));
        assertTrue(phone.screen(), phone.shows("9.6米 11.7米  / 厢式"));
    }

    /** Of two routes, the one deleted first and then the other both leave the list. */
    @Test
    public void twoRoutesAreDeletedOneAfterTheOther() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:order;wait:1000;click:btn_add;click:ll_start;wait:1500;click:河北省;click:石家庄市;click:完成;click:ll_end;wait:1500;click:山西省;click:太原市;click:完成"
                + ";click:car_specif;click:9.6;click:厢式;click:save_button;click:btn_subscribe;wait:1500");
        assertTrue(phone.screen(), phone.shows("订阅数量:2"));
        phone.steps("click:tvDelete;click:btn_ok;wait:1000;click:tvDelete;click:btn_ok;wait:1000");
        assertFalse(phone.screen(), phone.screen().contains("id/mtvStartAdress"));
    }
}
