package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.Device;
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

import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** The push settings' time row opens the dialog that offers the server's time slots and weekdays. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeRouteSetActivityTest {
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.txt_title)).getText().toString();
    }

    @Test
    public void timeRowOffersTheServersSlotsAndDays() throws Exception {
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

        SubscribeRouteSetActivity activity = Robolectric.buildActivity(SubscribeRouteSetActivity.class).setup().get();
        TextView time = activity.findViewById(R.id.txtPushTime);
        waitFor(() -> time.getText().length() > 0);
        assertEquals("08:00-22:00\n周一、周二、周三、周四、周五、周六、周日", time.getText().toString());
        activity.findViewById(R.id.llSetting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView slots = dialog.findViewById(R.id.recyclerview_time);
        RecyclerView days = dialog.findViewById(R.id.recyclerview_day);
        waitFor(() -> {
            dialog.getWindow().getDecorView().measure(0, 0);
            dialog.getWindow().getDecorView().layout(0, 0, 720, 1280);
            return days.getChildCount() == 7;
        });
        assertEquals("全天", title(slots, 0));
        assertEquals("一", title(days, 0));
    }

    private static int tile(Device phone, String day) {
        return shadowOf(((android.view.View) phone.find(day).getParent()).getBackground()).getCreatedFromResId();
    }

    /** SET-03: tapping a day's word in the time dialog toggles that day's tile. */
    @Test
    public void tappedDayWordTogglesItsTile() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SubscribeRouteSetActivity.class);
        host = Backend.start(); // the class's other test uses the server this one started
        phone.steps("click:llSetting");
        int before = tile(phone, "二");
        phone.steps("click:二");
        assertNotEquals(before, tile(phone, "二"));
    }
}
