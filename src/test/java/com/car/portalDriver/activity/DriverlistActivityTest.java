package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** The fleet's member list: each member is a row of the list adapter, with the avatar put in place by the image loader. */
@RunWith(RobolectricTestRunner.class)
public class DriverlistActivityTest {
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

    @Test
    public void membersAreListedWithTheirAvatar() throws Exception {
        ApplicationConfig.setHostUrl(host);
        ApplicationConfig.setWebHost(host);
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

        Intent intent = new Intent(CarApplication.getInstance(), DriverlistActivity.class)
                .putExtra(DriverlistActivity.MOTORCADE_ID, 1);
        DriverlistActivity activity = Robolectric.buildActivity(DriverlistActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recy_driverList);
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.tv_name) != null);

        View row = list.getChildAt(0);
        assertEquals("13800000001", ((TextView) row.findViewById(R.id.tv_phone)).getText().toString());
        // the signed-in driver leads this fleet
        assertTrue(((TextView) row.findViewById(R.id.tv_name)).getText().toString().endsWith("(车队所属人)"));
        // the avatar comes from the image host; until it arrives the loader shows the adapter's placeholder
        ImageView avatar = row.findViewById(R.id.iv_head);
        assertNotNull(avatar.getDrawable());
        assertEquals(com.baidu.navisdk.embed.R.mipmap.ic_launcher, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }
}
