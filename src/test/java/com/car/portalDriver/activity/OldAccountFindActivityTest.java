package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;

import com.car.portalDriver.Device;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.car.portalDriver.fragment.EditDInfoFragmentTest.photograph;

/** An ID card already registered to another account leads to that account, found by the card's number. */
@RunWith(RobolectricTestRunner.class)
public class OldAccountFindActivityTest {

    @Test
    public void registeredCardFindsTheEarlierAccount() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        Device phone = Device.fresh().logIn("13800000002", "654321").open(DriverEditInfoActivity.class);
        phone.steps("click:id_card_photo_front");
        photograph(phone);
        assertTrue(phone.screen(), phone.shows("身份证已经注册"));
        phone.steps("click:找回旧帐号");
        assertTrue(phone.screen(), phone.shows("110105199002023456"));
        // the face check hands back the face it took
        phone.steps("click:img_face");
        ByteArrayOutputStream face = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, face);
        Activity check = phone.current();
        check.setResult(Activity.RESULT_OK, new Intent().putExtra("faceImageBase64", Base64.encodeToString(face.toByteArray(), Base64.NO_WRAP)));
        check.finish();
        phone.steps("wait:500;click:button_submit");
        assertTrue(phone.screen(), phone.shows("当前帐号手机号码：13800000004"));
    }
}
