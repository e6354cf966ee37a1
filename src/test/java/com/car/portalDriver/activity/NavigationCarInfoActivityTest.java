package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.beltatix.baidumap.sdk.NaviSdkManager;
import com.beltatix.baidumap.sdk.navi.RouteActivity;
import com.car.portalDriver.Device;
import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.BaseEntity;
import com.car.portalDriver.entity.BMTruckInfoEntity;
import com.car.portalDriver.entity.GoodsDetailListEntity;
import com.car.portalDriver.entity.PortalDriver;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.UserService;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** The navigation truck form, confirmed, opens the route screen with the loading-to-unloading distance in km. */
@RunWith(RobolectricTestRunner.class)
public class NavigationCarInfoActivityTest {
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
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void confirmedFormRoutesWithDistanceInKm() throws Exception {
        host = Backend.start(); // a job test may have started the server anew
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

        Gson gson = new Gson();
        MMKV.defaultMMKV().encode("tempTruckInfo", gson.fromJson("{\"carNumber\":\"京A12345\",\"truckType\":1,\"powerType\":1,"
                + "\"emission\":6,\"oilCost\":28.0,\"weight\":9.5,\"loadT\":18.0,\"length\":9.6,\"width\":2.4,\"height\":2.7,"
                + "\"axleNumber\":3,\"axleWeight\":10.0,\"plateColor\":2}", BMTruckInfoEntity.class));
        MMKV.defaultMMKV().encode("tempDriver", gson.fromJson("{\"name\":\"张建国\",\"carId\":\"京A12345\",\"latitude\":39.91,\"longitude\":116.41}", PortalDriver.class));
        // Beijing → Shanghai, about 1067 km as the crow flies
        GoodsDetailListEntity.DataEntity.RoutesEntity routes = gson.fromJson("{\"start\":[{\"provinceName\":\"北京市\",\"cityName\":\"北京市\","
                + "\"latitude\":39.90,\"longitude\":116.40}],\"end\":[{\"provinceName\":\"上海市\",\"cityName\":\"上海市\",\"latitude\":31.23,"
                + "\"longitude\":121.47}]}", GoodsDetailListEntity.DataEntity.RoutesEntity.class);
        Intent intent = new Intent(app, NavigationCarInfoActivity.class).putExtra("routes", routes);
        NavigationCarInfoActivity form = Robolectric.buildActivity(NavigationCarInfoActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.edit_conten_limited)).setText("18");
        form.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(RouteActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1067, Double.parseDouble(NaviSdkManager.info.totalDistance), 10);
    }

    /** Navigating to the loading point, the truck profile's pickers hold the server's choices, and the one picked is saved with the profile. */
    @Test
    public void pickedTruckTypeIsSaved() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs");
        phone.open(new Intent(CarApplication.getInstance(), DealmessageActivity.class).putExtra("orderId", "1"));
        assertTrue(phone.screen(), phone.shows("No.8800X-1"));
        phone.steps("click:txt_start_goods_1;click:box_baidu_ok;click:check_agree_baidu;wait:3000;click:btn_app_loading;click:前往更新");
        assertTrue(phone.screen(), phone.shows("重型货车"));
        phone.steps("click:txt_conten_car_type;click:中型货车;type:edit_conten_limited=20;click:btn_ok");
        BMTruckInfoEntity[] saved = new BMTruckInfoEntity[1];
        DriverService.getDriverService().findBMTruckInfo(new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                saved[0] = ((BaseEntity<BMTruckInfoEntity>) args[0]).getData();
            }
        });
        waitFor(() -> saved[0] != null);
        assertEquals(2, saved[0].getTruckType());
    }

    /** A weight typed from its decimal point on (".5") takes the point first. */
    @Test
    public void weightTypedFromItsDecimalPoint() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(NavigationCarInfoActivity.class);
        phone.steps("type:edit_conten_limited=.");
        assertEquals(".", ((EditText) phone.current().findViewById(R.id.edit_conten_limited)).getText().toString());
    }
}
