package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.car.portalDriver.Device;
import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.service.UserService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** The message centre lists the driver's messages and "delete all" clears them after confirming. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private static String host;

    /** Each test starts from the seeded messages. */
    @Before
    public void up() {
        Backend.stop();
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
    public void deleteAllClearsTheListedMessages() throws Exception {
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

        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());

        activity.findViewById(R.id.text_delall).performClick();
        assertNotNull(activity.deleteDialog);
        activity.deleteDialog.getWindow().getDecorView().findViewWithTag(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** A message's long-press menu offers 删除, which removes that message for good. */
    @Test
    public void popupDeleteRemovesOneMessage() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MessageActivity.class);
        RecyclerView list = (RecyclerView) phone.find("listView");
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        int count = list.getAdapter().getItemCount();
        phone.steps("press:系统通知;menu:删除");
        assertEquals(count - 1, list.getAdapter().getItemCount());
        RecyclerView reopened = (RecyclerView) phone.open(MessageActivity.class).find("listView");
        waitFor(() -> reopened.getAdapter().getItemCount() > 0);
        assertEquals(count - 1, reopened.getAdapter().getItemCount());
        Backend.stop();
    }

    /** The next page fails on the network: the page is not skipped, the next scroll asks for it again. */
    @Test
    public void failedNextPageIsAskedForAgain() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MessageActivity.class);
        MessageActivity activity = (MessageActivity) phone.current();
        RecyclerView list = (RecyclerView) phone.find("listView");
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        Backend.stop();
        // the user scrolls to the end of the list, as the scroll listener then does
        ReflectionHelpers.callInstanceMethod(activity, "loadMore");
        waitFor(() -> !ReflectionHelpers.<Boolean>getField(activity, "isLoading"));
        assertEquals(1, (int) ReflectionHelpers.<Integer>getField(activity, "currentPager"));
    }

    /** Tapping an order message opens its order. */
    @Test
    public void orderMessageOpensItsOrder() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:person;click:pushSale;wait:1000;click:订单2已前往卸货");
        assertTrue(phone.screen(), phone.shows("No.8800X-2"));
    }
}
