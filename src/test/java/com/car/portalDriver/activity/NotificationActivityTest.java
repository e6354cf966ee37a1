package com.car.portalDriver.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Notifications: deleting needs 全选; then all are deleted, also on the server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @Test
    public void allSelectedAreDeleted() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(NotificationActivity.class);
        assertTrue(phone.screen(), phone.shows("您的资料已审核通过"));
        phone.steps("click:编辑;click:删除");
        assertTrue(phone.screen(), phone.shows("请先勾选全部"));
        phone.steps("click:checkbox_not_checkall;click:删除");
        phone.open(NotificationActivity.class);
        assertFalse(phone.screen(), phone.screen().contains("您的资料已审核通过"));
    }
}
