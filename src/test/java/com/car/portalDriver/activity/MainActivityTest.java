package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.car.portalDriver.Device;
import com.car.portalDriver.Input;
import com.car.portalDriver.R;
import com.car.portalDriver.entity.FunctionEnabledResp;
import com.car.portalDriver.service.UserService;
import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen: what it shows on a return to the app, the vote entry of its menu, a start from a partner app, its own jobs once its log-in dialogs are closed. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Closes the dialogs the home screen opens after log-in, in whatever order they come; answers what they showed. */
    public static String closeDialogs(Device phone) throws Exception {
        StringBuilder seen = new StringBuilder();
        phone.steps("wait:1500");
        for (int i = 0; i < 8; i++) {
            String screen = phone.screen();
            seen.append(screen);
            String next = screen.contains("id/btn_close") ? "btn_close" : screen.contains("以后再说") ? "以后再说" : screen.contains("暂不") ? "暂不"
                    : screen.contains("id/btn_cancel") ? "btn_cancel" : null;
            if (next == null) break;
            phone.steps("click:" + next);
        }
        return seen.toString();
    }

    /** The screens that leave the front from now on, in order, as the user saw them last (a splash with its ad or without). */
    private static List<String> screensLeft() {
        List<String> left = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) {
                ViewGroup ad = a.findViewById(R.id.splashAdContainer);
                left.add(a.getClass().getSimpleName() + (ad != null && ad.getChildCount() > 0 ? " with its ad" : ""));
            }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
        return left;
    }

    /** Back from the recent apps after more than ten minutes away, the app shows its splash ad, then home again; after a minute away, home at once. */
    @Test
    public void splashAdShowsOnReturnAfterTenMinutes() throws Exception {
        Device phone = home();
        List<String> left = screensLeft();
        phone.steps("away:11");
        assertTrue(phone.screen(), phone.shows("id/card_goods") && phone.current() instanceof MainActivity);
        assertTrue(left.toString(), left.contains("SplashActivity with its ad"));
        left.clear();
        phone.steps("away:1");
        assertTrue(phone.screen(), phone.shows("id/card_goods") && phone.current() instanceof MainActivity);
        assertEquals(List.of("MainActivity"), left);
    }

    /** With the seed's vote running, the options menu of home's bar offers 投票, which opens the vote. */
    @Test
    public void menuOpensTheLiveVote() throws Exception {
        Device phone = home();
        phone.steps("click:person;menu:投票");
        assertTrue(phone.screen(), phone.shows("最受欢迎服务站评选"));
    }

    /** A partner app starts the app for a driver it has not bound yet: the app asks to register through it. */
    @Test
    public void partnerStartOfAnUnboundDriverOpensRegistration() throws Exception {
        Intent partner = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("partnerId", "1").putExtra("phone", "13900000077").putExtra("otherToken", "partner-token").putExtra("goodsId", 1);
        List<Class<?>> opened = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { opened.add(a.getClass()); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
        Device phone = Device.fresh().open(partner);
        for (int i = 0; i < 50 && !opened.contains(RegisterByOutActivity.class); i++) phone.steps("wait:200");
        assertTrue(phone.screen(), opened.contains(RegisterByOutActivity.class));
    }

    private static Device home() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        closeDialogs(phone);
        return phone;
    }

    /** A scanned invite code names its driver, who becomes the referrer. */
    @Test
    public void scannedCodeMakesItsDriverTheReferrer() throws Exception {
        Device phone = home();
        phone.steps("grant:android.permission.CAMERA,android.permission.READ_MEDIA_IMAGES;click:person;click:action_game_countdown");
        Input.type(phone, "EditText", "https://a/q/100002");
        phone.steps("click:确定");
        assertTrue(phone.screen(), phone.shows("李明 13800000002"));
        phone.steps("click:确定他（她）为推荐人");
        assertTrue(phone.screen(), phone.shows("成功"));
        phone.open(CheckInformationActivity.class);
        assertTrue(phone.screen(), phone.shows("138****0002"));
    }

    /** A session the server no longer knows answers -6: the app drops the saved user and goes back to log-in. */
    @Test
    public void staleSessionSendsTheDriverBackToLogIn() throws Exception {
        Device.fresh().logIn("13800000001", "123456");
        // the server forgets the session (it restarts); the app starts again with the saved user
        Device phone = Device.fresh().open(MainActivity.class);
        assertTrue(phone.screen(), phone.shows("登录已失效"));
        assertNull(UserService.getUserService().getSavedUser());
    }

    /** After log-in home shows the server's notice; its picture opens the notice's page. */
    @Test
    public void noticePictureOpensTheNotice() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        assertTrue(phone.screen(), phone.shows("id/image"));
        phone.steps("click:image;dialogs");
        assertTrue(phone.screen(), phone.shows("公告详情"));
    }

    /** The first start after log-in leaves a welcome in the message centre. */
    @Test
    public void welcomeIsInTheMessageCentre() throws Exception {
        Device phone = home();
        phone.steps("click:person;click:pushSale");
        assertTrue(phone.screen(), phone.shows("id/msg_sender text=\"欢迎使用\""));
    }

    /** A switch the server sends turned off with no number keeps the switches after it: they are saved all the same. */
    @Test
    public void switchWithoutANumberLeavesTheLaterSwitchesSaved() throws Exception {
        Device.fresh().logIn("13800000001", "123456");
        FunctionEnabledResp config = GsonUtils.fromJson("{\"functionList\":[{\"name\":\"AD_insert_info_list_switch\",\"enabled\":0,\"otherParameter\":\"\"},"
                + "{\"name\":\"down_payment_safe\",\"enabled\":1,\"otherParameter\":\"300\"}]}", FunctionEnabledResp.class);
        config.saveConfigToMMKV(config.getFunctionList());
        assertEquals(300, FunctionEnabledResp.getDownPaymentSafe());
    }
}
