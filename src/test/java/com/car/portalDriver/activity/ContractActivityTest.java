package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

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
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** A driver signs an order's contract on the pad: the signature is uploaded, the contract signed, and the signed contract opens. */
@RunWith(RobolectricTestRunner.class)
public class ContractActivityTest {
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

    @Test
    public void signedContractOpens() throws Exception {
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

        Intent open = new Intent(CarApplication.getInstance(), ContractActivity.class).putExtra("orderId", 1).putExtra("name", "张建国");
        ContractActivity contract = Robolectric.buildActivity(ContractActivity.class, open).setup().get();
        contract.findViewById(R.id.btn_agreement).performClick();
        Intent signing = shadowOf(contract).getNextStartedActivityForResult().intent;
        SignatureActivity sign = Robolectric.buildActivity(SignatureActivity.class, signing).setup().get();
        // a finger stroke across the pad, then 确认签名
        ViewGroup root = (ViewGroup) sign.findViewById(android.R.id.content);
        ViewGroup page = (ViewGroup) root.getChildAt(0);
        View pad = page.getChildAt(page.getChildCount() - 3);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 60, 40, 0));
        page.getChildAt(page.getChildCount() - 1).performClick();
        shadowOf(contract).receiveResult(signing, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());

        Intent[] next = new Intent[1];
        // the first started is the signing pad itself
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !next[0].getComponent().getClassName().equals(SignatureActivity.class.getName()));
        assertEquals(ElectronicInsuranceActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("运输合同", next[0].getStringExtra("title"));
        // the viewer loads the app's own contract path from its host: the contract just signed, order No.8800X-1's
        String url = next[0].getStringExtra("pdf_url");
        assertTrue(url, url.startsWith("pdf/xxxxx.pdf?time="));
        String pdf = Pages.fetch(UserService.getUserService().getHost() + url);
        assertTrue(pdf, pdf.startsWith("%PDF"));
        assertTrue(pdf.contains("No.8800X-1".chars().mapToObj(c -> String.format("%04X", c)).collect(java.util.stream.Collectors.joining())));
    }
}
