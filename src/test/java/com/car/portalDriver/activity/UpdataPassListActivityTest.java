package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.entity.User;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.service.DriverService;
import com.car.portalDriver.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.common.util.MD5;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** Password settings: after the face check, the pay password typed on the pad becomes the new one. */
@RunWith(RobolectricTestRunner.class)
public class UpdataPassListActivityTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** The dialog's button with these words. */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void payPasswordIsResetAfterTheFaceCheck() throws Exception {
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
        shadowOf(CarApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA);

        UpdataPassListActivity settings = Robolectric.buildActivity(UpdataPassListActivity.class).setup().get();
        settings.findViewById(R.id.driver_pay_pass).performClick();
        long until = System.currentTimeMillis() + 600; // past the app's fast-click guard
        waitFor(() -> System.currentTimeMillis() > until);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "前往识别").performClick();
        Intent toFace = shadowOf(settings).getNextStartedActivity();
        shadowOf(settings).receiveResult(toFace, FaceDetectExpActivity.WITHDRAWSLCODE, new Intent().putExtra("isOne", true));
        Intent toPassword = shadowOf(settings).getNextStartedActivity();
        assertEquals(1, toPassword.getIntExtra("type", 0));

        PasswordcheckActivity pad = Robolectric.buildActivity(PasswordcheckActivity.class, toPassword).setup().get();
        for (int key : new int[]{R.id.text_num6, R.id.text_num5, R.id.text_num4, R.id.text_num3, R.id.text_num2, R.id.text_num1}) {
            pad.findViewById(key).performClick();
        }
        shadowOf(settings).receiveResult(toPassword, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        waitFor(() -> false);

        Map<String, Object> check = new HashMap<>();
        check.put("payPassWord", MD5.md5("654321").toUpperCase());
        String[] answer = new String[1];
        DriverService.getDriverService().inputPayPassWord(check, new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                answer[0] = "accepted";
            }

            @Override
            public void onError(Object... args) {
                answer[0] = "refused";
            }
        });
        waitFor(() -> answer[0] != null);
        assertEquals("accepted", answer[0]);
    }
}
