package com.car.portalDriver.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.car.portalDriver.Device;
import com.car.portalDriver.Input;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bank cards (camera allowed): the bound cards, one unbound with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class MybankcardActivityTest {

    @Test
    public void cardIsListedAndUnboundWithThePayPassword() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        phone.open(MybankcardActivity.class);
        assertTrue(phone.screen(), phone.shows("6222020200112233445"));
        phone.steps("press:text_bankname;click:解除绑定");
        Input.payPassword(phone, "111111");
        assertTrue(phone.screen(), phone.shows("支付密码错误"));
        phone.steps("press:text_bankname;click:解除绑定");
        Input.payPassword(phone, "123456");
        // the card is gone when the list is read again (the list shown may be reloaded by its own resume meanwhile)
        phone.steps("wait:1500");
        phone.open(MybankcardActivity.class).steps("wait:1500");
        assertFalse(phone.screen(), phone.screen().contains("6222020200112233445"));
    }
}
