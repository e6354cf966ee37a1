package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import com.car.portalDriver.util.DataBaseCopyUtil;
import com.car.portalDriver.util.MyDBUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** Order detail, as the orders tab opens it: the order loads with its route and its freight state, without an error. */
@RunWith(RobolectricTestRunner.class)
public class DealmessageActivityTest {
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

    /** Each test has a new Application in the same class loader: drop the city.db and xUtils app of an earlier one. */
    @Before
    public void dropEarlierTestsApp() throws Exception {
        if (MyDBUtil.isHasDB()) MyDBUtil.close();
        MyDBUtil.setHasDB(false);
        java.lang.reflect.Field app = org.xutils.x.Ext.class.getDeclaredField("app");
        app.setAccessible(true);
        app.set(null, null);
        org.xutils.x.Ext.init(CarApplication.getInstance());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void orderLoadsWithRoute() throws Exception {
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
        DataBaseCopyUtil.packDataBase(); // as MainActivity's INIT_DELAY step does

        Intent intent = new Intent(CarApplication.getInstance(), DealmessageActivity.class).putExtra("orderId", "1");
        DealmessageActivity activity = Robolectric.buildActivity(DealmessageActivity.class, intent).setup().get();
        TextView start = activity.findViewById(R.id.txtAddressStart);
        waitFor(() -> start.getText().length() > 0);

        assertEquals("广州市天河区物流园", start.getText().toString());
        assertEquals("No.8800X-1", ((TextView) activity.findViewById(R.id.txt_order_id)).getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** Once the owner has confirmed receipt, the order's freight is asked for from its menu, through the receive channels, to the driver's bank card. */
    @Test
    public void freightAskedForToTheDriversCard() throws Exception {
        Intent order = new Intent(CarApplication.getInstance(), DealmessageActivity.class).putExtra("orderId", "5");
        Device phone = Device.fresh().logIn("13800000001", "123456").open(order);
        // the order shown before its menu is opened, as a user waits for it
        assertTrue(phone.screen(), phone.shows("No.8800X-5"));
        phone.steps("click:btn_goods_info_1;click:支付运费");
        assertTrue(phone.screen(), phone.shows("银行卡"));
        phone.steps("click:银行卡;click:中国工商银行");
        assertTrue(phone.screen(), phone.shows("运费申请已提交，货主确认后付至尾号3445的银行卡"));
    }

    /** A paid order is driven to loading, loaded (confirmed), then unloaded (confirmed); the reopened order shows each state. */
    @Test
    public void loadingAndUnloadingMoveTheOrderOn() throws Exception {
        Intent order = new Intent(CarApplication.getInstance(), DealmessageActivity.class).putExtra("orderId", "1");
        // from home, its start-up dialogs answered, as the orders tab opens the order
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class)
                .steps("dialogs").open(order);
        assertTrue(phone.screen(), phone.shows("No.8800X-1"));
        phone.steps("click:btn_goods_info_1;click:前往装货");
        assertTrue(phone.screen(), phone.shows("成功"));
        // with the navigation sheet it opens for the way to the loading place
        assertTrue(phone.screen(), phone.shows("id/box_baidu_ok"));
        phone.steps("click:btn_close;click:btn_goods_info_1;click:装货完成");
        assertTrue(phone.screen(), phone.shows("请二次确认：完成装货"));
        confirm(phone);
        phone.open(order);
        assertTrue(phone.screen(), phone.shows("id/text_message_title text=\"前往卸货\""));
        phone.steps("click:btn_goods_info_1;click:卸货完成");
        assertTrue(phone.screen(), phone.shows("请二次确认：卸货完成"));
        confirm(phone);
        phone.open(order);
        assertTrue(phone.screen(), phone.shows("id/text_message_title text=\"卸货完成\""));
    }

    /** The confirmation is read for its countdown (the clock moved on), then confirmed. */
    private static void confirm(Device phone) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        phone.steps("click:btn_sure");
    }

    /** The driver cancels a paid order with one of the listed reasons; the order then reads as his cancel request. */
    @Test
    public void cancelWithAListedReasonIsSent() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:online_task;click:在途;click:支付完成 #1;click:btn_goods_info_1;click:取消订单;click:btn_confirm");
        assertTrue(phone.screen(), phone.shows("请选择取消订单的原因！"));
        phone.steps("click:车辆故障，无法装货;click:btn_confirm;back;click:支付完成 #1");
        assertTrue(phone.screen(), phone.shows("司机申请取消订单"));
        Backend.stop();
    }

