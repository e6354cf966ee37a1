package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.car.portalDriver.R;
import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.dialog.GoodsCommandDialog;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** A shared goods code in the clipboard shows that goods in the command dialog when home comes up. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityClipboardTest {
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
    public void copiedGoodsCodeOpensTheGoodsDialog() throws Exception {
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

        // "MTAwMQ==" is goods 1001 in Base64
        ClipboardManager clipboard = (ClipboardManager) CarApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "我的物流，我做主。-MTAwMQ==“北京→上海”"));
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GoodsCommandDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GoodsCommandDialog && dialog.isShowing());
        assertEquals("王经理", ((TextView) dialog.findViewById(R.id.txt_dispatcher)).getText().toString());
    }
}
