package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A length and a type picked on the screen are handed back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class SelectCarLenActivityTest {

    @Test
    public void pickedLengthAndTypeComeBack() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(SelectCarLenActivity.class);
        phone.steps("click:9.6米;click:厢式;click:btn_center");
        Intent result = shadowOf(phone.current()).getResultIntent();
        assertEquals("9.6米", result.getStringExtra("length_str"));
        assertEquals(9.6, result.getDoubleExtra("length", 0), 0.001);
        assertEquals("厢式", result.getStringExtra("type_str"));
        assertEquals(3, result.getIntExtra("type", 0));
    }
}
