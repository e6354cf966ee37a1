package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.car.portalDriver.Device;
import com.car.portalDriver.Input;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A card added with its bank and branch from the server's lists, confirmed with the pay password, is listed. */
@RunWith(RobolectricTestRunner.class)
public class WriteBankCardinfoActivityTest {

    @Test
    public void addedCardIsListed() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        phone.open(MybankcardActivity.class).steps("click:cv_add_card;click:text_bank_name;click:招商银行;click:text_account_bank_name;click:中国建设银行");
        Input.type(phone, "editCardNum", "6225880112345678");
        Input.type(phone, "editCardPhone", "13800000001");
        phone.steps("click:button_next");
        Input.payPassword(phone, "123456");
        assertTrue(phone.screen(), phone.shows("成功"));
        phone.open(MybankcardActivity.class);
        assertTrue(phone.screen(), phone.shows("6225880112345678"));
        assertTrue(phone.screen(), phone.shows("招商银行"));
    }

    /** The number typed on the first step of adding a card is in the form it opens. */
    @Test
    public void firstStepFillsTheForm() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(AddBankCardActivity.class);
        Input.type(phone, "edit_username", "张建国");
        Input.type(phone, "edit_banknum", "6225880112345678");
        phone.steps("click:下一步");
        assertTrue(phone.screen(), phone.shows("id/editCardNum text=\"6225880112345678\""));
    }
}
