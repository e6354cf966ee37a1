package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login screen: while the agreement box is unticked, the agreement dialog comes first; WeChat log-in asks whether the user is an owner or a driver. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void agreeingInTheDialogTicksTheBoxAndOpensTheForm() throws Exception {
        Device phone = Device.fresh().launch();
        phone.steps("click:btn_agree;click:text_passlogin");
        assertTrue(phone.screen(), phone.shows("服务协议和隐私政策"));
        phone.steps("click:txt_agree");
        assertTrue(((CheckBox) phone.find("boxOk")).isChecked());
        assertTrue(phone.screen(), phone.find("relat_from").isShown());
    }

    @Test
    public void wechatLoginAsksOwnerOrDriver() throws Exception {
        Device phone = Device.fresh().launch();
        phone.steps("click:btn_agree;click:text_wxlogin;click:同意");
        assertTrue(phone.screen(), phone.shows("我是货主"));
        assertTrue(phone.screen(), phone.shows("我是司机"));
    }
}
