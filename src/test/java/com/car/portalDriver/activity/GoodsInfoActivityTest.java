package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** Goods detail: the pay-information-fee button asks the server, then opens the payment choice for this goods; the contact button's call dialog dials the owner. */
@RunWith(RobolectricTestRunner.class)
public class GoodsInfoActivityTest {
    private static String host;

    /** A freshly seeded server for each test, as Device.fresh() makes one for the job tests. */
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
    public void payButtonOpensPaymentChoice() throws Exception {
        GoodsInfoActivity activity = openGoods();

        assertTrue(activity.findViewById(R.id.btn_apply_goods).performClick());
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertNotNull(pay);
        assertEquals(PayselectItemActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("goodsData", pay.getStringExtra("types"));
        assertNotNull(pay.getSerializableExtra("goods"));
    }

    /** The contact button's call dialog dials the owner. */
    @Test
    public void callDialogDialsOwner() throws Exception {
        GoodsInfoActivity activity = openGoods();

        assertTrue(activity.findViewById(R.id.nbConnect).performClick());
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Thread.sleep(600); // the dialog's own double-tap guard
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000101", dial.getData().toString());
    }

    private GoodsInfoActivity openGoods() throws Exception {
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

        Intent intent = new Intent(CarApplication.getInstance(), GoodsInfoActivity.class).putExtra("goods_id", 1001);
        GoodsInfoActivity activity = Robolectric.buildActivity(GoodsInfoActivity.class, intent).setup().get();
        TextView startDistance = activity.findViewById(R.id.start_distance);
        waitFor(() -> startDistance.getText().length() > 0);
        Thread.sleep(600); // taps on the screen are spaced as a person's are
        return activity;
    }

    /** Sharing to WeChat moments shows the share card with the mini-program code the server drew. */
    @Test
    public void momentsShareShowsCode() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;locate:39.91,116.41;wait:1500;click:mtv_adress;wait:1000;click:img_share;click:微信朋友圈");
        assertTrue(phone.screen(), phone.shows("btn_shareto"));
        assertNotNull(((android.widget.ImageView) phone.find("image_qrcode")).getDrawable());
    }

    /** A driver whose profile is under review is offered the apply dialog. */
    @Test
    public void reviewingDriverMayApply() throws Exception {
        Device phone = Device.fresh().logIn("13800000007", "654321").open(MainActivity.class);
        phone.steps("dialogs;locate:39.91,116.41;wait:1500;click:mtv_adress;wait:1000;click:llOrderDeal");
        assertTrue(phone.screen(), phone.shows("继续申请交易"));
    }
}
