package com.car.portalDriver.activity;

import static org.junit.Assert.assertTrue;

import com.car.portalDriver.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The operating permit, certificate number and date saved here show again when the screen is reopened. */
@RunWith(RobolectricTestRunner.class)
public class OperationQualificationActivityTest {

    @Test
    public void savedNumbersShowOnReopening() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(OperationQualificationActivity.class);
        phone.steps("type:editOperationPermit=110105000111;type:editOperatingCertificate=京交运110105222;type:txtOperationDate=2028-12-31;click:ivOperationSubmit");
        assertTrue(phone.screen(), phone.shows("成功"));
        phone.open(OperationQualificationActivity.class);
        assertTrue(phone.screen(), phone.shows("京交运110105222"));
        assertTrue(phone.screen(), phone.shows("110105000111"));
        assertTrue(phone.screen(), phone.shows("2028-12-31"));
    }
}
