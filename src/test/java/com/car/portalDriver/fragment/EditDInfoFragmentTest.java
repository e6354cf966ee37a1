package com.car.portalDriver.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.car.portalDriver.Device;
import com.car.portalDriver.activity.DriverEditInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The front of the ID card, photographed on the profile screen, fills in the number, name and address it carries. */
@RunWith(RobolectricTestRunner.class)
public class EditDInfoFragmentTest {

    /** The gallery the camera screen in front asked answers with a picture, which the screen saves before it returns to the profile. */
    public static void photograph(Device phone) throws Exception {
        phone.steps("photo");
    }

    @Test
    public void frontPhotoFillsTheCardsFields() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        Device phone = Device.fresh().logIn("13800000001", "123456").open(DriverEditInfoActivity.class);
        phone.steps("click:id_card_photo_front");
        photograph(phone);
        assertTrue(phone.screen(), phone.shows("人像面提交成功！"));
        phone.steps("click:知道了");
        assertTrue(phone.screen(), phone.shows("110105198001011234"));
        assertTrue(phone.screen(), phone.shows("北京市朝阳区望京街道10号"));
    }

    /** A driver with no ID photos on file is asked for the card's front before the form is saved. */
    @Test
    public void formWithoutCardPhotosAsksForTheFront() throws Exception {
        Device phone = Device.fresh().logIn("13800000002", "654321").open(DriverEditInfoActivity.class);
        phone.steps("click:info_submit");
        assertTrue(phone.screen(), phone.shows("请上传身份证 正面"));
    }
}
