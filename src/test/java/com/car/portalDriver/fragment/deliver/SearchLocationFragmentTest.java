package com.car.portalDriver.fragment.deliver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltatix.baidumap.LocationMarkerMapActivity;
import com.beltatix.baidumap.adapter.PoiCityItemAdapter;
import com.car.portalDriver.R;
import com.car.portalDriver.activity.GoodsOrderInsureDetailsActivity;
import com.car.portalDriver.activity.service.AlarmService;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.service.UserService;
import com.car.portalDriver.util.DataBaseCopyUtil;
import com.car.portalDriver.util.MyDBUtil;

import org.xutils.x;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** Insurance form address row: the picker opens at the driver's fix, typed text lists places, and the pick fills the address. */
@RunWith(RobolectricTestRunner.class)
public class SearchLocationFragmentTest {
    private static String host;

    @BeforeClass
    public static void up() {
        host = Backend.start();
    }

    @AfterClass
    public static void down() {
        Backend.stop();
    }

    /** xUtils and MyDBUtil keep the city.db of an earlier test's app (see CitysServiceTest). */
    @Before
    public void dropEarlierTestsApp() throws Exception {
        if (MyDBUtil.isHasDB()) MyDBUtil.close();
        MyDBUtil.setHasDB(false);
        Field app = x.Ext.class.getDeclaredField("app");
        app.setAccessible(true);
        app.set(null, null);
        x.Ext.init(RuntimeEnvironment.getApplication());
        // a new process: no location service is left from the last test (as StartFlowTest)
        Field alarm = AlarmService.class.getDeclaredField("alarmService");
        alarm.setAccessible(true);
        alarm.set(null, null);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void mapPickFillsTheStartAddress() throws Exception {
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
        DataBaseCopyUtil.packDataBase(); // as MainActivity's INIT_DELAY step does
        // the device's fix, taken by the app's location service as the goods list does
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AlarmService.getAlarmService().myLocation(false);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.92);
        fix.setLongitude(116.44);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(fix);
        waitFor(() -> UserService.getUserService().getAddress() != null);

        Intent intent = new Intent(app, GoodsOrderInsureDetailsActivity.class).putExtra("insuranceDetailsId", 1).putExtra("type", 1);
        GoodsOrderInsureDetailsActivity form = Robolectric.buildActivity(GoodsOrderInsureDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.ll_start_address).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.title_cancle).performClick(); // the region list opened over it
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = ((SearchLocationFragment) form.getSupportFragmentManager().findFragmentByTag("GoodsOrderInsureDetailsActivity")).getDialog();
        Thread.sleep(600); // a user's next tap, past the app's fast-click guard
        sheet.findViewById(R.id.txt_choice).performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivityForResult() != null);

        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(LocationMarkerMapActivity.class.getName(), pick.getComponent().getClassName());
        LocationMarkerMapActivity picker = Robolectric.buildActivity(LocationMarkerMapActivity.class, pick).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) picker.findViewById(com.beltatix.baidumap.R.id.search_editText)).setText("朝阳");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView results = picker.findViewById(com.beltatix.baidumap.R.id.poiList);
        assertEquals("朝阳区", ((PoiCityItemAdapter) results.getAdapter()).getPoiInfo(0).name);
        picker.onCityItemSelected(null, null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(com.beltatix.baidumap.R.id.btn_submit).performClick();

        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TextView region = sheet.findViewById(R.id.txt_provinces);
        waitFor(() -> region.getText().toString().contains("朝阳区"));
        assertEquals("北京市 北京市 朝阳区", region.getText().toString());
    }

    @Test
    public void unloadingRegionFromArgumentsListsItsHistory() throws Exception {
        ApplicationConfig.setHostUrl(host);
        ApplicationConfig.setWebHost(host);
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
        Intent intent = new Intent(app, GoodsOrderInsureDetailsActivity.class).putExtra("insuranceDetailsId", 1).putExtra("type", 1);
        GoodsOrderInsureDetailsActivity form = Robolectric.buildActivity(GoodsOrderInsureDetailsActivity.class, intent).setup().get();
        // the driver's earlier unloading place in Wuchang (order of goods 1009), saved on the form
        SearchLocationFragment sheet = SearchLocationFragment.newInstance("湖北省", "武汉市", "武昌区", "", 30.55, 114.32, "end", 420106, 1, false, "目的地选择");
        sheet.show(form.getSupportFragmentManager(), "end");
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView history = sheet.getDialog().findViewById(R.id.listProvince);
        waitFor(() -> history.getAdapter().getCount() > 0);
        assertEquals(1, history.getAdapter().getCount());
        assertEquals("武汉市武昌区仓库", ((com.car.portalDriver.entity.LatestDetailedAddressEntity) history.getAdapter().getItem(0)).getAddress_details());
    }
}
