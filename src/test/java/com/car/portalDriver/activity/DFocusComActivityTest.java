package com.car.portalDriver.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Followed companies: a company's page and its goods; deleting one takes it off the list. */
@RunWith(RobolectricTestRunner.class)
public class DFocusComActivityTest {

    @Test
    public void companyShowsItsDetailsAndGoods() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(DFocusComActivity.class);
        phone.steps("click:珠江供应链有限公司");
        assertTrue(phone.screen(), phone.shows("广州市天河区天河路208号"));
        assertTrue(phone.screen(), phone.shows("020-****0002"));
        phone.steps("click:goods");
        assertTrue(phone.screen(), phone.shows("上海市 浦东新区 → 成都市 武侯区"));
    }

    @Test
    public void deletedCompanyIsNotListedAgain() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:person;click:关注公司");
        assertTrue(phone.screen(), phone.shows("珠江供应链有限公司"));
        phone.steps("click:删除;wait:1000;back;click:关注公司;wait:1000");
        assertTrue(phone.screen(), phone.shows("关注公司"));
        assertFalse(phone.screen(), phone.screen().contains("珠江供应链有限公司"));
    }
}
