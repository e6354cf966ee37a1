package com.car.portalDriver.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.car.portalDriver.Device;
import com.car.portalDriver.Input;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

/** Service points near the driver's fix: the sites in the map box, an LNG station's distance and price, navigation choice and gas order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, as the start tool shows it: the map box spans the nearby sites
public class MapServiceSiteActivityTest {

    /** From the mine tab, with location allowed and a fix in Beijing, the list of LNG stations. */
    private static Device stations() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        phone.open(MainActivity.class).steps("dialogs;click:person;click:serviceLng;locate:39.91,116.41;click:服务点;click:LNG加气站;click:列表");
        assertTrue(phone.screen(), phone.shows("合力LNG加气站(京承站)"));
        return phone;
    }

    @Test
    public void stationOffersNavigationAndTakesAGasOrder() throws Exception {
        Device phone = stations();
        phone.steps("click:title;click:siteLocation");
        assertTrue(phone.screen(), phone.shows("选择地图导航"));
        phone.steps("click:高德地图");
        assertTrue(phone.screen(), phone.shows("未安装高德地图"));
        phone.steps("click:close;click:place_order");
        assertTrue(phone.screen(), phone.shows("单价: 5.60 元/公斤"));
        Input.type(phone, "et_gas_amount", "10");
        phone.steps("click:radio_wechat");
        assertTrue(phone.screen(), phone.shows("56.00 元"));
        phone.steps("click:radio_yes");
        assertTrue(phone.screen(), phone.shows("开票金额: 60.00 元"));
        phone.steps("click:btn_pay");
        assertTrue(phone.screen(), phone.shows("查看支付结果"));
        phone.steps("click:查看支付结果");
        assertTrue(phone.screen(), phone.shows("支付状态: 未支付"));
        assertTrue(phone.screen(), phone.shows("金额: ￥60.0元"));
    }

    /** Back from the payment result of an order left unpaid, the order screen claims no success. */
    @Test
    public void unpaidOrderIsNotShownAsPaid() throws Exception {
        Device phone = stations();
        phone.steps("click:title;click:place_order");
        Input.type(phone, "et_gas_amount", "10");
        phone.steps("click:radio_wechat;click:btn_pay;click:查看支付结果");
        assertTrue(phone.screen(), phone.shows("支付状态: 未支付"));
        phone.steps("click:finishButton");
        assertTrue(phone.screen(), phone.shows("单价: 5.60 元/公斤"));
        assertFalse(phone.screen(), phone.screen().contains("支付成功"));
    }

    /** The station's distance is worked out from where the driver is; its detail card shows its price in yuan, as the list row does. */
    @Test
    public void detailCardShowsThePriceInYuan() throws Exception {
        Device phone = stations();
        assertTrue(phone.screen(), phone.shows("5.60元/公斤"));
        // the distance worked out from where the driver is
        Address at = UserService.getUserService().getAddress();
        double la1 = Math.toRadians(Double.parseDouble(at.getLatitude())), la2 = Math.toRadians(39.99);
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2)
                * Math.pow(Math.sin(Math.toRadians(116.45 - Double.parseDouble(at.getLongitude())) / 2), 2);
        long metres = Math.round(6371 * 2 * Math.asin(Math.sqrt(a)) * 1000);
        assertTrue(phone.screen(), phone.shows(String.format(Locale.CHINA, "%.2fKm", metres / 1000.0)));
        phone.steps("click:title");
        assertTrue(phone.screen(), phone.shows("价格：5.60元/公斤"));
    }

    /** Only the sites in the map box are listed, not those far away. */
    @Test
    public void sitesInTheBoxOnly() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;grant:android.permission.ACCESS_FINE_LOCATION,android.permission.ACCESS_COARSE_LOCATION;locate:39.91,116.41;wait:1000;click:person;click:serviceLng;wait:1500;click:列表;wait:1000");
        assertTrue(phone.screen(), phone.shows("朝阳加油站"));
        assertFalse(phone.screen(), phone.screen().contains("天河服务站"));
        assertFalse(phone.screen(), phone.screen().contains("3.20Km"));
    }

    /** A station name typed in the search box leaves out the stations of other names. */
    @Test
    public void searchedNameNarrowsTheStations() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        phone.open(MainActivity.class).steps("dialogs;click:person;click:serviceLng;locate:39.91,116.41;click:服务点;click:LNG加气站;wait:2000;type:EditText=天津;wait:3000;click:列表;wait:3000");
        assertFalse(phone.screen(), phone.screen().contains("合力LNG加气站(京承站)"));
    }

}
