package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.Device;
import com.car.portalDriver.Input;
import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.service.UserService;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** The fleet's member list: each member is a row of the list adapter, with the avatar put in place by the image loader. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DriverlistActivityTest {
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

    /** The leader's row names him as the fleet's owner, with the head picture the image host serves as his avatar. */
    @Test
    public void membersAreListedWithTheirAvatar() throws Exception {
        // the Device tests of this class restart the server: its address is read here
        String host = Backend.start();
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
        // the avatar is the driver's head picture the image host serves (upload/head/1.png: a green disc), not the placeholder
        ImageView avatar = row.findViewById(R.id.iv_head);
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 96);
        Bitmap head = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        assertEquals(96, head.getWidth());
        assertEquals(0xFF2E7D32, head.getPixel(48, 48));
    }

    private static Device members() throws Exception {
        return Device.fresh().logIn("13800000001", "123456").open(CarTeamAddActivity.class).steps("click:imgCarTeamIcon");
    }

    /** A member who joined (his application approved) is removed by the leader. */
    @Test
    public void leaderRemovesAMember() throws Exception {
        Device phone = members();
        phone.steps("click:fleetdetails;click:审核申请;click:fleet_apply_name_tv;click:同意");
        Input.type(phone, "EditText", "欢迎");
        phone.steps("click:确定");
        assertTrue(phone.screen(), phone.shows("成功"));
        // back by the toolbar's arrow, which tells the member list that someone joined
        phone.steps("click:ImageButton");
        assertTrue(phone.screen(), phone.shows("李明"));
        phone.steps("press:李明;click:移除成员");
        for (int i = 0; i < 50 && phone.screen().contains("李明"); i++) phone.steps("wait:100");
        assertFalse(phone.screen(), phone.screen().contains("李明"));
        assertTrue(phone.screen(), phone.screen().contains("张建国(车队所属人)"));
    }

    /** The leader cannot leave the fleet, but can dissolve it, and then has none. */
    @Test
    public void leaderDissolvesTheFleet() throws Exception {
        Device phone = members();
        phone.steps("click:fleetdetails;click:退出车队;click:确认");
        assertTrue(phone.screen(), phone.shows("队长不能退出车队"));
        phone.steps("click:fleetdetails;click:解散车队;click:确认解散");
        assertTrue(phone.screen(), phone.shows("成功"));
        phone.open(CarTeamAddActivity.class);
        assertFalse(phone.screen(), phone.screen().contains("车队ID：8001"));
    }
}
