package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After the face check the pay password is set anew on the pad. */
@RunWith(RobolectricTestRunner.class)
public class UpdataPassListActivityTest {

    @Test
    public void payPasswordIsResetAfterTheFaceCheck() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(UpdataPassListActivity.class);
        phone.steps("grant:android.permission.CAMERA;click:重置支付密码;click:前往识别;face;click:确认");
        assertTrue(phone.screen(), phone.shows("设置新支付密码"));
        phone.steps("click:text_num6;click:text_num5;click:text_num4;click:text_num3;click:text_num2;click:text_num1");
        assertTrue(phone.screen(), phone.shows("成功"));
    }
}
