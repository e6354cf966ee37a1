package com.car.portalDriver.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;
import com.car.portalDriver.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The orders tab: the server's orders by state, and an owner's assignment agreed to becomes an order. */
@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    @Test
    public void ordersAreListedAndAnAgreedAssignmentBecomesAnOrder() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:online_task");
        assertTrue(phone.screen(), phone.shows("货主申请取消订单 #4"));
        phone.steps("click:新单");
        assertTrue(phone.screen(), phone.shows("新订单 #0"));
        phone.steps("click:新订单 #0;click:tvAgree");
        assertTrue(phone.screen(), phone.shows("是否确认同意此货源指派？"));
        phone.steps("click:btn_ok");
        assertTrue(phone.screen(), phone.shows("id/text_message_title text=\"司机同意货主指派订单\""));
        assertTrue(phone.screen(), phone.shows("id/txtAddressStart text=\"北京市朝阳区物流园\""));
    }

    /** Once agreed to, the assignment is gone from the new-orders tab when it is shown again. */
    @Test
    public void anAgreedAssignmentLeavesTheNewOrdersTab() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:online_task;click:新单");
        assertTrue(phone.screen(), phone.shows("新订单 #0"));
        phone.steps("click:新订单 #0;click:tvAgree;click:btn_ok");
        assertTrue(phone.screen(), phone.shows("id/text_message_title text=\"司机同意货主指派订单\""));
        phone.steps("back;click:所有;click:新单;wait:1000");
        assertFalse(phone.screen(), phone.screen().contains("新订单 #0"));
    }
}
