package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beltatix.baidumap.MultipleMapActivity;
import com.beltatix.baidumap.sdk.HmcNaviFacade;
import com.beltatix.baidumap.sdk.navi.NaviActivity;
import com.braralia.ibpm.BottomMenuFragment;
import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.service.UserService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** Goods detail: the route button shows the job map with the planned route, and its navigate menu starts truck navigation from the device's fix. */
@RunWith(RobolectricTestRunner.class)
public class GoodsInfoRouteNaviTest {
    private static String host;

    @BeforeClass
    public static void up() {
        host = Backend.start();
    }

    @AfterClass
    public static void down() {
        Backend.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** The goods page's distance opens the route map, whose navigation chooser starts navigation to the first unloading point, on the navigation manager set up at start. */
    @Test
    public void routeButtonShowsRouteAndNavigatesToUnloading() throws Exception {
        ApplicationConfig.setHostUrl(host);
        ApplicationConfig.setWebHost(host);
        ad.core.UrlConfig.host = host;
        CarApplication app = CarApplication.getInstance();
        app.initSDK(new MyCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean first) {
            }
        });
        Map<String, String> login = new TreeMap<>();
        login.put("username", "13800000001");
        login.put("password", "123456");
        User[] user = new User[1];
        UserService.getUserService().login(login, app, new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                user[0] = (User) args[0];
            }
        });
        waitFor(() -> user[0] != null);
        HmcNaviFacade.init(true); // as MainActivity's INIT_DELAY step does after start

        Intent intent = new Intent(app, GoodsInfoActivity.class).putExtra("goods_id", 1001);
        GoodsInfoActivity goods = Robolectric.buildActivity(GoodsInfoActivity.class, intent).setup().get();
        TextView distance = goods.findViewById(R.id.txt_distance);
        waitFor(() -> distance.getText().length() > 0);
        // a new process: no tap of an earlier test counts as this one's predecessor for the fast-click guard
        org.robolectric.util.ReflectionHelpers.setStaticField(com.car.portalDriver.util.ClickUtil.class, "lastFastClickTime", 0L);
        assertTrue(distance.performClick());

        Intent map = shadowOf(goods).getNextStartedActivity();
        assertEquals(MultipleMapActivity.class.getName(), map.getComponent().getClassName());
        MultipleMapActivity mapScreen = Robolectric.buildActivity(MultipleMapActivity.class, map).setup().get();
        waitFor(() -> ((TextView) mapScreen.findViewById(R.id.txt_distance)).getText().length() > 0);
        assertTrue(((TextView) mapScreen.findViewById(R.id.txt_distance)).getText().toString().startsWith("预估运输里程"));

        mapScreen.findViewById(R.id.btn_navigation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BottomMenuFragment menu = (BottomMenuFragment) mapScreen.getSupportFragmentManager().findFragmentByTag("BottomMenuFragment");
        ListView items = menu.getView().findViewById(R.id.lv_menu);
        View unloading = items.getAdapter().getView(1, null, items);
        assertEquals("卸货点1", ((TextView) unloading.findViewById(R.id.menu_item_txt)).getText().toString());
        unloading.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_system).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.90);
        fix.setLongitude(116.30);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(fix);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent navi = shadowOf(app).getNextStartedActivity();
        assertEquals(NaviActivity.class.getName(), navi.getComponent().getClassName());
        NaviActivity guidance = Robolectric.buildActivity(NaviActivity.class, navi).setup().get();
        TextView heading = (TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) guidance.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertTrue(heading.getText().toString().startsWith("前往：卸货点1"));
    }
}
