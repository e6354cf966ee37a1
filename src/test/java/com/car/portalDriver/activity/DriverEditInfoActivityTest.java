package com.car.portalDriver.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.car.portalDriver.Device;
import com.car.portalDriver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/** The head picture, taken or picked through the camera screen, is uploaded and saved. */
@RunWith(RobolectricTestRunner.class)
public class DriverEditInfoActivityTest {

    @Test
    public void headPictureIsSaved() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(DriverEditInfoActivity.class);
        phone.steps("grant:android.permission.CAMERA,android.permission.READ_MEDIA_IMAGES;click:driver_header_2;photo");
        assertTrue(phone.screen(), phone.shows("成功"));
    }

    /** The user leaves the screen while the new picture is still uploading: the upload's success loads nothing into the closed screen. */
    @Test
    public void uploadEndingAfterTheScreenIsLeftLoadsNoPicture() throws Exception {
        Device.fresh().logIn("13800000001", "123456");
        ActivityController<DriverEditInfoActivity> screen = Robolectric.buildActivity(DriverEditInfoActivity.class).setup();
        DriverEditInfoActivity activity = screen.get();
        waitFor(() -> activity.findViewById(R.id.driver_header_2).hasOnClickListeners(), true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        activity.findViewById(R.id.driver_header_2).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        try (FileOutputStream out = new FileOutputStream(camera.getStringExtra("outputFilePath"))) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // the picture is on its way to the server; the screen is left before the reply is handled
        waitFor(() -> logged("文件上传请求已发送"), false);
        screen.pause().stop().destroy();
        waitFor(() -> logged("uploadFile"), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("uploadFile"));
        assertFalse("the picture was loaded into the closed screen", logged("destroyed activity"));
    }

    private static boolean logged(String words) {
        return ShadowLog.getLogs().stream().anyMatch(l -> (l.tag + " " + l.msg).contains(words));
    }

    /** Waits up to 10 s, running the main looper or only letting other threads go on. */
    private static void waitFor(BooleanSupplier done, boolean runLooper) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            if (runLooper) shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
