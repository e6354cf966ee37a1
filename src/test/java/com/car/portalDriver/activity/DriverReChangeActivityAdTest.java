package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.service.UserService;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** Recharge screen: the reward video loads through the server's plan, plays, and its reward credits the driver's account. */
@RunWith(RobolectricTestRunner.class)
public class DriverReChangeActivityAdTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** The driver's available money in cents, as the server's wallet answers it. */
    private static long balance() throws Exception {
        String[] reply = new String[1];
        XUtil.Post(new MyHttpUtil().getUrl(R.string.getUsersMoney), null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                reply[0] = s;
            }
        });
        waitFor(() -> reply[0] != null);
        return new JSONObject(reply[0]).getJSONObject("data").getLong("availableMoney");
    }

    @Test
    public void rewardVideoCreditsTheAccount() throws Exception {
        String host = Backend.start();
        ApplicationConfig.setHostUrl(host);
        ApplicationConfig.setWebHost(host);
        ad.core.UrlConfig.host = host;
        CarApplication.isSDKInit = false;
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
        // the reward video switch as the server's function list turns it on (the seed keeps it off)
        MMKV.defaultMMKV().putBoolean("AD_Video_switch", true);
        long before = balance();

        DriverReChangeActivity activity = Robolectric.buildActivity(DriverReChangeActivity.class).setup().get();
        activity.findViewById(R.id.id_txt_price_desc).performClick();
        long[] after = {before};
        for (int i = 0; i < 20 && after[0] == before; i++) {
            waitFor(() -> false);
            after[0] = balance();
        }

        assertTrue(after[0] > before);
    }
}
