package com.car.portalDriver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.car.portalDriver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The payment password pad hands the six typed digits back to its caller under its type. */
@RunWith(RobolectricTestRunner.class)
public class PasswordcheckActivityTest {

    /** The digits typed, one typed wrongly and deleted, come back as the password with the type as result code. */
    @Test
    public void sixTypedDigitsAreReturnedWithTheTypeAsResultCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasswordcheckActivity.class)
                .putExtra("title", "支付金额：10元").putExtra("title_message", "请输入支付密码").putExtra("type", 5);
        PasswordcheckActivity activity = Robolectric.buildActivity(PasswordcheckActivity.class, intent).setup().get();
        int[] keys = {R.id.text_num1, R.id.text_num2, R.id.text_num9, R.id.text_numD, R.id.text_num3,
                R.id.text_num4, R.id.text_num5, R.id.text_num0};
        for (int key : keys) {
            activity.findViewById(key).performClick();
        }
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(5, shadow.getResultCode());
        assertEquals("123450", shadow.getResultIntent().getStringExtra("pwd"));
    }
}
