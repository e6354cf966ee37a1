package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Driver recruitment: the published posts, a post's detail and its publisher's contact, refunding a post's pledge takes it down. */
@RunWith(RobolectricTestRunner.class)
public class JobListActivityTest {

    @Test
    public void postsAreListedAndOneGivesItsContact() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(JobListActivity.class);
        assertTrue(phone.screen(), phone.shows("赵女士"));
        phone.steps("click:王经理");
        assertTrue(phone.screen(), phone.shows("华北速运物流有限公司"));
        phone.steps("click:btn_contact_phone");
        assertTrue(phone.screen(), phone.shows("联系电话：13900000101"));
    }

    @Test
    public void refundTakesThePostDown() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:person;click:llDriverJob;wait:1000;click:action_toggle");
        assertTrue(phone.screen(), phone.shows("退还押金"));
        phone.steps("click:btn_refund");
        assertTrue(phone.screen(), phone.shows("下架并退款成功"));
        assertTrue(phone.screen(), phone.shows("已下架"));
    }
}