    /** The order detail shows its information fee. */
    @Test
    public void infoFeeShown() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:online_task;wait:1000;click:txt_order_state");
        assertTrue(phone.screen(), phone.shows("50.00元"));
    }

    /** A complaint puts the order among the complaints, and withdrawing it restores the order. */
    @Test
    public void complaintIsTiedToTheOrder() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:online_task;wait:1000;click:txt_order_state;wait:1000;click:action_complaint;type:editExtra=货主让我空跑一趟;click:btn_cancel");
        assertTrue(phone.screen(), phone.shows("text=\"放空投诉\""));
        phone.steps("click:text_complaint;click:确认");
        assertTrue(phone.screen(), phone.shows("撤销放空投诉"));
        assertTrue(phone.screen(), phone.shows("id/text_message_title text=\"货主申请取消订单\""));
    }

    /** A paid order is signed with the pay password and the signature, and then shows its contract. */
    @Test
    public void signedWithPayPassword() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:online_task;wait:1000;click:在途;wait:1000;click:支付完成 #1;wait:1000;click:btn_goods_info_1;click:合同签名"
                + ";click:text_num1;click:text_num2;click:text_num3;click:text_num4;click:text_num5;click:text_num6;wait:1000;draw:SignPad;click:确认签名");
        assertTrue(phone.screen(), phone.shows("text=\"运输合同\" ["));
    }

    /** A signed order offers its contract, guarantee and joint contract, and each opens in the viewer. */
    @Test
    public void signedOrderOpensItsContracts() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs");
        phone.open(new Intent(phone.current(), DealmessageActivity.class).putExtra("orderId", "3"));
        phone.steps("wait:1000;click:btn_goods_info_1");
        assertTrue(phone.screen(), phone.shows("查看保合合同"));
        phone.steps("click:查看担保合同;wait:1000");
        assertEquals(ElectronicInsuranceActivity.class, phone.current().getClass());
        assertEquals("upload/contract/3-51.pdf", phone.current().getIntent().getStringExtra("pdf_url"));
    }

    /** The owner's request to cancel, agreed to, cancels the order. */
    @Test
    public void ownersCancelRequestIsAgreed() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456");
        phone.open(new Intent(RuntimeEnvironment.getApplication(), DealmessageActivity.class).putExtra("orderId", "4"));
        assertTrue(phone.screen(), phone.shows("No.8800X-4"));
        phone.steps("click:btn_goods_info_1;click:拒绝取消订单;click:同意");
        assertTrue(phone.screen(), phone.shows("司机同意取消订单"));
    }

    /** The order's loading sheet leads, past the navigation notice, to the route of its stops from the driver's fix. */
    @Test
    public void loadingSheetOpensTheRouteFromTheFix() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456");
        phone.open(MainActivity.class).steps("dialogs"); // home reads the switches, truck navigation among them
        phone.open(new Intent(RuntimeEnvironment.getApplication(), DealmessageActivity.class).putExtra("orderId", "4"));
        assertTrue(phone.screen(), phone.shows("No.8800X-4"));
        phone.steps("grant:android.permission.ACCESS_FINE_LOCATION,android.permission.ACCESS_COARSE_LOCATION;click:text_nearby;"
                + "click:box_baidu_ok;click:check_agree_baidu;wait:3000;click:btn_app_loading;click:直接导航;locate:39.91,116.41;wait:2000");
        assertTrue(phone.screen(), phone.shows("装卸总距离：1670.57公里"));
    }
}
