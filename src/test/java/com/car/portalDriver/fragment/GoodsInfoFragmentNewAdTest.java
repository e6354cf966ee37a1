package com.car.portalDriver.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.MainActivity;
import com.car.portalDriver.activity.service.AlarmService;
import com.car.portalDriver.adapter.GoodsAdapter;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.service.UserService;
import com.open.ad.polyunion.view.NativeAdsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** The home screen's goods list: after the goods sources, a native ad loaded through the server's plan joins the list. */
@RunWith(RobolectricTestRunner.class)
public class GoodsInfoFragmentNewAdTest {

    /** Lets the main looper run, its clock keeping pace, until done holds (or 15 s pass). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** AD-13. */
    @Test
    public void goodsListShowsANativeAdRow() throws Exception {
        String host = Backend.start();
        ApplicationConfig.setHostUrl(host);
        ApplicationConfig.setWebHost(host);
        MyHttpUtil.againSetBasePath();
        ad.core.UrlConfig.host = host;
        CarApplication.isSDKInit = false;
        // a new process of the app: no location service is left from an earlier test
        Field last = AlarmService.class.getDeclaredField("alarmService");
        last.setAccessible(true);
        last.set(null, null);
        CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean first) {
            }
        });
        Map<String, String> login = new TreeMap<>();
        login.put("username", "13800000001");
        login.put("password", "123456");
        User[] user = new User[1];
        UserService.getUserService().login(login, CarApplication.getInstance(), new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                user[0] = (User) args[0];
            }
        });
        waitFor(() -> user[0] != null);
        Context app = CarApplication.getInstance();
        shadowOf(CarApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the goods tab asks for a fix a second after it is shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.91);
        fix.setLongitude(116.41);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        RecyclerView goods = home.findViewById(R.id.list_main);
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
        waitFor(() -> ((GoodsAdapter) goods.getAdapter()).getLastItem() instanceof NativeAdsResponse);

        assertTrue(((GoodsAdapter) goods.getAdapter()).getLastItem() instanceof NativeAdsResponse);
        // the ad row binds the network's view into its holder
        goods.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 720, 20000);
        NativeAdsResponse ad = (NativeAdsResponse) ((GoodsAdapter) goods.getAdapter()).getLastItem();
        assertNotNull(ad.getExpressAdView().getParent());
    }
}
