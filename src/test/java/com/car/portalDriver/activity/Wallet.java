package com.car.portalDriver.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.car.portalDriver.R;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.MyHttpUtil;
import com.car.portalDriver.http.XUtil;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** What the balance payment tests share: the seeded driver logged in, the wallet's balance, the dialog on top and the pay-password pad. */
final class Wallet {

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** Logs the driver 13800000001 in, in a new process of the app against a freshly seeded replacement server, as the login screen does. */
    static void logIn() throws Exception {
        com.car.portalDriver.Device.fresh().logIn("13800000001", "123456");
    }

    /** The driver's available money in cents, as the server's wallet answers it. */
    static long balance() throws Exception {
        String[] reply = new String[1];
        XUtil.Post(new MyHttpUtil().getUrl(R.string.getUsersMoney), null, new MyCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                reply[0] = s;
            }
        });
        waitFor(() -> reply[0] != null);
        return new JSONObject(reply[0]).getJSONObject("data").getLong("availableMoney");
    }

    /** The dialog on top, laid out as the window would be, so its list rows exist. */
    static View top() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    /** Picks the pay dialog's first channel, the balance, and types the pay password 123456 on the pad it opens; the pad's result goes back to the payer. */
    static void payFromBalance(Activity payer) throws Exception {
        top().findViewById(R.id.ll_item).performClick();
        Intent[] toPassword = new Intent[1];
        waitFor(() -> (toPassword[0] = shadowOf(payer).getNextStartedActivity()) != null);
        PasswordcheckActivity pad = Robolectric.buildActivity(PasswordcheckActivity.class, toPassword[0]).setup().get();
        for (int key : new int[]{R.id.text_num1, R.id.text_num2, R.id.text_num3, R.id.text_num4, R.id.text_num5, R.id.text_num6}) {
            pad.findViewById(key).performClick();
        }
        shadowOf(payer).receiveResult(toPassword[0], shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
    }
}
