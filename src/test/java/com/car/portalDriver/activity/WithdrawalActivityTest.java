package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.car.portalDriver.Device;
import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.service.UserService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** From the wallet, a withdrawal confirmed with the pay password lowers the available balance. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {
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

    /** Taps the view (past the app's fast-click guard) until the screen it leads to is started. */
    private static Intent tapUntil(Activity from, int id, Class<?> screen) throws InterruptedException {
        ShadowActivity shadow = shadowOf(from);
        for (int i = 0; i < 20; i++) {
            long until = System.currentTimeMillis() + 600;
            waitFor(() -> System.currentTimeMillis() > until);
            from.findViewById(id).performClick();
            for (Intent next = shadow.getNextStartedActivity(); next != null; next = shadow.getNextStartedActivity()) {
                if (screen.getName().equals(next.getComponent().getClassName())) return next;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    @Test
    public void withdrawingFiftyYuanLowersTheBalance() throws Exception {
        ApplicationConfig.setHostUrl(host);
        ApplicationConfig.setWebHost(host);
        MyHttpUtil.againSetBasePath();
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

        SumMoneyActivity wallet = Robolectric.buildActivity(SumMoneyActivity.class).setup().get();
        Intent toWithdraw = tapUntil(wallet, R.id.ll_withdraw_deposit, WithdrawalActivity.class);

        WithdrawalActivity withdraw = Robolectric.buildActivity(WithdrawalActivity.class, toWithdraw).setup().get();
        ((TextView) withdraw.findViewById(R.id.edit_withdrawlmoney)).setText("50");
        Intent toPassword = tapUntil(withdraw, R.id.button_withdrawal, PasswordcheckActivity.class);

        PasswordcheckActivity pad = Robolectric.buildActivity(PasswordcheckActivity.class, toPassword).setup().get();
        for (int key : new int[]{R.id.text_num1, R.id.text_num2, R.id.text_num3, R.id.text_num4, R.id.text_num5, R.id.text_num6}) {
            pad.findViewById(key).performClick();
        }
        shadowOf(withdraw).receiveResult(toPassword, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        waitFor(withdraw::isFinishing);
        assertTrue(withdraw.isFinishing());
        assertEquals("成功", ShadowToast.getTextOfLatestToast());

        Map<?, ?>[] money = new Map<?, ?>[1];
        UserService.getUserService().getUserMoney(CarApplication.getInstance(), new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                money[0] = (Map<?, ?>) args[0];
            }
        });
        waitFor(() -> money[0] != null);
        assertEquals("450.00", money[0].get("availableMoneyStr"));
    }

    /** A finger's tap: a disabled button takes it without acting. */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
    }

    /** With no amount typed, 提现 does nothing (no crash); once an amount is typed it asks for the pay password. */
    @Test
    public void withdrawWaitsForAnAmount() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SumMoneyActivity.class);
        host = Backend.start(); // the class's other test uses the server this one started
        phone.steps("click:ll_withdraw_deposit");
        tap(phone.find("button_withdrawal"));
        phone.steps("wait:100");
        assertTrue(phone.current() instanceof WithdrawalActivity);
        phone.steps("type:edit_withdrawlmoney=50");
        tap(phone.find("button_withdrawal"));
        phone.steps("wait:100");
        assertTrue(phone.current().getClass().getSimpleName(), phone.current() instanceof PasswordcheckActivity);
    }

    /** An amount with fen, 4.35, is withdrawn to the fen: the wallet then shows 495.65. */
    @Test
    public void withdrawalKeepsTheFen() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SumMoneyActivity.class);
        host = Backend.start(); // the class's other test uses the server this one started
        phone.steps("click:im_eyes;click:ll_withdraw_deposit;type:edit_withdrawlmoney=4.35;click:button_withdrawal;"
                + "click:text_num1;click:text_num2;click:text_num3;click:text_num4;click:text_num5;click:text_num6");
        assertTrue(phone.screen(), phone.current() instanceof SumMoneyActivity);
        assertTrue(phone.screen(), phone.shows("495.65"));
    }
}
