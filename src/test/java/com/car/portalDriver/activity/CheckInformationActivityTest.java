package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My certification data: each paper's state as the server has it (ACC-22), and binding Alipay (ACC-40). */
@RunWith(RobolectricTestRunner.class)
public class CheckInformationActivityTest {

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
