package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.car.portalDriver.application.CarApplication;
import com.car.portalDriver.dialog.PicLicenseCodeDialog;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import server.Backend;

/** A driver who forgot the password solves the picture puzzle, confirms the SMS code, sets a new password and logs in with it. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPassActivityTest {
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
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static SeekBar slider(View v) {
        if (v instanceof SeekBar) return (SeekBar) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            SeekBar found = slider(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The puzzle sends the SMS code, the code leads to the reset screen, and the password set there logs in. */
    @Test
    public void newPasswordLogsIn() throws Exception {
        ApplicationConfig.setHostUrl(host);
        ApplicationConfig.setWebHost(host);
        CarApplication.getInstance().initSDK(new MyCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean first) {
            }
        });
        String phone = "13800000002";
        ForgotPassActivity forgot = Robolectric.buildActivity(ForgotPassActivity.class).setup().get();
        forgot.userEdit.setText(phone);
        forgot.getMessage.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PicLicenseCodeDialog);
        PicLicenseCodeDialog puzzle = (PicLicenseCodeDialog) ShadowDialog.getLatestDialog();
        // the driver drags the piece and lets go
        SeekBar bar = slider(puzzle.getWindow().getDecorView());
        bar.setProgress(bar.getMax() / 2);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        waitFor(() -> !puzzle.isShowing());
        assertNotNull("no SMS sent", Backend.smsCode(phone));

        forgot.messEdit.setText(Backend.smsCode(phone));
        forgot.next.performClick();
        waitFor(forgot::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ResetPassActivity.class.getName(), next.getComponent().getClassName());

        ResetPassActivity reset = Robolectric.buildActivity(ResetPassActivity.class, next).setup().get();
        reset.passEdit.setText("fresh777");
        reset.confirmEdit.setText("fresh777");
        reset.commit.performClick();
        waitFor(reset::isFinishing);
        assertTrue(reset.isFinishing());

        Map<String, String> login = new TreeMap<>();
        login.put("username", phone);
        login.put("password", "fresh777");
        User[] user = new User[1];
        UserService.getUserService().login(login, reset, new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                user[0] = (User) args[0];
            }
        });
        waitFor(() -> user[0] != null);
        assertEquals(phone, user[0].getPhone());
    }
}
