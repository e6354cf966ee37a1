package com.car.portalDriver;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import com.blankj.utilcode.util.GsonUtils;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.entity.*;
import com.car.portalDriver.http.*;
import com.car.portalDriver.service.*;
import com.google.gson.reflect.TypeToken;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsProbe {
    @Test
    public void probe() throws Exception {
        String host = server.Backend.start();
        ApplicationConfig.setHostUrl(host);
        ApplicationConfig.setWebHost(host);
        CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() { public void onSuccess(Boolean b) {} });
        Map<String, String> login = new TreeMap<>();
        login.put("username", "13800000001"); login.put("password", "123456");
        Object[] r = new Object[2];
        UserService.getUserService().login(login, CarApplication.getInstance(), new HttpCallBack() { public void onSuccess(Object... a) { r[0] = a[0]; } });
        for (int i = 0; i < 200 && r[0] == null; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25); }
        DriverService.getDriverService().getSubscrideRouteList("1", "", new HttpCallBack() {
            public void onSuccess(Object... a) { r[1] = a[0]; }
            public void onError(Object... a) { r[1] = "ERR " + Arrays.toString(a); }
            public void onFail(int c, String m, boolean b) { r[1] = "FAIL " + c + m; }
        });
        for (int i = 0; i < 200 && r[1] == null; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25); }
        System.out.println("PROBE reply " + r[1]);
        try {
            BaseEntity<RouteListEntity> e = GsonUtils.fromJson(r[1].toString(), new TypeToken<BaseEntity<RouteListEntity>>(){}.getType());
            System.out.println("PROBE parsed " + e.getResult() + " " + e.getData().getRoute());
        } catch (Throwable t) { System.out.println("PROBE parse error " + t); }
    }
}
