package com.car.portalDriver.scratch;

import com.car.portalDriver.Device;
import com.car.portalDriver.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsScratch {
    @Test
    public void ins() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("wait:1500"); for (int k = 0; k < 6; k++) { String sc = phone.screen(); String c = sc.contains("id/btn_close") ? "btn_close" : sc.contains("以后再说") ? "以后再说" : sc.contains("暂不") ? "暂不" : null; if (c == null) break; phone.steps("click:" + c); }
        phone.steps("click:person;click:carService;wait:1500;click:btn_again_insure;wait:2000");
        System.out.println("NOW " + phone.current());
        android.app.Activity a = phone.current();
        a.getClass().getMethod("onActivityResult", int.class, int.class, android.content.Intent.class)
            .invoke(a, 20, 5, new android.content.Intent().putExtra("pwd", "123456"));
        phone.steps("wait:3000");
        System.out.println("AFTER " + phone.current());
        System.out.println(phone.screen().substring(0, 300));
    }
}
