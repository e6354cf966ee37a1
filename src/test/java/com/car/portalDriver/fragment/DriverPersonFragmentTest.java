package com.car.portalDriver.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.car.portalDriver.activity.MainActivity;
import com.car.portalDriver.activity.SumMoneyActivity;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.service.UserService;

import androidx.viewpager.widget.ViewPager;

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

/** The home screen's "mine" tab shows the logged-in driver and leads into the wallet. */
@RunWith(RobolectricTestRunner.class)
public class DriverPersonFragmentTest {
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
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** The mine tab (its orders tab: OrderFragmentTest, subscriptions: SubscribeRouteFmTest). */
    @Test
    public void mineTabShowsTheDriverAndOpensTheWallet() throws Exception {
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

        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) screen.findViewById(R.id.homepager)).setCurrentItem(3);
        waitFor(() -> screen.findViewById(R.id.driverUsername) != null
                && ((TextView) screen.findViewById(R.id.driverUsername)).getText().length() > 0);
        TextView name = screen.findViewById(R.id.driverUsername);
        assertEquals("张建国", name.getText().toString());

        screen.findViewById(R.id.driverMoney2).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        while (next != null && !SumMoneyActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(SumMoneyActivity.class.getName(), next.getComponent().getClassName());
    }
}
