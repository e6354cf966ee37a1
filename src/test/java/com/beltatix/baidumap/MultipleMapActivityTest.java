package com.beltatix.baidumap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.car.portalDriver.Device;
import com.car.portalDriver.activity.MainActivity;
import com.car.portalDriver.util.MultipleMapNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The job map: the loading and unloading points, driver and own position, with the planned mileage. */
@RunWith(RobolectricTestRunner.class)
public class MultipleMapActivityTest {

    @Test
    public void showsThePlannedMileageFromLoadingToUnloading() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LatLng loading = new LatLng(39.90, 116.30);
        LatLng unloading = new LatLng(39.95, 116.50);
        MultipleMapNavigator.seeDriverWithGoods(caller, loading, "装货点1", "北京市", "", null, "", "", "", null, "", "", "",
                unloading, "卸货点1", "北京市", "", new LatLng(39.80, 116.40), new LatLng(39.85, 116.45), false, true);
        Intent started = shadowOf(caller).getNextStartedActivity();

        MultipleMapActivity activity = Robolectric.buildActivity(MultipleMapActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        double km = MultipleMapActivity.func1(Math.round(DistanceUtil.getDistance(loading, unloading)) / 1000d);
        assertEquals("预估运输里程" + km + "公里，均为预估，实际路线及距离请以货车导航为准",
                ((TextView) activity.findViewById(R.id.txt_distance)).getText().toString());
    }

    /** The navigation choosers of the goods page and of its route map name their choices; in-app navigation starts. */
    @Test
    public void chooserNamesItsChoices() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;locate:39.91,116.41");
        assertTrue(phone.screen(), phone.shows("赵女士"));
        phone.steps("click:card_goods;click:path_navigation");
        assertTrue(phone.screen(), phone.shows("高德地图"));
        phone.steps("click:百度地图;click:txt_distance;click:确定;click:卸货点1");
        assertTrue(phone.screen(), phone.shows("应用内导航"));
        phone.steps("click:应用内导航;locate:39.90,116.30");
        assertEquals("NaviActivity", phone.current().getClass().getSimpleName());
    }
}
