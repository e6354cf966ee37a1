package com.car.portalDriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.car.portalDriver.entity.ApplicationConfig;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

/** Throw-away sweep probe: starts every manifest Activity after a login. */
@RunWith(RobolectricTestRunner.class)
public class ZzSweepProbe {

    @Test
    public void sweep() throws Exception {
        String host = server.Backend.start();
        ApplicationConfig.setHostUrl(host);
        ApplicationConfig.setWebHost(host);
        ad.core.UrlConfig.host = host;
        MyHttpUtil.againSetBasePath();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("PRIVACY_AGREE", 0).edit().putBoolean("PRIVACY_AGREE", true).apply();
        com.car.portalDriver.application.CarApplication.getInstance().initSDK(new com.car.portalDriver.http.MyCallBack<Boolean>() {
            @Override public void onSuccess(Boolean b) { System.out.println("SWEEP init " + b); }
        });
        final Object[] reply = new Object[1];
        Map<String, String> form = new HashMap<>();
        form.put("username", "13800000001");
        form.put("password", "123456");
        UserService.getUserService().login(form, app, new HttpCallBack() {
            @Override public void onSuccess(Object... args) { reply[0] = args[0]; }
            @Override public void onFail(int code, String msg, boolean show) { reply[0] = "fail " + code + msg; }
            @Override public void onError(Object... args) { reply[0] = "error"; }
        });
        for (int i = 0; i < 100 && reply[0] == null; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
        System.out.println("SWEEP login: " + reply[0]);
        PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
        String only = System.getProperty("sweep.only", "");
        StringBuilder sum = new StringBuilder();
        for (ActivityInfo ai : pi.activities) {
            if (!only.isEmpty() && !ai.name.contains(only)) continue;
            String res;
            try {
                Class<? extends Activity> cls = Class.forName(ai.name).asSubclass(Activity.class);
                Intent intent = new Intent().setClassName(app, ai.name);
                if (ai.name.endsWith("GoodsInfoByNoActivity")) intent.putExtra("p_goodsNo", "NO.00001001");
                if (ai.name.endsWith("ShoppingActivity")) intent.putExtra("pageType", "shopping");
                if (ai.name.endsWith("ConversationActivity")) intent.putExtra("uid", "101").putExtra("uName", "王经理");
                Robolectric.buildActivity(cls, intent).setup();
                for (int i = 0; i < 8; i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(40); }
                shadowOf(Looper.getMainLooper()).idle();
                res = "OK";
            } catch (Throwable t) {
                StringWriter sw = new StringWriter();
                t.printStackTrace(new PrintWriter(sw));
                StringBuilder where = new StringBuilder();
                Throwable c = t;
                while (c.getCause() != null) c = c.getCause();
                where.append(c.toString().replace('\n', ' '));
                for (StackTraceElement e : c.getStackTrace()) {
                    String n = e.getClassName();
                    if (n.startsWith("android.") || n.startsWith("java.") || n.startsWith("org.robolectric") || n.startsWith("jdk.") || n.startsWith("sun.") || n.startsWith("com.android")) continue;
                    where.append(" @ ").append(e);
                    break;
                }
                res = "CRASH " + where;
                System.out.println("SWEEP-TRACE " + ai.name + "\n" + sw);
            }
            if (UserService.getUserService().getSavedUser() == null) {
                sum.append("SWEEP user lost after ").append(ai.name).append('\n');
                reply[0] = null;
                form.clear();
                form.put("username", "13800000001");
                form.put("password", "123456");
                UserService.getUserService().login(form, app, new HttpCallBack() {
                    @Override public void onSuccess(Object... args) { reply[0] = args[0]; }
                    @Override public void onFail(int code, String msg, boolean show) { reply[0] = "fail " + code + msg; }
                    @Override public void onError(Object... args) { reply[0] = "error"; }
                });
                for (int i = 0; i < 100 && reply[0] == null; i++) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle(); }
            }
            sum.append("SWEEP ").append(ai.name).append(" ").append(res).append('\n');
        }
        System.out.println("SWEEP-SUMMARY\n" + sum);
    }
}
