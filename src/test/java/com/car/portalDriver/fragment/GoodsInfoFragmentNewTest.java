package com.car.portalDriver.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.car.portalDriver.Device;
import com.car.portalDriver.activity.MainActivity;
import com.car.portalDriver.activity.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's goods tab: its search and its unread-message popup. */
@RunWith(RobolectricTestRunner.class)
public class GoodsInfoFragmentNewTest {

    /** GDS-01: a search that finds nothing takes the earlier rows away and says so. */
    @Test
    public void searchWithoutGoodsClearsTheListAndShowsTheTip() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456");
        // the user allowed the location prompt when the app first asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        phone.open(MainActivity.class);
        MainActivityTest.closeDialogs(phone);
        phone.steps("locate:39.91,116.41");
        assertTrue(phone.screen(), phone.shows("北京市 朝阳区 → 上海市 浦东新区"));
        phone.steps("click:txt_end;click:天津市;click:tvFinish");
        assertTrue(phone.screen(), phone.shows("id/item_null_tips_rl ["));
        assertFalse(phone.screen(), phone.screen().contains("id/mtv_adress"));
    }

    /** GDS-03: unread messages are counted in a popup on the goods tab. */
    @Test
    public void unreadMessagesShowInAPopup() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        String dialogs = MainActivityTest.closeDialogs(phone);
        assertTrue(dialogs, dialogs.contains("未处理订单") && dialogs.contains("系统通知　1　条"));
    }
}
