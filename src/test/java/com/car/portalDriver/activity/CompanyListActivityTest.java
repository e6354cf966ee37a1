package com.car.portalDriver.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The company search lists only the companies matching the keyword. */
@RunWith(RobolectricTestRunner.class)
public class CompanyListActivityTest {

    @Test
    public void keywordFiltersCompanies() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:person;click:关注公司;click:img_search;type:keyEdit=华北;click:button;wait:1500");
        assertTrue(phone.screen(), phone.shows("华北速运物流有限公司"));
        assertFalse(phone.screen(), phone.screen().contains("天府货运代理有限公司"));
    }
}
