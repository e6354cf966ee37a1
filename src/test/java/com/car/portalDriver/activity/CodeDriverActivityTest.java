package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A driver registered through an invite code shows the invite's owner as referrer. */
@RunWith(RobolectricTestRunner.class)
public class CodeDriverActivityTest {

    @Test
    public void inviteRecordsItsOwnerAsReferrer() throws Exception {
        Device phone = Device.fresh().launch();
        phone.steps("click:btn_agree;click:boxOk;click:login_code;click:check_box;type:eidt_code=888888;click:txt_center;click:13800000006;click:check_box;click:txt_center;"
                + "type:userEdit=吴六;type:passEdit=abc123;type:code_confirm_password=abc123;click:submit");
        assertTrue(phone.screen(), phone.shows("注册成功，请登录"));
        phone.logIn("13800000006", "abc123").open(CheckInformationActivity.class);
        assertTrue(phone.screen(), phone.shows("139****0101"));
    }
}
