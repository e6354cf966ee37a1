package com.car.portalDriver.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.entity.Address;
import com.car.portalDriver.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

/** MAP-16, MAP-17: the site lists keep to the map box and site type, and show the distance from where the driver is. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, as the start tool shows it: the map box spans the nearby sites
public class MapServiceSiteActivityTest {

    @Test
    public void sitesInTheBoxOnly() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("click:btn_close;click:以后再说;click:暂不;grant:android.permission.ACCESS_FINE_LOCATION,android.permission.ACCESS_COARSE_LOCATION;locate:39.91,116.41;wait:1000;click:person;click:serviceLng;wait:1500;click:列表;wait:1000");
        assertTrue(phone.screen(), phone.shows("朝阳加油站"));
        assertFalse(phone.screen(), phone.screen().contains("天河服务站"));
        assertFalse(phone.screen(), phone.screen().contains("3.20Km"));
    }

    @Test
    public void lngDistanceFromMyPosition() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("click:btn_close;click:以后再说;click:暂不;grant:android.permission.ACCESS_FINE_LOCATION,android.permission.ACCESS_COARSE_LOCATION;locate:39.91,116.41;wait:1000;click:person;click:serviceLng;wait:1500;click:服务点;click:LNG加气站;wait:1500;click:列表;wait:1500");
        assertTrue(phone.screen(), phone.shows("合力LNG加气站(京承站)"));
        Address at = UserService.getUserService().getAddress();
        double la1 = Math.toRadians(Double.parseDouble(at.getLatitude())), la2 = Math.toRadians(39.99);
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2)
                * Math.pow(Math.sin(Math.toRadians(116.45 - Double.parseDouble(at.getLongitude())) / 2), 2);
        long metres = Math.round(6371 * 2 * Math.asin(Math.sqrt(a)) * 1000);
        assertTrue(phone.screen(), phone.shows(String.format(Locale.CHINA, "%.2fKm", metres / 1000.0)));
    }
}
