package com.car.portalDriver.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.Device;
import com.car.portalDriver.activity.MainActivity;
import com.car.portalDriver.activity.MainActivityTest;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's goods tab: its rows, their detail, paging, the start place taken from the device's fix, its search by place, length and type, and its unread-message popup. */
@RunWith(RobolectricTestRunner.class)
public class GoodsInfoFragmentNewTest {

    /** A search that finds nothing takes the earlier rows away and says so. */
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

    /** Unread messages are counted in a popup on the goods tab. */
    @Test
    public void unreadMessagesShowInAPopup() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        String dialogs = MainActivityTest.closeDialogs(phone);
        assertTrue(dialogs, dialogs.contains("未处理订单") && dialogs.contains("系统通知　1　条"));
    }

    private static final String DIALOGS = "dialogs";

    /** A row opens its goods' detail, with the price after the platform's 6% fee as the server computes it. */
    @Test
    public void rowOpensItsDetailWithTheComputedPrice() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps(DIALOGS);
        assertTrue(phone.screen(), phone.shows("id/card_goods"));
        // the first row's start ("天津市 和平区 → 杭州市 西湖区") and price ("5600.0元/车")
        String start = ((TextView) phone.find("mtv_adress")).getText().toString().split(" → ")[0];
        double price = Double.parseDouble(((TextView) phone.find("txt_price")).getText().toString().replace("元/车", ""));
        phone.steps("click:card_goods");
        assertTrue(phone.screen(), phone.shows("id/provinces_start text=\"" + start + "\""));
        assertTrue(phone.screen(), phone.shows(String.format("id/price2 text=\"%.1f元\"", price * 0.94)));
    }

    /** A row whose goods has one volume (start and end equal) shows that volume, not a range from it to itself. */
    @Test
    public void rowShowsAnEqualVolumeOnce() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps(DIALOGS + ";locate:39.91,116.41;wait:1500");
        assertTrue(phone.screen(), phone.shows("4.2米 / 厢式 / 18.0吨 36.0方\""));
    }

    /**
     * The list pages as it is scrolled: with the whole country as the start (the picker's 全国), the first page holds
     * 15 of the server's 16 listed goods, and scrolling down appends the 16th.
     */
    @Test
    public void scrollingDownLoadsAFurtherPage() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        // the first tap on the start field shows the guide tour, the second the picker
        phone.steps(DIALOGS + ";click:txt_start;click:txt_start");
        assertTrue(phone.screen(), phone.shows("全国"));
        phone.steps("click:全国;click:tvFinish");
        assertTrue(phone.screen(), phone.shows("id/txt_id text=\"15\""));
        assertFalse(phone.screen(), phone.screen().contains("id/txt_id text=\"16\""));
        RecyclerView list = (RecyclerView) phone.find("list_main");
        int firstPage = list.getAdapter().getItemCount();
        list.scrollBy(0, 2000);
        for (int i = 0; i < 20 && list.getAdapter().getItemCount() <= firstPage; i++) phone.steps("wait:100");
        assertTrue(phone.screen(), list.getAdapter().getItemCount() > firstPage);
        // the further page is the 16th goods (numbered on after the ad row), not the first page again
        list.scrollBy(0, 2000);
        assertTrue(phone.screen(), phone.shows("id/txt_id text=\"17\""));
    }

    /** With the list's ad switch off, a further page still lets the filter bar come back at the top of the list. */
    @Test
    public void filterBarComesBackAfterAPageWithoutAds() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps(DIALOGS + ";click:txt_start;click:txt_start");
        MMKV.defaultMMKV().putBoolean("AD_insert_info_list_switch", false);
        phone.steps("click:全国;click:tvFinish");
        RecyclerView list = (RecyclerView) phone.find("list_main");
        list.scrollBy(0, 2000);
        assertTrue(phone.screen(), phone.shows("id/txt_id text=\"16\""));
        list.scrollBy(0, -4000);
        phone.steps("wait:500");
        assertTrue(phone.screen(), phone.find("line_type_date_length").getVisibility() == View.VISIBLE);
    }

    /** The start field shows the district of the device's fix. */
    @Test
    public void startIsTheDistrictOfTheFix() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        phone.open(MainActivity.class).steps(DIALOGS + ";locate:31.23,121.47");
        assertTrue(phone.screen(), phone.shows("id/btnHeadStart text=\"浦东新区\""));
    }

    /** The goods list keeps to the car length and body type picked in the search screen. */
    @Test
    public void lengthAndTypeFilterTheGoods() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;locate:39.91,116.41;wait:1500");
        assertTrue(phone.screen(), phone.shows("4.2米 / 平板"));
        phone.steps("click:txtSearch;click:rlv_3;click:4.2;click:厢式;click:save_button");
        // the pick shows on the search screen
        assertTrue(phone.screen(), phone.shows("id/car_length text=\"4.2 | 厢式\""));
        phone.steps("click:goods_search_btn;wait:1500");
        assertTrue(phone.screen(), phone.shows("4.2米 / 厢式"));
        assertFalse(phone.screen(), phone.screen().contains("4.2米 / 平板"));
    }
}
