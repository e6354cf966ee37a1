package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.service.UserService;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** Membership recharge: a set meal paid through the pay dialog's balance channel and the pay password takes its price off the balance. */
@RunWith(RobolectricTestRunner.class)
public class DriverReChangeActivityTest {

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

    /** The dialog on top, laid out as the window would be, so its list rows exist. */
    private static View top() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    @Test
    public void setMealPaidFromTheBalance() throws Exception {
        String host = Backend.start();
        ApplicationConfig.setHostUrl(host);
        ApplicationConfig.setWebHost(host);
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
        long before = balance();

        DriverReChangeActivity buy = Robolectric.buildActivity(DriverReChangeActivity.class).setup().get();
        RecyclerView meals = buy.findViewById(R.id.recyclerView);
        waitFor(() -> meals.getChildCount() > 0);
        meals.getChildAt(0).performClick();
        top().findViewById(R.id.txt_read).performClick();
        top().findViewById(R.id.btn_ok).performClick();
        buy.findViewById(R.id.focus_com_sub).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && top().findViewById(R.id.ll_item) != null);
        // the pay dialog lists the balance (channel 3) first
        top().findViewById(R.id.ll_item).performClick();
        Intent[] toPassword = new Intent[1];
        waitFor(() -> (toPassword[0] = shadowOf(buy).getNextStartedActivity()) != null);

        PasswordcheckActivity pad = Robolectric.buildActivity(PasswordcheckActivity.class, toPassword[0]).setup().get();
        for (int key : new int[]{R.id.text_num1, R.id.text_num2, R.id.text_num3, R.id.text_num4, R.id.text_num5, R.id.text_num6}) {
            pad.findViewById(key).performClick();
        }
        shadowOf(buy).receiveResult(toPassword[0], shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 3000, balance());
    }
}
