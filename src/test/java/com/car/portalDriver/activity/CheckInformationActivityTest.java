package com.car.portalDriver.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.car.portalDriver.Device;
import com.car.portalDriver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The driver's certification data: the papers' states, the referrer row and the WeChat and Alipay binding rows. */
@RunWith(RobolectricTestRunner.class)
public class CheckInformationActivityTest {

    /** A referrer bound here is still shown after the driver logs in again. */
    @Test
    public void referrerStaysAfterANewLogIn() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(CheckInformationActivity.class);
        phone.steps("click:fl_referrer_binding;click:确定;type:EditText=13900000101;click:查询;click:确定");
        assertTrue(phone.screen(), phone.shows("139****0101"));
        phone.logIn("13800000001", "123456").open(CheckInformationActivity.class);
        assertTrue(phone.screen(), phone.shows("139****0101"));
    }

    /** Unbinding WeChat warns about WeChat; with a wrong login password it is refused and the binding stays, with the right one it goes. */
    @Test
    public void wrongPasswordKeepsWeChatBound() throws Exception {
        Device phone = Device.fresh().logIn("wxdriver03", "654321").open(CheckInformationActivity.class);
        phone.steps("click:fl_wxbinding");
        assertTrue(phone.screen(), phone.shows("解绑微信账号"));
        phone.steps("click:btn_confirm;type:edit_pwd=111111;click:btn_confirm");
        assertTrue(phone.screen(), phone.shows("密码错误"));
        assertFalse(phone.screen(), phone.screen().contains("去绑定"));
        phone.steps("click:fl_wxbinding;click:btn_confirm;type:edit_pwd=654321;click:btn_confirm");
        assertTrue(phone.screen(), phone.shows("去绑定"));
    }

    /** WeChat is marked bound only when the binding came back done. */
    @Test
    public void wechatStaysUnboundWhenBindingIsNotDone() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(CheckInformationActivity.class);
        // the user backs out of WeChat, then of the binding screen
        phone.steps("click:fl_wxbinding;click:去绑定;wechat:");
        assertTrue(phone.screen(), phone.shows("微信授权已取消"));
        phone.steps("back");
        assertTrue(phone.current() instanceof CheckInformationActivity);
        assertNotEquals("已绑定", ((TextView) phone.current().findViewById(R.id.txt_wx_bind_desc)).getText().toString());
    }

    /** Each paper's state as the server has it; Alipay, which cancels here, leaves its row unbound. */
    @Test
    public void rowsShowTheServersStatesAndAlipayIsOffered() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(CheckInformationActivity.class);
        assertTrue(phone.screen(), phone.shows("已上传"));
        assertTrue(phone.screen(), "已认证".contentEquals(((TextView) phone.find("txt_driving_status")).getText()));
        phone.steps("click:btn_edit_transport_card");
        assertTrue(phone.screen(), phone.current() instanceof TransportCardActivity);
        phone.steps("back");
        assertTrue(phone.screen(), phone.current() instanceof CheckInformationActivity);
        // Alipay, which cancels here, leaves the row unbound
        phone.steps("click:fl_alibinding;click:btn_ok");
        assertTrue(phone.screen(), phone.shows("绑定取消或失败"));
    }
}
